/*
 * Runs one first game at 320x240 with the banner off. The menu background reaches the bottom-right
 * pixel, the start button sits 40 pixels further left than at 400 wide, the best score is 0, and
 * one right tap scores.
 */
package com.torvelia.funnypigfeeding;

import static com.torvelia.funnypigfeeding.Phone.*;
import static org.junit.Assert.*;

import com.torvelia.funnypigfeeding.engine.Engine;
import com.torvelia.funnypigfeeding.thread.Fruits;
import com.torvelia.funnypigfeeding.views.GameView;
import com.torvelia.funnypigfeeding.views.MenuView;

import org.junit.Test;

/** A first game at 320x240, on a phone with no records yet. */
public class SmallScreenTest {

    @Test
    public void menuFillsTheDisplayAndTheGamePlaysWithNoStoredBest() throws Exception {
        start(320, 240, "FALSE");
        assertTrue(view() instanceof MenuView);
        assertEquals(0x7CC85A, pixel(319, 239));
        tap(70, 180);
        assertTrue(view() instanceof GameView);
        assertEquals(0, Engine.best_score);
        tap(32 + 56 * Fruits.currentFruit + 20, 215);
        assertTrue(waitFor(2000, () -> GameView.score == 1));
    }
}
