/*
 * Moves five fruit images leftward on a background thread, one five-tick move at a time. The
 * thread sleeps in wait() while paused, and requestStart wakes it. Each 50 ms tick shifts every
 * fruit 10 px left and drops those past point_end by 5 px. When a fruit reaches point, it is
 * recycled to point_start with a new random image, the shared GameView score rises, and the thread
 * pauses itself, recording in currentFruit which fruit now sits at point_end. Positions and the
 * three points are static, and GameView sets them before Refresh and the first start.
 */
package com.torvelia.funnypigfeeding.thread;

import com.torvelia.funnypigfeeding.content.Res;
import com.torvelia.funnypigfeeding.views.GameView;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Fruits extends Thread {

    /**
     * pause makes run wait; started and notStarted make sure start() is called only once, since a
     * Thread cannot be started twice.
     */
    private boolean pause = true;
    private boolean stop = false;
    private boolean started = false;
    private boolean notStarted = true;

    /**
     * The images are read from Res when the object is built, so Res must be loaded before a Fruits
     * is created.
     */
    Image[] FRUIT = {Res.IMG_FRUIT0, Res.IMG_FRUIT1, Res.IMG_FRUIT2, Res.IMG_FRUIT3, Res.IMG_FRUIT4};
    /**
     * Set by Refresh and 0 until then, while rand.nextInt needs a positive bound.
     */
    int fruitCount;

    int fruit0;
    int fruit1;
    int fruit2;
    int fruit3;
    int fruit4;
    /**
     * Start positions are 50 px apart, the same as five 10 px ticks, so after every move exactly
     * one fruit lands on point_end.
     */
    public static int x0 = 120;
    public static int x1 = 170;
    public static int x2 = 220;
    public static int x3 = 270;
    public static int x4 = 320;
    public static int y0 = 60;
    public static int y1 = 60;
    public static int y2 = 60;
    public static int y3 = 60;
    public static int y4 = 60;

    /**
     * point_end is the x under the pig's mouth, point_start is where a recycled fruit reappears,
     * and point is where a fruit is removed.
     */
    public static int point_end;
    public static int point_start;
    public static int point;

    /**
     * Index into FRUIT of the fruit waiting at point_end; GameView compares it with the pressed
     * button.
     */
    public static int currentFruit;

    private GameView gameView;

    private Random rand = new Random();

    /**
     * The first call starts the thread; later calls only notify it out of its wait.
     */
    public void requestStart() {
        pause = false;
        if (!started) {
            if (notStarted) {
                start();
                notStarted = false;
            }
            started = true;
            stop = false;
            if (!pause) {
                synchronized (this) {
                    notify();
                }
            }
        } else {
            synchronized (this) {
                notify();
            }
        }
    }

    public void requestPause() {

        // Runs while the fruits stand on the 50 px grid, so one x equals point_end. Example: with
        // the defaults, one move leaves x1 at 120, so currentFruit becomes fruit1.
        if (x0 == point_end) {
            currentFruit = fruit0;
        }
        if (x1 == point_end) {
            currentFruit = fruit1;
        }
        if (x2 == point_end) {
            currentFruit = fruit2;
        }
        if (x3 == point_end) {
            currentFruit = fruit3;
        }
        if (x4 == point_end) {
            currentFruit = fruit4;
        }
        pause = true;
    }

    public void requestStop() {
        stop = true;
        started = false;
    }

    /**
     * An exception thrown during a tick is swallowed and the loop goes on; the loop ends only
     * after requestStop.
     */
    public void run() {
        System.out.println("Run start");
        while (!stop) {
            try {
                synchronized (this) {
                    if (pause) {
                        wait();
                    }
                }
                x0 = x0 - 10;
                x1 = x1 - 10;
                x2 = x2 - 10;
                x3 = x3 - 10;
                x4 = x4 - 10;

                // Fruits left of point_end fall 5 px per tick. Going from 120 to 70 takes five
                // ticks, so y goes from 60 to 85 before recycling.
                if (x0 < point_end) {
                    y0 = y0 + 5;
                }
                if (x1 < point_end) {
                    y1 = y1 + 5;
                }
                if (x2 < point_end) {
                    y2 = y2 + 5;
                }
                if (x3 < point_end) {
                    y3 = y3 + 5;
                }
                if (x4 < point_end) {
                    y4 = y4 + 5;
                }
                // Trace with the small layout: x0 goes from 120 to 70 in five ticks, equals point
                // and is moved to 320, while the others shift to 120..270, restoring the grid.
                if (x0 == point || x1 == point || x2 == point || x3 == point || x4 == point) {
                    if (x0 == point) {
                        x0 = point_start;
                        y0 = 60;
                        fruit0 = rand.nextInt(fruitCount);
                    }
                    if (x1 == point) {
                        x1 = point_start;
                        y1 = 60;
                        fruit1 = rand.nextInt(fruitCount);
                    }
                    if (x2 == point) {
                        x2 = point_start;
                        y2 = 60;
                        fruit2 = rand.nextInt(fruitCount);
                    }
                    if (x3 == point) {
                        x3 = point_start;
                        y3 = 60;
                        fruit3 = rand.nextInt(fruitCount);
                    }
                    if (x4 == point) {
                        x4 = point_start;
                        y4 = 60;
                        fruit4 = rand.nextInt(fruitCount);
                    }
                    // One point per completed move; the pause that follows also picks the new
                    // currentFruit.
                    GameView.bonus_string = false;
                    GameView.score++;
                    requestPause();

                }
                sleep(50);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Must run before the first recycle so fruitCount is set. It rerolls all five images and
     * recomputes currentFruit from the current positions.
     */
    public void Refresh() {
        fruitCount = FRUIT.length;
        fruit0 = rand.nextInt(fruitCount);
        fruit1 = rand.nextInt(fruitCount);
        fruit2 = rand.nextInt(fruitCount);
        fruit3 = rand.nextInt(fruitCount);
        fruit4 = rand.nextInt(fruitCount);

        if (x0 == point_end) {
            currentFruit = fruit0;
        }
        if (x1 == point_end) {
            currentFruit = fruit1;
        }
        if (x2 == point_end) {
            currentFruit = fruit2;
        }
        if (x3 == point_end) {
            currentFruit = fruit3;
        }
        if (x4 == point_end) {
            currentFruit = fruit4;
        }
    }

    /**
     * Draws in index order with a top-left anchor; the thread can change the coordinates while
     * this runs.
     */
    public void paint(Graphics g) {
        g.drawImage(FRUIT[fruit0], x0, y0, Graphics.TOP + Graphics.LEFT);
        g.drawImage(FRUIT[fruit1], x1, y1, Graphics.TOP + Graphics.LEFT);
        g.drawImage(FRUIT[fruit2], x2, y2, Graphics.TOP + Graphics.LEFT);
        g.drawImage(FRUIT[fruit3], x3, y3, Graphics.TOP + Graphics.LEFT);
        g.drawImage(FRUIT[fruit4], x4, y4, Graphics.TOP + Graphics.LEFT);
    }
}
