/*
 * Runs the feeding game: five numbered buttons stand for the five fruit images, and a press counts
 * only when its index equals Fruits.currentFruit, the fruit under the pig's mouth. A correct press
 * starts the 1 s timer on the first hit, plays a sound, swaps the conveyor frame, resumes the
 * Fruits thread for one move, checks the time bonus and runs the Pig animation. The Fruits thread
 * adds to score when the move ends. Each timer tick lowers sec, and at 0 the timer stops and the
 * end screen is requested. score, sec, start and bonus are static and shared with other classes.
 */
package com.torvelia.funnypigfeeding.views;

import com.am.activity.components.NewButton;
import com.am.activity.components.Timer;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.interfaces.TimerListener;
import com.am.activity.main.Activity;
import com.torvelia.funnypigfeeding.content.Res;
import com.torvelia.funnypigfeeding.engine.Engine;
import com.torvelia.funnypigfeeding.thread.Fruits;
import com.torvelia.funnypigfeeding.thread.Pig;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class GameView extends Activity implements ActivityInterface, TimerListener {

    private NewButton btnPause;
    private NewButton btn1;
    private NewButton btn2;
    private NewButton btn3;
    private NewButton btn4;
    private NewButton btn5;
    private int btnPauseX;
    private int btnPauseY;
    /**
     * Toggled on every correct press, alternating between the two conveyor images.
     */
    private boolean bol_conv;
    private Fruits fruits;
    private Pig pig;
    private Sprite conv;
    /**
     * Stays 0 until the first correct press; the timer is enabled only then.
     */
    public static int start = 0;
    /**
     * Seconds left, starting at 30.
     */
    public static int sec = 30;
    public static int score = 0;
    /**
     * The score that grants the next +3 s bonus: 9, then 19, 29 and so on.
     */
    public static int bonus = 9;
    Timer timer;

    private int margin = 2;
    public static boolean bonus_string;
    /**
     * Seconds left to show the "+3!" note; set to 3 and lowered by each timer tick.
     */
    private int bonus_sec;

    public GameView(int width, int height) {
        super(width, height);
    }

    /**
     * Background and conveyor are drawn by super, then the pig and fruits on top, then the time
     * and bonus text.
     */
    public void paint(Graphics g, int x, int y) {
        super.paint(g, x, y);
        pig.paint(g);
        fruits.paint(g);

        g.setColor(Res.COLOR_BLACK);
        g.setFont(Res.BIG_BOLD_FONT);
        // Pads one-digit times, so 7 is drawn as "07".
        if (sec < 10) {
            g.drawString("0" + sec + "", 60, 3, Graphics.TOP + Graphics.HCENTER);
        }
        if (sec >= 10) {
            g.drawString(sec + "", 60, 3, Graphics.TOP + Graphics.HCENTER);
        }

        g.setColor(Res.COLOR_GREEN);
        g.setFont(Res.BIG_BOLD_FONT);
        if (bonus_sec > 0) {
            g.drawString("+3!", 60, 18, Graphics.TOP + Graphics.HCENTER);
        }
    }

    public void buttonIsPressed(int buttonId) {
    }

    public void buttonIsReleased(int buttonId) {
        if (btnPause.getID() == buttonId) {
            Engine.getInstance().handleEvent(Engine.EVENT_SHOW_PAUSE);
        }


        // & evaluates both sides; the button id and the fruit index must both match.
        if (btn1.getID() == buttonId & Fruits.currentFruit == 0) {
            if (start == 0) {
                timer.setEnabled(true);
                start++;
            }
            // refreshResources runs right after resuming the fruits, while the thread adds to
            // score only when a fruit reaches point, five 50 ms ticks later.
            Engine.playEatSample();
            bol_conv = !bol_conv;
            fruits.requestStart();
            refreshResources();
            refreshPig();
        }

        if (btn2.getID() == buttonId & Fruits.currentFruit == 1) {
            if (start == 0) {
                timer.setEnabled(true);
                start++;
            }
            Engine.playEatSample();
            bol_conv = !bol_conv;
            fruits.requestStart();
            refreshResources();
            refreshPig();
        }

        if (btn3.getID() == buttonId & Fruits.currentFruit == 2) {
            if (start == 0) {
                timer.setEnabled(true);
                start++;
            }
            Engine.playEatSample();
            bol_conv = !bol_conv;
            fruits.requestStart();
            refreshResources();
            refreshPig();
        }

        if (btn4.getID() == buttonId & Fruits.currentFruit == 3) {
            if (start == 0) {
                timer.setEnabled(true);
                start++;
            }
            Engine.playEatSample();
            bol_conv = !bol_conv;
            fruits.requestStart();
            refreshResources();
            refreshPig();
        }

        if (btn5.getID() == buttonId & Fruits.currentFruit == 4) {
            if (start == 0) {
                timer.setEnabled(true);
                start++;
            }
            Engine.playEatSample();
            bol_conv = !bol_conv;
            fruits.requestStart();
            refreshResources();
            refreshPig();
        }
    }

    public void returnState(int typeOfView, int navigationState) {
    }

    public void initResources() {

        btnPause = NewButton.createButtonWithImage(this, Res.IMG_BTN_PAUSE);
        conv = new Sprite(Res.IMG_CONV);

        btn1 = NewButton.createButtonWithImage(this, Res.IMG_BTN_1);
        btn2 = NewButton.createButtonWithImage(this, Res.IMG_BTN_2);
        btn3 = NewButton.createButtonWithImage(this, Res.IMG_BTN_3);
        btn4 = NewButton.createButtonWithImage(this, Res.IMG_BTN_4);
        btn5 = NewButton.createButtonWithImage(this, Res.IMG_BTN_5);

        initPosOfElements();

        timer = new Timer(this, 1.0F, false);
        fruits = new Fruits();
        pig = new Pig();

        initPosOfElements();
        // A 400 px wide screen gets a shifted layout: the pig at x 85 and the buttons and conveyor
        // moved right.
        if (activityWidth == 400) {
            Pig.pig_x = 85;
        } else {
            Pig.pig_x = 5;
        }

        // Runs after the positions are set, so currentFruit matches the fruit at point_end and
        // fruitCount is positive before the first move.
        fruits.Refresh();
        btnPause.setPosition(btnPauseX, btnPauseY);

        int extraOffset = 0;
        if (activityWidth == 400) {
            extraOffset = 40;
        }

        // The buttons sit in a row at y 195, each one button width plus 11 px past the previous;
        // with width 400, startX = 40 + 40 = 80.
        btn1.setPosition((activityWidth / 10) + extraOffset, 195);
        int startX = (activityWidth / 10) + extraOffset;

        btn2.setPosition((startX + btn2.getWidth() + 11), 195);

        btn3.setPosition((startX + btn3.getWidth() * 2 + 22), 195);

        btn4.setPosition((startX + btn4.getWidth() * 3 + 33), 195);

        btn5.setPosition((startX + btn5.getWidth() * 4 + 44), 195);

        if(activityWidth == 400){
            conv.setPosition(50, 0);
        }else{
            conv.setPosition(-30, 0);
        }

        append(conv);
        append(Res.sprBackground);
    }

    /**
     * Places the five fruits 50 px apart starting at point_end, so one of them is there whenever
     * the thread pauses; the 400 px layout uses the same values as Fruits40.
     */
    private void initPosOfElements() {
        if (activityWidth == 400) {
            Fruits.x0 = 200;
            Fruits.x1 = 250;
            Fruits.x2 = 300;
            Fruits.x3 = 350;
            Fruits.x4 = 400;
            Fruits.point_end = 200;
            Fruits.point_start = 400;
            Fruits.point = 150;
        } else {
            Fruits.x0 = 120;
            Fruits.x1 = 170;
            Fruits.x2 = 220;
            Fruits.x3 = 270;
            Fruits.x4 = 320;
            // position under the pig's mouth
            Fruits.point_end = 120;
            // position where a fruit reappears
            Fruits.point_start = 320;
            // position where a fruit is removed
            Fruits.point = 70;
        }
    }

    public void stopTimer() {
        timer.setEnabled(false);
    }

    public void buttonIsDragged(int keyId, int x, int y) {
    }

    public void refreshResources() {
        // An exact match, checked once per correct press: at score 9, bonus becomes 19 and sec
        // gains 3.
        if (score == bonus) {
            bonus_string = true;
            bonus = bonus + 10;
            sec = sec + 3;
            bonus_sec = 3;
        }
        if (bol_conv) {
            // The conveyor frame size is 400 x 240.
            conv.setImage(Res.IMG_CONV2, 400, 240);
        } else {
            conv.setImage(Res.IMG_CONV, 400, 240);
        }
    }

    public void refreshPig() {
        pig.requestStart();
    }

    public void refreshFruit() {
        fruits.Refresh();
    }

    /**
     * Ignores other timers. Example: when sec drops from 1 to 0, the timer is disabled and
     * EVENT_SHOW_END_GAME is sent.
     */
    public void timerProced(int timerId) {
        if (timerId == timer.getID()) {
            sec--;
            if (bonus_sec > 0) {
                bonus_sec--;
            }

            if (sec == 0) {
                timer.setEnabled(false);
                Engine.getInstance().handleEvent(Engine.EVENT_SHOW_END_GAME);
            }
        }
    }
}
