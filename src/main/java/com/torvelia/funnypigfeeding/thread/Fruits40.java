/*
 * Runs the same conveyor motion as Fruits, but keeps its coordinates per instance with fixed
 * values. Fruits start at 200..400, wait under the mouth at 200, and are recycled at 150 back to
 * 400. Each completed move pauses the thread and calls refreshPig on the GameView given to the
 * constructor, and, unlike Fruits, it leaves the score alone. Refresh must run before the first
 * move so fruitCount is positive.
 */
package com.torvelia.funnypigfeeding.thread;

import com.torvelia.funnypigfeeding.content.Res;
import com.torvelia.funnypigfeeding.views.GameView;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Fruits40 extends Thread {

    private boolean pause = true;
    private boolean stop = false;
    private boolean started = false;
    private boolean notStarted = true;

    /**
     * The images come from Res at construction, so Res must be loaded first.
     */
    Image FRUIT [] = {Res.IMG_FRUIT0, Res.IMG_FRUIT1, Res.IMG_FRUIT2, Res.IMG_FRUIT3, Res.IMG_FRUIT4};
    int fruitCount;

    int fruit0;
    int fruit1;
    int fruit2;
    int fruit3;
    int fruit4;
    /**
     * Spaced 50 px apart, equal to five 10 px ticks, so one fruit is at 200 after every move.
     */
    int x0 = 200;
    int x1 = 250;
    int x2 = 300;
    int x3 = 350;
    int x4 = 400;
    int y0 = 60;
    int y1 = 60;
    int y2 = 60;
    int y3 = 60;
    int y4 = 60;


    public static int currentFruit;

    int num = 0;
    private GameView gameView;
    private Random rand = new Random();

    /**
     * The view is kept so the pig animation can be started when a move ends.
     */
    public Fruits40(GameView gameView) {
        this.gameView = gameView;
    }

    /**
     * The first call starts the thread once; later calls only wake it from wait.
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

        // Picks the fruit now at x 200 as the one to match; for example, after the first move x1
        // is 200, so currentFruit becomes fruit1.
        if (x0 == 200) {
            currentFruit = fruit0;
        }
        if (x1 == 200) {
            currentFruit = fruit1;
        }
        if (x2 == 200) {
            currentFruit = fruit2;
        }
        if (x3 == 200) {
            currentFruit = fruit3;
        }
        if (x4 == 200) {
            currentFruit = fruit4;
        }
        pause = true;
    }

    public void requestStop() {
        stop = true;
        started = false;
    }

    /**
     * Each 50 ms tick moves the fruits 10 px left; any exception is swallowed and the loop
     * continues until requestStop.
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

                // Fruits past 200 fall 5 px per tick and reach y 85 when they hit 150.
                if ( x0 < 200) {
                    y0 = y0 + 5;
                }
                if ( x1 < 200) {
                    y1 = y1 + 5;
                }
                if ( x2 < 200) {
                    y2 = y2 + 5;
                }
                if ( x3 < 200) {
                    y3 = y3 + 5;
                }
                if ( x4 < 200) {
                    y4 = y4 + 5;
                }

                // x0 needs five ticks to go from 200 to 150; it is reset to 400 with a new image
                // while the others shift to 200..350.
                if (x0 == 150 || x1 == 150 || x2 == 150 || x3 == 150 || x4 == 150) {
                    if (x0 == 150) {x0 = 400; y0 = 60;
                        fruit0 = rand.nextInt(fruitCount);
                    }
                    if (x1 == 150) {x1 = 400; y1 = 60;
                        fruit1 = rand.nextInt(fruitCount);
                    }
                    if (x2 == 150) {x2 = 400; y2 = 60;
                        fruit2 = rand.nextInt(fruitCount);
                    }
                    if (x3 == 150) {x3 = 400; y3 = 60;
                        fruit3 = rand.nextInt(fruitCount);
                    }
                    if (x4 == 150) {x4 = 400; y4 = 60;
                        fruit4 = rand.nextInt(fruitCount);
                    }
                    // Pausing first fixes currentFruit before the pig animation starts.
                    requestPause();
                    gameView.refreshPig();
                }
                sleep(50);

            } catch (Exception ex) {
            }
        }
    }

    /**
     * Rerolls all five images and recomputes currentFruit from whichever fruit is at 200.
     */
    public void Refresh(){
        fruitCount = FRUIT.length;
        fruit0 = rand.nextInt(fruitCount);
        fruit1 = rand.nextInt(fruitCount);
        fruit2 = rand.nextInt(fruitCount);
        fruit3 = rand.nextInt(fruitCount);
        fruit4 = rand.nextInt(fruitCount);

        if (x0 == 200) {currentFruit = fruit0;}
        if (x1 == 200) {currentFruit = fruit1;}
        if (x2 == 200) {currentFruit = fruit2;}
        if (x3 == 200) {currentFruit = fruit3;}
        if (x4 == 200) {currentFruit = fruit4;}
    }

    public void paint(Graphics g) {
        g.drawImage(FRUIT [fruit0], x0, y0, Graphics.TOP + Graphics.LEFT);
        g.drawImage(FRUIT [fruit1], x1, y1, Graphics.TOP + Graphics.LEFT);
        g.drawImage(FRUIT [fruit2], x2, y2, Graphics.TOP + Graphics.LEFT);
        g.drawImage(FRUIT [fruit3], x3, y3, Graphics.TOP + Graphics.LEFT);
        g.drawImage(FRUIT [fruit4], x4, y4, Graphics.TOP + Graphics.LEFT);
    }
}
