/*
 * Holds the game's shared resources as static fields: app metadata read from the MIDlet's
 * properties, fonts, colour constants, images, background sprites and localized strings. Metadata,
 * fonts, colours and most localized strings are set when the class first loads. Images, sprites
 * and the about and help texts stay null until init receives the display size and calls
 * initCommonRes. Views and the engine then read these fields directly.
 */
package com.torvelia.funnypigfeeding.content;

import com.am.activity.tools.L10n;
import com.torvelia.funnypigfeeding.main.Main;
import com.ittop.utils.ImageHelper;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Res {

	/**
	 * These three values come from the application properties through Main.getInstance() during
	 * class loading, so Main's instance must already exist when anything first touches Res.
	 */
	public static final String MIDletNAME = Main.getInstance().getAppProperty("MIDlet-Name");
	public static final String MID_VER = " v " + Main.getInstance().getAppProperty("MIDlet-Version");
	public static final String ACCOUNT = Main.getInstance().getAppProperty("MIDlet-Vendor");
	public static final String ACCOUNT_EMAIL = "feedback@studio.example";
	public static int displayWidth;
	public static int displayHeight;

	/**
	 * Created once at class load and shared by every view that draws text; the size constants pick
	 * relative device sizes, not pixel heights.
	 */
	public static final Font BIG_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
	public static final Font SMALL_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static final Font MEDIUM_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

	public static final Font BIG_BOLD_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
	public static final Font SMALL_BOLD_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
	public static final Font MEDIUM_BOLD_FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

        public static final int COLOR_ORANGE = 0xFF4805;
        public static final int COLOR_WHITE = 0xFFFFFF;
        public static final int COLOR_BLACK = 0x000000;
        public static final int COLOR_BLUE = 0x0000FF;
        public static final int COLOR_RED = 0xFF0000;
        public static final int COLOR_RED2 = 0xAD0000;
        public static final int COLOR_GREEN = 0x00FF00;
        public static final int COLOR_WHITE_BLUE = 0xADD8E6;

	/**
	 * Button and sprite images are null until initCommonRes runs, so views must not read them
	 * before Res.init.
	 */
	public static Image IMG_BTN_START;
	public static Image IMG_BTN_EXIT;
	public static Image IMG_BTN_MENU;
	public static Image IMG_BTN_HELP;
	public static Image IMG_BTN_ABOUT;
	public static Image IMG_BTN_BACK;
        public static Image IMG_BTN_MUTE;
        public static Image IMG_BTN_UNMUTE;
        public static Image IMG_BTN_REPLAY;
        public static Image IMG_BTN_PAUSE;

        public static Image IMG_BTN_1;
        public static Image IMG_BTN_2;
        public static Image IMG_BTN_3;
        public static Image IMG_BTN_4;
        public static Image IMG_BTN_5;

	public static Image IMG_CONV;
	public static Image IMG_CONV2;
        public static Image IMG_PIG;
        public static Image IMG_PIG2;
        public static Image IMG_PIG3;
        public static Image IMG_PIG4;


        public static Image IMG_FRUIT0;
        public static Image IMG_FRUIT1;
        public static Image IMG_FRUIT2;
        public static Image IMG_FRUIT3;
        public static Image IMG_FRUIT4;

	/**
	 * Background paths are private because callers use the sprites built from them rather than the
	 * raw images.
	 */
	private static final String IMG_BACKGROUND = "/img/bg.png";
	private static final String IMG_BACKGROUND_MENU = "/img/bg_menu.png";

        private static final String IMG_BACKGROUND2 = "/img/dark.png";

	public static Sprite sprBackground;
        public static Sprite sprBackground2;
	public static Sprite sprBackground_menu;

        /**
         * Built in initCommonRes rather than at class load, so they are null until init runs and
         * are rebuilt on each init call.
         */
        public static String ABOUT_STR;
        public static String HELP_STR;
	/**
	 * Resource path of the sample that Engine.playEatSample plays.
	 */
	public static String EAT = "/snd/eat.wav";

        

        public static String[] STR_STEPS;
        /**
         * Looked up once when the class loads; none of these is reassigned in init.
         */
        public static final String PAUSE_STR = L10n.get("pause");
        public static String CONGRATULATIONS = L10n.get("congratulations");
        public static String BEST_RESULT = L10n.get("best result");
        public static String YOUR_RESULT = L10n.get("your result");
        public static String YOUR_BEST = L10n.get("your best");



	/**
	 * Stores the canvas size before loading anything, because initCommonRes reads displayWidth and
	 * displayHeight to choose how the menu background is loaded.
	 */
	public static void init(int width, int height) {
		Res.displayWidth = width;
        Res.displayHeight = height;
		initCommonRes();
	}

	/**
	 * Loads every image and sprite in one pass; any call to init repeats all these loads and
	 * replaces the previous objects.
	 */
	private static void initCommonRes() {
		// Both branches load bg and dark the same way; they differ only in how the menu background
		// is loaded.
		if (Res.displayWidth == 400) {
			sprBackground = new Sprite(ImageHelper.getInstance().loadImage(IMG_BACKGROUND));
                        sprBackground2 = new Sprite(ImageHelper.getInstance().loadImage(IMG_BACKGROUND2));
			sprBackground_menu = new Sprite(ImageHelper.getInstance().loadImage(IMG_BACKGROUND_MENU));
		} else  {
			sprBackground = new Sprite(ImageHelper.getInstance().loadImage(IMG_BACKGROUND));
                        sprBackground2 = new Sprite(ImageHelper.getInstance().loadImage(IMG_BACKGROUND2));
			// Unlike the branch for a width of 400, this call passes the current display width and
			// height to loadImage along with the path.
			sprBackground_menu = new Sprite(ImageHelper.getInstance().loadImage(IMG_BACKGROUND_MENU, Res.displayWidth, Res.displayHeight));
		}
		IMG_BTN_START = ImageHelper.getInstance().loadImage("/btn/btnStart.png");
		IMG_BTN_EXIT = ImageHelper.getInstance().loadImage("/btn/btnExit.png");
		IMG_BTN_HELP = ImageHelper.getInstance().loadImage("/btn/btnHelp.png");
		IMG_BTN_ABOUT = ImageHelper.getInstance().loadImage("/btn/btnAbout.png");
		IMG_BTN_BACK = ImageHelper.getInstance().loadImage("/btn/btnBack.png");
                IMG_BTN_MUTE = ImageHelper.getInstance().loadImage("/btn/btnMute.png");
                IMG_BTN_UNMUTE = ImageHelper.getInstance().loadImage("/btn/btnUnmute.png");
                IMG_BTN_REPLAY = ImageHelper.getInstance().loadImage("/btn/btnReplay.png");
                IMG_BTN_PAUSE = ImageHelper.getInstance().loadImage("/btn/btnPause.png");
                IMG_BTN_MENU = ImageHelper.getInstance().loadImage("/btn/btnMenu.png");
                
                // The button fields are numbered from 1, but their files are numbered from 0, so
                // IMG_BTN_1 holds 0.png and IMG_BTN_5 holds 4.png.
                IMG_BTN_1 = ImageHelper.getInstance().loadImage("/btn/0.png");
                IMG_BTN_2 = ImageHelper.getInstance().loadImage("/btn/1.png");
                IMG_BTN_3 = ImageHelper.getInstance().loadImage("/btn/2.png");
                IMG_BTN_4 = ImageHelper.getInstance().loadImage("/btn/3.png");
                IMG_BTN_5 = ImageHelper.getInstance().loadImage("/btn/4.png");

                IMG_CONV = ImageHelper.getInstance().loadImage("/img/conv.png");
                IMG_CONV2 = ImageHelper.getInstance().loadImage("/img/conv2.png");
                IMG_PIG = ImageHelper.getInstance().loadImage("/img/pig.png");
                IMG_PIG2 = ImageHelper.getInstance().loadImage("/img/pig2.png");
                IMG_PIG3 = ImageHelper.getInstance().loadImage("/img/pig3.png");
                IMG_PIG4 = ImageHelper.getInstance().loadImage("/img/pig4.png");

                IMG_FRUIT0 = ImageHelper.getInstance().loadImage("/img/eggplant.png");
                IMG_FRUIT1 = ImageHelper.getInstance().loadImage("/img/carrot.png");
                IMG_FRUIT2 = ImageHelper.getInstance().loadImage("/img/watermelon.png");
                IMG_FRUIT3 = ImageHelper.getInstance().loadImage("/img/apple.png");
                IMG_FRUIT4 = ImageHelper.getInstance().loadImage("/img/corn.png");


		// Joins name, version, a run of spaces, the localized developer label with the vendor, and
		// the feedback label with the address; a name of Pig and a version of 1.0 give a text that
		// starts "Pig v 1.0" followed by the spaces.
		ABOUT_STR = Res.MIDletNAME + Res.MID_VER + "             " + L10n.get("Developer") + ": " + Res.ACCOUNT + ". " + L10n.get("Feedback and bugreports")  + ": " + Res.ACCOUNT_EMAIL;
		HELP_STR = L10n.get("help");

       
	}

}
