/*
 * Plays the game through taps on a 400x240 display with the banner off, with one emulator for the
 * whole class and each test starting from the menu. The helpers tap the start button, tap one of
 * five fruit buttons, feed the fruit now under the mouth, and force the clock to run out. They
 * read GameView's and Engine's static fields directly, so the tests rely on the game threads
 * updating those fields within each wait.
 */
package com.torvelia.funnypigfeeding;

import static com.torvelia.funnypigfeeding.Phone.*;
import static org.junit.Assert.*;

import com.am.activity.tools.HelperRMS;
import com.torvelia.funnypigfeeding.content.Res;
import com.torvelia.funnypigfeeding.engine.Engine;
import com.torvelia.funnypigfeeding.main.Main;
import com.torvelia.funnypigfeeding.thread.Fruits;
import com.torvelia.funnypigfeeding.views.AboutView;
import com.torvelia.funnypigfeeding.views.EndGameView;
import com.torvelia.funnypigfeeding.views.GameView;
import com.torvelia.funnypigfeeding.views.HelpView;
import com.torvelia.funnypigfeeding.views.MenuView;
import com.torvelia.funnypigfeeding.views.PauseView;

import java.util.Arrays;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The jobs at 400x240, without the banner, tapped as a player taps them. */
public class GameTest {

    static Engine engine;
    /**
     * Captured right after start-up, before toMenu sends its first EVENT_SHOW_MENU, so
     * startsOnTheMenu sees the real first view.
     */
    static Object firstView;

    @BeforeClass
    public static void startPhone() throws Exception {
        engine = start(400, 240, "FALSE");
        firstView = view();
    }

    @Before
    public void toMenu() {
        engine.handleEvent(Engine.EVENT_SHOW_MENU);
    }

    static void tapStart() {
        tap(110, 180);
    }

    static void tapFruitButton(int fruit) {
        // Button centres are 56 pixels apart starting at x = 100, so fruit 0 is at 100 and fruit 4
        // at 324, all at y = 215.
        tap(80 + 56 * fruit + 20, 215);
    }

    /** A right tap, then the wait until the conveyor has brought the next fruit. */
    static void feed() throws Exception {
        // The score is captured first so the wait can tell that this tap added one.
        final int score = GameView.score;
        tapFruitButton(Fruits.currentFruit);
        assertTrue(waitFor(2000, () -> GameView.score == score + 1));
    }

    static void runOutOfTime() throws Exception {
        // With one second left, the clock's next tick ends the game within the wait.
        GameView.sec = 1;
        assertTrue(waitFor(3000, () -> view() instanceof EndGameView));
    }

    @Test
    public void startsOnTheMenu() {
        assertTrue(firstView instanceof MenuView);
    }

    @Test
    public void menuButtonsOpenTheirViews() throws Exception {
        tap(170, 180);
        assertTrue(view() instanceof HelpView);
        tap(378, 22);
        assertTrue(view() instanceof MenuView);
        tap(230, 180);
        assertTrue(view() instanceof AboutView);
        tap(378, 22);
        assertTrue(view() instanceof MenuView);
        tapStart();
        assertTrue(view() instanceof GameView);
    }

    @Test
    public void newGameStartsFullClockZeroScoreAndStoredBest() throws Exception {
        new HelperRMS().writeToRMS(7, 1);
        tapStart();
        // A new game has 30 seconds on the clock, and its best score comes from record 1 of the
        // store.
        assertEquals(30, GameView.sec);
        assertEquals(0, GameView.score);
        assertEquals(7, Engine.best_score);
    }

    @Test
    public void onlyTheButtonOfTheFruitUnderTheMouthFeedsThePig() throws Exception {
        tapStart();
        // (current + 1) % 5 picks a fruit other than the current one, wrapping 4 to 0.
        tapFruitButton((Fruits.currentFruit + 1) % 5);
        Thread.sleep(400);
        assertEquals(0, GameView.score);
        // A wrong tap neither scores nor starts the clock.
        assertEquals(0, GameView.start);
        feed();
        feed();
        assertEquals(2, GameView.score);
    }

