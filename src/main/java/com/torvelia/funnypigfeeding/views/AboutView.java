/*
 * Shows the about text over the background, with a back button that returns to the menu on
 * release. initResources lays out both and moves them 40 px down when the engine shows a banner.
 * paint draws the activity first and then the text on top.
 */
package com.torvelia.funnypigfeeding.views;

import com.am.activity.components.NewButton;
import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.main.Activity;
import com.torvelia.funnypigfeeding.content.Res;
import com.torvelia.funnypigfeeding.engine.Engine;
import com.ittop.utils.MultiLineText;

import javax.microedition.lcdui.Graphics;

public class AboutView extends Activity implements ActivityInterface {

    private NewButton btnBack;
    private MultiLineText textArea;

    private int margin = 2;

    public AboutView(int width, int height) {
        super(width, height);
    }

    public void buttonIsPressed(int keyId) {

    }

    public void buttonIsReleased(int keyId) {
        if (btnBack.getID() == keyId) {
            Engine.getInstance().handleEvent(Engine.EVENT_SHOW_MENU);
        }
    }

    public void returnState(int typeOfView, int navigationState) {

    }

    public void initResources() {

        // 40 px is reserved at the top for the banner.
        int bannerH = 0;
        if (Engine.getInstance().isShowBanner()) {
            bannerH = 40;
        }

        btnBack = NewButton.createButtonWithImage(this, Res.IMG_BTN_BACK);
        // Right-aligned, margin px from the edge: on a 320 px screen with a 30 px button, x is
        // 288.
        btnBack.setPosition((activityWidth - btnBack.getWidth() - margin), margin + bannerH);
        
        // A fixed 280 x 230 box, pushed down by the banner height.
        textArea= new MultiLineText(Res.ABOUT_STR, 280, 230,5, 5+bannerH);
        append(Res.sprBackground);
        
    }

     public void paint(Graphics g, int x, int y) {
        super.paint(g, x, y);
        textArea.setTextColor(Res.COLOR_BLACK);
        textArea.paint(g);        
    }


    public void refreshResources() {
    }

    public void buttonIsDragged(int keyId, int x, int y) {
    }
}
