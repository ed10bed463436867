/*
 * Shows the help text with a back button to the menu, moved 40 px down when the engine shows a
 * banner. Pointer presses and drags go to the text area first and then to the activity, so both
 * the text and the button receive them. paint draws the activity and then the text.
 */
package com.torvelia.funnypigfeeding.views;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.torvelia.funnypigfeeding.content.Res;
import com.torvelia.funnypigfeeding.engine.Engine;
import com.ittop.utils.MultiLineText;

import javax.microedition.lcdui.Graphics;

public class HelpView extends Activity implements ActivityInterface {

    private NewButton btnBack;
    private MultiLineText textArea;

    private int margin = 2;

    public HelpView(int width, int height) {
        super(width, height);
    }

    public void paint(Graphics g, int x, int y) {
        super.paint(g, x, y);
        textArea.setTextColor(Res.COLOR_BLACK);
        textArea.paint(g);
    }

    /**
     * Returns false after forwarding; the result from super is not used.
     */
    public boolean pointerPressed(int x, int y) {
        textArea.pointerPressed(x, y);
        super.pointerPressed(x, y);
        return false;
    }

    public boolean pointerDragged(int x, int y) {
        textArea.pointerDragged(x, y);
        super.pointerDragged(x, y);
        return false;
    }

    public void buttonIsPressed(int keyId) {
    }

    public void buttonIsReleased(int keyId) {
        // Only the back button is handled, and its release sends EVENT_SHOW_MENU.
        if (btnBack.getID() == keyId) {
            Engine.getInstance().handleEvent(Engine.EVENT_SHOW_MENU);
        }
    }

    public void returnState(int typeOfView, int navigationState) {
    }

    public void initResources() {

        int bannerH = 0;
        if (Engine.getInstance().isShowBanner()) {
            bannerH = 40;
        }
        System.out.println("point 600");
        btnBack = NewButton.createButtonWithImage(this, Res.IMG_BTN_BACK);
        btnBack.setPosition((activityWidth - btnBack.getWidth() - margin), margin + bannerH);

        // The width follows the screen: a 320 px screen gives a box 275 px wide and 220 px high at
        // x 5.
        textArea = new MultiLineText(Res.HELP_STR, activityWidth - 45, 220, 5, 5 + bannerH);
        append(Res.sprBackground);

    }

    public void refreshResources() {
    }

    public void buttonIsDragged(int keyId, int x, int y) {
    }
}