    @Test
    public void clockStartsAtFirstRightTapGainsBonusAndEndsTheGame() throws Exception {
        tapStart();
        // More than a second without a right tap leaves the clock at 30.
        Thread.sleep(1300);
        assertEquals(30, GameView.sec);
        feed();
        assertTrue(waitFor(2000, () -> GameView.sec == 29));
        // With the score at 9, the next feed makes ten, which adds at least two seconds and sets
        // bonus to 19.
        GameView.score = 9;
        int sec = GameView.sec;
        feed();
        assertTrue(GameView.sec >= sec + 2);
        assertEquals(19, GameView.bonus);
        runOutOfTime();
    }

    @Test
    public void endViewKeepsOnlyAHigherScoreAndOffersReplayAndMenu() throws Exception {
        new HelperRMS().writeToRMS(5, 1);
        tapStart();
        feed();
        GameView.score = 6;
        runOutOfTime();
        assertEquals(6, new HelperRMS().readFromRMS(1));
        // On the end view, replay is at (250, 160) and menu at (150, 160), the same points as the
        // pause view's buttons.
        tap(250, 160);
        assertTrue(view() instanceof GameView);
        assertEquals(6, Engine.best_score);
        feed();
        // This game ends with a score of 1, so the stored 6 stays.
        runOutOfTime();
        assertEquals(6, new HelperRMS().readFromRMS(1));
        tap(150, 160);
        assertTrue(view() instanceof MenuView);
    }

    @Test
    public void pauseFreezesTheClockAndResumesTheSameGame() throws Exception {
        assertEquals("Pause", Res.PAUSE_STR);
        tapStart();
        feed();
        // The top-left corner (20, 20) is the game's pause button.
        tap(20, 20);
        assertTrue(view() instanceof PauseView);
        int sec = GameView.sec;
        // Waits longer than one clock second to show that paused time is not counted.
        Thread.sleep(1500);
        assertEquals(sec, GameView.sec);
        tap(250, 160);
        assertTrue(view() instanceof GameView);
        assertEquals(1, GameView.score);
        assertTrue(waitFor(2000, () -> GameView.sec < sec));
        tap(20, 20);
        tap(150, 160);
        assertTrue(view() instanceof MenuView);
    }

    @Test
    public void helpTextScrollsByDraggingAndStopsAtItsEnds() throws Exception {
        tap(170, 180);
        // The help text starts at the top, so a downward drag leaves the screen unchanged.
        int[] top = screen();
        drag(100, 20, 200);
        assertArrayEquals(top, screen());
        drag(100, 200, 60);
        int[] scrolled = screen();
        assertFalse(Arrays.equals(top, scrolled));
        // Twenty drags of 180 pixels each go past the end of the text, so the last ones are
        // clamped.
        for (int i = 0; i < 20; i++) {
            drag(100, 200, 20);
        }
        int[] end = screen();
        drag(100, 200, 20);
        assertArrayEquals(end, screen());
        for (int i = 0; i < 20; i++) {
            drag(100, 20, 200);
        }
        assertArrayEquals(top, screen());
    }

    @Test
    public void aboutShowsDescriptorNameVersionVendorAndEmail() {
        assertEquals("Funny Pig Feeding v 1.0.0             Developer: Torvelia. Feedback and bug reports: "
                + Res.ACCOUNT_EMAIL, Res.ABOUT_STR);
    }

    @Test
    public void backCommandReturnsToTheMenu() throws Exception {
        tapStart();
        engine.commandAction((Command) field(engine, "backCommand"), engine);
        assertTrue(view() instanceof MenuView);
    }

    @Test
    public void hidingTheCanvasPausesTheLoopAndShowingResumesIt() throws Exception {
        tapStart();
        feed();
        Display display = Display.getDisplay(Main.getInstance());
        display.setCurrent(new Form("other"));
        Thread.sleep(300);
        int sec = GameView.sec;
        Thread.sleep(1500);
        assertEquals(sec, GameView.sec);
        display.setCurrent(engine);
        assertTrue(waitFor(2500, () -> GameView.sec < sec));
        // A quick hide and show, the show landing before the paused loop reaches its wait.
        synchronized (field(engine, "gameThread")) {
            engine.pauseApp();
            Thread.sleep(300);
            engine.resumeApp();
        }
        int shown = GameView.sec;
        assertTrue(waitFor(2500, () -> GameView.sec < shown));
    }
}
