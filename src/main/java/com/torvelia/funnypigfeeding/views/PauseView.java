/*
 * Pause screen: two buttons placed relative to the display centre over the background sprite, with
 * the pause caption drawn over the layers in paint. Releasing the resume button sends
 * EVENT_RESUME_GAME and releasing the menu button sends EVENT_SHOW_MENU. The resume button reuses
 * the start image.
 */
package com.torvelia.funnypigfeeding.views;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.torvelia.funnypigfeeding.content.Res;
import com.torvelia.funnypigfeeding.engine.Engine;

import javax.microedition.lcdui.Graphics;

public class PauseView extends Activity implements ActivityInterface {

    private NewButton btnResume;
    private NewButton btnMenu;

    public PauseView(int width, int height) {
        super(width, height);
    }

    public void buttonIsPressed(int buttonId) {
    }

    public void buttonIsReleased(int buttonId) {
        if (btnResume.getID() == buttonId) {
            Engine.getInstance().handleEvent(Engine.EVENT_RESUME_GAME);
        }
        if (btnMenu.getID() == buttonId) {
            Engine.getInstance().handleEvent(Engine.EVENT_SHOW_MENU);
        }
    }

    public void initResources() {
        int x = Engine.displayWidth / 2;
        int y = Engine.displayHeight / 2;
        btnMenu = NewButton.createButtonWithImage(this, Res.IMG_BTN_MENU);
        // Both buttons sit 20 pixels below the centre. On a 400x240 display the menu button's
        // corner is at (130, 140) and the resume button's at (230, 140).
        btnMenu.setPosition(x - 70, y + 20);

        btnResume = NewButton.createButtonWithImage(this, Res.IMG_BTN_START);
        btnResume.setPosition(x + 30, y + 20);

        append(Res.sprBackground);
    }

    public void paint(Graphics g, int x, int y) {
        // The caption is drawn after super.paint so it lands on top of the background.
        super.paint(g, x, y);
        g.setFont(Res.BIG_BOLD_FONT);
        g.setColor(Res.COLOR_BLACK);
        g.drawString(Res.PAUSE_STR, activityWidth / 2, 50, Graphics.TOP + Graphics.HCENTER);
    }

    public void refreshResources() {
    }

    public void buttonIsDragged(int keyId, int x, int y) {
    }
}
