/*
 * Test driver for the real MIDlet. start writes a copy of the JAD with BLOCKER_ENABLED replaced,
 * boots MicroEmulator headless on a resizable device of the given size, and polls until the Engine
 * and its first view exist. The other helpers act on Engine.getInstance(), so they follow
 * whichever start ran last. They read private fields by reflection, send pointer events straight
 * to the engine, and paint it into an off-screen image to read pixels.
 */
package com.torvelia.funnypigfeeding;

import com.torvelia.funnypigfeeding.engine.Engine;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/** Starts the real MIDlet in MicroEmulator, headless, and taps, reads and draws its Engine. */
public class Phone {

    public static Engine start(int width, int height, String blocker) throws Exception {
        String jad = new String(Files.readAllBytes(Paths.get("src/main/jad/FunnyPigFeeding.jad")), "UTF-8");
        // Each blocker value gets its own file under target.
        File file = new File("target/test-" + blocker + ".jad");
        FileOutputStream out = new FileOutputStream(file);
        out.write(jad.replaceAll("BLOCKER_ENABLED: .*", "BLOCKER_ENABLED: " + blocker).getBytes("UTF-8"));
        out.close();
        Headless.main(new String[] {"--resizableDevice", "" + width, "" + height, "--propertiesjad", file.getPath(),
                "--appclassloader", "system", "com.torvelia.funnypigfeeding.main.Main"});
        // Polls at most 100 times, 50 ms apart, for about five seconds; after that it returns the
        // Engine as it is, possibly null.
        for (int i = 0; i < 100 && (Engine.getInstance() == null || view() == null); i++) {
            Thread.sleep(50);
        }
        return Engine.getInstance();
    }

    public static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, so a field declared in a
        // superclass is not found.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    public static Object view() throws Exception {
        return field(Engine.getInstance(), "currentView");
    }

    public static void tap(int x, int y) {
        Engine.getInstance().pointerPressed(x, y);
        Engine.getInstance().pointerReleased(x, y);
    }

    public static void drag(int x, int fromY, int toY) {
        Engine.getInstance().pointerPressed(x, fromY);
        // Moves in 10-pixel steps. toY is reached exactly only when the distance is a multiple of
        // 10, as with the 180 and 140 used in GameTest.
        for (int y = fromY; y != toY; y += fromY < toY ? 10 : -10) {
            Engine.getInstance().pointerDragged(x, y);
        }
        Engine.getInstance().pointerDragged(x, toY);
        Engine.getInstance().pointerReleased(x, toY);
    }

    /** What the engine draws, as pixels. */
    public static int[] screen() {
        Image image = Image.createImage(Engine.displayWidth, Engine.displayHeight);
        Engine.getInstance().paint(image.getGraphics());
        int[] pixels = new int[Engine.displayWidth * Engine.displayHeight];
        image.getRGB(pixels, 0, Engine.displayWidth, 0, 0, Engine.displayWidth, Engine.displayHeight);
        return pixels;
    }

    public static int pixel(int x, int y) {
        // Row-major index into screen()'s pixels, with the alpha byte masked off.
        return screen()[y * Engine.displayWidth + x] & 0xFFFFFF;
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    public static boolean waitFor(long millis, Condition condition) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }
}
