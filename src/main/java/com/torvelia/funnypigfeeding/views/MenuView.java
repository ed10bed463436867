/*
 * Main menu: initResources creates four image buttons and places them in one centred row near the
 * bottom of the display, over the menu background. buttonIsReleased turns a release on each button
 * into its Engine event. initResources has to run before any release arrives, because
 * buttonIsReleased reads all four button fields.
 */
package com.torvelia.funnypigfeeding.views;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.torvelia.funnypigfeeding.content.Res;
import com.torvelia.funnypigfeeding.engine.Engine;

public class MenuView extends Activity implements ActivityInterface {

    private NewButton btnStart;
    private NewButton btnHelp;
    private NewButton btnAbout;
    private NewButton btnExit;

    private int margin = 20;

    public MenuView(int width, int height) {
        super(width, height);
    }

    public void buttonIsPressed(int buttonId) {
    }

    /**
     * An id that matches none of the four buttons sends no event.
     */
    public void buttonIsReleased(int buttonId) {
        if (btnStart.getID() == buttonId) {
            Engine.getInstance().handleEvent(Engine.EVENT_START_NEW_GAME);
        }
        if (btnHelp.getID() == buttonId) {
            Engine.getInstance().handleEvent(Engine.EVENT_SHOW_HELP);
        }
        if (btnAbout.getID() == buttonId) {
            Engine.getInstance().handleEvent(Engine.EVENT_SHOW_ABOUT);
        }
        if (btnExit.getID() == buttonId) {
            Engine.getInstance().handleEvent(Engine.EVENT_EXIT);
        }
    }

    public void initResources() {
        btnStart = NewButton.createButtonWithImage(this, Res.IMG_BTN_START);
        btnHelp = NewButton.createButtonWithImage(this, Res.IMG_BTN_HELP);
        btnAbout = NewButton.createButtonWithImage(this, Res.IMG_BTN_ABOUT);
        btnExit = NewButton.createButtonWithImage(this, Res.IMG_BTN_EXIT);

        // one row of four buttons, centred, in the lower half of the display
        int step = btnStart.getWidth() + margin;
        // The row is four buttons plus three gaps, so one margin is added back. With 40-pixel
        // buttons on a 400-pixel view, step is 60 and x = (400 - 240 + 20) / 2 = 90, which puts
        // the buttons at 90, 150, 210 and 270.
        int x = (activityWidth - step * 4 + margin) / 2;
        // The buttons' bottom edge sits two margins above the display's bottom edge: 240 - 40 - 40
        // = 160 for 40-pixel buttons on a 240-pixel display.
        int y = Engine.displayHeight - btnStart.getHeight() - margin * 2;
        btnStart.setPosition(x, y);
        btnHelp.setPosition(x + step, y);
        btnAbout.setPosition(x + step * 2, y);
        btnExit.setPosition(x + step * 3, y);

        append(Res.sprBackground_menu);
    }

    public void refreshResources() {
    }

    public void buttonIsDragged(int keyId, int x, int y) {
    }
}
