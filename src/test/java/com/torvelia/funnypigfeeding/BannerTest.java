/*
 * Runs the app with BLOCKER_ENABLED set to TRUE, so the ad banner shows, and checks its drawing,
 * its taps and the blocker callbacks. One emulator serves the whole class. Before each test the ad
 * is re-enabled and the engine is sent to the menu and resumed, which undoes the unlock and pause
 * that other tests leave behind.
 */
package com.torvelia.funnypigfeeding;

import static com.torvelia.funnypigfeeding.Phone.*;
import static org.junit.Assert.*;

import com.am.resad.Ad;
import com.torvelia.funnypigfeeding.engine.Engine;
import com.torvelia.funnypigfeeding.views.GameView;
import com.torvelia.funnypigfeeding.views.HelpView;
import com.torvelia.funnypigfeeding.views.MenuView;
import com.torvelia.funnypigfeeding.views.PauseView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** BLOCKER_ENABLED: TRUE in the descriptor. */
public class BannerTest {

    static Engine engine;

    @BeforeClass
    public static void startPhone() throws Exception {
        engine = start(400, 240, "TRUE");
    }

    @Before
    public void toMenu() {
        Ad.getInstance().setEnabled(true);
        engine.handleEvent(Engine.EVENT_SHOW_MENU);
        engine.resumeApp();
    }

    static boolean loopPaused() throws Exception {
        // Reads the private pause flag of the engine's gameThread by reflection.
        return ((Boolean) field(field(engine, "gameThread"), "pause")).booleanValue();
    }

    @Test
    public void bannerCoversTheTopRightAndTakesItsTaps() throws Exception {
        // White at (340, 20) means the banner covers the top right of the menu.
        assertEquals(0xFFFFFF, pixel(340, 20));
        tap(170, 180);
        assertTrue(view() instanceof HelpView);
        assertEquals(0xFFFFFF, pixel(340, 20));
        // A press on the banner does not reach the help view's close button beneath it and pauses
        // nothing; only the release pauses the loop.
        engine.pointerPressed(378, 22);
        assertTrue(view() instanceof HelpView);
        assertFalse(loopPaused());
        engine.pointerReleased(378, 22);
        assertTrue(loopPaused());
        tap(378, 62);
        assertTrue(view() instanceof MenuView);
    }

    @Test
    public void blockerShowOpensThePause() throws Exception {
        tap(110, 180);
        engine.onBlockerShow();
        assertTrue(view() instanceof PauseView);
    }

    @Test
    public void appUnlockRemovesTheBanner() throws Exception {
        engine.onAppUnlock();
        assertEquals(0x7CC85A, pixel(340, 20));
        tap(340, 20);
        assertFalse(loopPaused());
        engine.handleEvent(Engine.EVENT_START_NEW_GAME);
        assertTrue(view() instanceof GameView);
    }
}
