/*
 * Plays a short pig animation on its own thread: each requestStart runs frames 1, 2 and 3, then
 * returns to frame 0 and pauses. The thread waits in wait() while paused and is started only on
 * the first request. pig_x and pig_y are static so the game screen can place the pig before
 * painting.
 */
package com.torvelia.funnypigfeeding.thread;

import com.torvelia.funnypigfeeding.content.Res;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Pig extends Thread {

    private boolean pause = true;
    private boolean stop = false;
    private boolean started = false;
    private boolean notStarted = true;

    /**
     * Indexed by frame, which stays within 0..3.
     */
    Image [] PIG = {Res.IMG_PIG,Res.IMG_PIG2, Res.IMG_PIG3, Res.IMG_PIG4};
    int frame;

    public static int pig_x;
    public static int pig_y = 95;

    private Random rand = new Random();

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
        pause = true;
    }

    public void requestStop() {
        stop = true;
        started = false;
    }

    public void run() {
        System.out.println("Run start");
        while (!stop) {
            try {
                synchronized (this) {
                    if (pause) {
                        wait();
                    }
                }
                // Frame 1 is held for 250 ms and frames 2 and 3 for 100 ms each, so one animation
                // lasts about 450 ms.
                frame++;
                if (frame == 1) {
                    sleep(250);
                } else {
                    sleep(100);
                }
                // The reset comes after frame 3 has been shown, leaving the idle frame 0 drawn
                // while paused.
                if (frame == 3) {
                    frame = 0;
                    requestPause();
                }
            } catch (Exception ex) {
            }
        }
    }

    public void paint(Graphics g) {
        g.drawImage(PIG [frame], pig_x, pig_y, Graphics.TOP + Graphics.LEFT);
    }
}
