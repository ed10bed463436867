/*
 * End screen with Menu and Replay buttons that send EVENT_SHOW_MENU or EVENT_START_NEW_GAME on
 * release. initResources places them below the display centre and adds two background sprites.
 * paint writes the congratulations line, then compares GameView.score with Engine.best_score to
 * choose which result lines appear.
 */
package com.torvelia.funnypigfeeding.views;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.torvelia.funnypigfeeding.content.Res;
import com.torvelia.funnypigfeeding.engine.Engine;

import javax.microedition.lcdui.Graphics;

public class EndGameView extends Activity implements ActivityInterface{

    private NewButton btnNewGame;
    private NewButton btnMenu;
    private int hCenter;

    public EndGameView(int width, int height) {
        super(width, height);
        hCenter = width / 2;
    }

    public static void main(String[] args) {
    }

    public void buttonIsPressed(int buttonId) {
    }

    /**
     * Both checks run, and each compares the id with one button.
     */
    public void buttonIsReleased(int buttonId) {

        if (btnMenu.getID() == buttonId) {
            Engine.getInstance().handleEvent(Engine.EVENT_SHOW_MENU);
        }
        if (btnNewGame.getID() == buttonId) {
            Engine.getInstance().handleEvent(Engine.EVENT_START_NEW_GAME);
        }
    }

    public void returnState(int typeOfView, int navigationState) {
    }

    public void initResources() {
        // Positions come from the Engine display size, not the activity size: on a 320 x 240
        // display, Menu sits at (90, 140) and Replay at (190, 140).
        int x  = Engine.displayWidth/2;
        int y = Engine.displayHeight/2;
        btnMenu = NewButton.createButtonWithImage(this, Res.IMG_BTN_MENU);
        btnMenu.setPosition(x-70, y+20);

        btnNewGame = NewButton.createButtonWithImage(this, Res.IMG_BTN_REPLAY);
        btnNewGame.setPosition(x+30, y + 20);

        append(Res.sprBackground2);
        append(Res.sprBackground);
    }

     public void paint(Graphics g, int x, int y) {
        super.paint(g, x, y);
        g.setFont(Res.BIG_BOLD_FONT);
        g.setColor(Res.COLOR_WHITE);
        g.drawString(Res.CONGRATULATIONS,activityWidth/2, 50, Graphics.TOP+Graphics.HCENTER);
        
        // A score below the best shows both numbers; an equal or higher score shows only the line
        // built from Engine.best_score.
        if (GameView.score < Engine.best_score) {
            g.setColor(Res.COLOR_GREEN);
            g.drawString(Res.YOUR_RESULT + GameView.score,activityWidth / 2, 80, Graphics.TOP + Graphics.HCENTER);
            g.setColor(Res.COLOR_GREEN);
            g.drawString(Res.BEST_RESULT + Engine.best_score, activityWidth / 2, 100, Graphics.TOP + Graphics.HCENTER);
        } else {
            g.setColor(Res.COLOR_GREEN);
            g.drawString(Res.YOUR_BEST + Engine.best_score, activityWidth / 2, 80, Graphics.TOP + Graphics.HCENTER);
        }
        // The HCENTER anchor centres the image horizontally on x 15.
        g.drawImage(Res.IMG_PIG, 15, 110, Graphics.TOP+Graphics.HCENTER);
    }

    public void refreshResources() {
    }

    public void buttonIsDragged(int keyId, int x, int y) {
    }
}
