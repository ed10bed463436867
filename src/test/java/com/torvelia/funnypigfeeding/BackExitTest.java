/*
 * Checks that the back command, sent while the menu shows after start-up, ends the game loop and
 * the MIDlet.
 */
package com.torvelia.funnypigfeeding;

import static com.torvelia.funnypigfeeding.Phone.*;

import com.torvelia.funnypigfeeding.engine.Engine;

import javax.microedition.lcdui.Command;

import org.junit.Test;

public class BackExitTest {

    @Test
    public void backCommandOnTheMenuExits() throws Exception {
        Engine engine = start(400, 240, "FALSE");
        engine.commandAction((Command) field(engine, "backCommand"), engine);
        ExitTest.assertExited(engine);
    }
}
