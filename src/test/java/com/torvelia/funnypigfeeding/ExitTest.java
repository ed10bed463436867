/*
 * Checks that the menu's exit button ends both the game loop thread and the MIDlet. assertExited,
 * which BackExitTest shares, waits up to two seconds for both.
 */
package com.torvelia.funnypigfeeding;

import static com.torvelia.funnypigfeeding.Phone.*;
import static org.junit.Assert.*;

import com.torvelia.funnypigfeeding.engine.Engine;
import com.torvelia.funnypigfeeding.main.Main;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    static void assertExited(Engine engine) throws Exception {
        Thread loop = (Thread) field(engine, "gameThread");
        // The MIDlet counts as gone once MicroEmulator's current MIDlet is no longer Main's
        // instance.
        assertTrue(waitFor(2000, () -> !loop.isAlive() && MIDletBridge.getCurrentMIDlet() != Main.getInstance()));
    }

    @Test
    public void exitButtonStopsTheLoopAndDestroysTheMidlet() throws Exception {
        Engine engine = start(400, 240, "FALSE");
        tap(290, 180);
        assertExited(engine);
    }
}
