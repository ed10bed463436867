/*
 * Runs the game as a full-screen canvas that owns every screen view, sends it events, passes
 * touches to it and drives the render loop. The constructor measures the display, loads Res and
 * sets up the ad banner. init must run before startApp, because init creates the game thread, the
 * RMS helper and the views that startApp and handleEvent use. A background GameThread calls render
 * about every INTERVAL ms and advances the game timers while the game view is showing. handleEvent
 * switches the current view by event code and saves a new best score to RMS record 1 when a game
 * ends.
 */
package com.torvelia.funnypigfeeding.engine;

import com.am.activity.interfaces.ActivityInterface;
import com.am.activity.interfaces.ActivityListener;
import com.am.activity.tools.AudioManager;
import com.am.activity.tools.HelperRMS;
import com.am.ashamidlet.Settings;
import com.am.blockapplib.main.BlockerListener;
import com.am.resad.Ad;
import com.am.resad.BannerSprite;
import com.torvelia.funnypigfeeding.content.Res;
import com.torvelia.funnypigfeeding.main.Main;
import com.torvelia.funnypigfeeding.views.AboutView;
import com.torvelia.funnypigfeeding.views.EndGameView;
import com.torvelia.funnypigfeeding.views.GameView;
import com.torvelia.funnypigfeeding.views.HelpView;
import com.torvelia.funnypigfeeding.views.MenuView;
import com.torvelia.funnypigfeeding.views.PauseView;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDlet;


public class Engine extends GameCanvas implements CommandListener, ActivityListener
, BlockerListener
{

	private Ad ad;
	private BannerSprite bannerSprite;
	private boolean showBanner = false;
	/**
	 * Event codes passed to handleEvent; a code without a matching case is ignored.
	 */
	public static final int EVENT_SHOW_MENU = 101;
	public static final int EVENT_SHOW_ABOUT = 102;
	public static final int EVENT_SHOW_HELP = 103;

        public static final int EVENT_SHOW_PAUSE = 104;
        public static final int EVENT_START_NEW_GAME = 105;
        public static final int EVENT_RESUME_GAME = 106;
        public static final int EVENT_SHOW_END_GAME = 107;
        public static final int EVENT_SHOW_CHOISE_HERO = 108;
        public static final int EVENT_SHOW_CHOISE_TIME = 109;
	public static final int EVENT_EXIT = 333;

	/**
	 * Target frame period in milliseconds used by GameThread when it works out how long to sleep.
	 */
	public static long INTERVAL = 100;
	private static MIDlet mainMIDlet;
	public static int displayWidth;
	public static int displayHeight;
	private Graphics g;
	private ActivityInterface currentView;
	private ActivityInterface menuView;
	private ActivityInterface aboutView;
	private ActivityInterface helpView;
	private ActivityInterface gameView;
        private ActivityInterface pauseView;
        private ActivityInterface endGameView;
	private Command backCommand;
	private GameThread gameThread;
	private static Engine instance;
        public static boolean enableMusic;
        public static AudioManager audioManager;

	/**
	 * Seconds between the last two frames, which GameThread sets and passes to the game view's
	 * timers.
	 */
	public float deltaTime;
	public long lastFrameTime;

        HelperRMS rms;
        public static int best_score;


	public Engine(MIDlet midlet) {
		super(true);
		Engine.mainMIDlet = midlet;
		// Full-screen mode is set before calculateDisplayVariables so that getWidth and getHeight
		// report the full-screen size that Res and the views are built with.
		this.setFullScreenMode(true);

		calculateDisplayVariables();
		Res.init(displayWidth, displayHeight);

                // The banner and Ad setup depend on the BLOCKER_ENABLED setting being exactly the
                // text TRUE.
                showBanner = Settings.get("BLOCKER_ENABLED").equals("TRUE");

                Ad.createInstance(mainMIDlet, displayWidth, displayHeight, showBanner);
	}

	/**
	 * Requires a prior init call, since gameThread is created there; the menu is shown after the
	 * thread is started.
	 */
	public void startApp() {
		Display.getDisplay(mainMIDlet).setCurrent(this);
		gameThread.requestStart();
		handleEvent(EVENT_SHOW_MENU);
	}

	public void pauseApp() {
		gameThread.requestPause();
	}

	public void resumeApp() {
		gameThread.requestStart();
	}

	public void exitApp() {
		gameThread.requestStop();

		Main.getInstance().onDestroy();
	}

	public void handleEvent(int event) {
		switch (event) {
			case EVENT_SHOW_MENU:
				changeView(menuView);
				break;
			case EVENT_SHOW_ABOUT:
				changeView(aboutView);
				break;
			case EVENT_SHOW_HELP:
				changeView(helpView);
				break;
                        case EVENT_SHOW_PAUSE:
                            changeView(pauseView);
                            break;
                        // Reads the stored best from record 1, then resets GameView's static round
                        // state, which is 30 seconds, a score of 0 and a bonus of 9, before new
                        // fruit is drawn and the view becomes current.
                        case EVENT_START_NEW_GAME:
                            ((GameView)gameView).stopTimer();

                            best_score = rms.readFromRMS(1);
                            System.out.println(best_score);

                            GameView.start = 0;
                            GameView.sec = 30;
                            GameView.score = 0;
                            GameView.bonus = 9;
                            ((GameView)gameView).refreshFruit();
                            changeView(gameView);
                            break;
                        case EVENT_RESUME_GAME:
                            changeView(gameView);
                            break;
                         case EVENT_SHOW_END_GAME:
                             ((GameView)gameView).stopTimer();
                                // The check is strict, so a score that only ties the best is not
                                // written; for example, a best of 12 and a score of 15 store 15 in
                                // record 1.
                                if(best_score< GameView.score) {
                                    System.out.println("Writing score: " + GameView.score);
                                     System.out.println("Previous score: " + best_score);
                                    best_score = GameView.score;
                                    rms.writeToRMS(best_score, 1);

                                }
                                

                                changeView(endGameView);
                                break;
                         case EVENT_EXIT:
				exitApp();
				break;
		}
	}

	/**
	 * Each view is built and loaded only if it does not exist yet, but the thread, RMS helper and
	 * audio manager are replaced on every call.
	 */
	public void init() {
		instance = this;
		gameThread = new GameThread(this);

                rms = new HelperRMS();


                enableMusic = false;

                audioManager = AudioManager.getInstance();

		if (isShowBanner()) {
			bannerSprite = Ad.getInstance().createBannerSprite(0, "right", "top");
		}
		// Adds the single Back command and makes this canvas its listener, so commandAction
		// receives it.
		if (backCommand == null) {
			backCommand = new Command("Back", Command.BACK, 1);
			this.addCommand(backCommand);
			this.setCommandListener(this);
		}
		if (gameView == null) {
			gameView = new GameView(displayWidth, displayHeight);
			gameView.initResources();
		}
		if (helpView == null) {
			helpView = new HelpView(displayWidth, displayHeight);
			helpView.initResources();
		}
		if (aboutView == null) {
			aboutView = new AboutView(displayWidth, displayHeight);
			aboutView.initResources();
		}
		if (menuView == null) {
			menuView = new MenuView(displayWidth, displayHeight);
			menuView.initResources();
		}
                if (pauseView == null) {
                    pauseView = new PauseView(displayWidth, displayHeight);
                    pauseView.initResources();
                }
                if (endGameView == null) {
                    endGameView = new EndGameView(displayWidth, displayHeight);
                    endGameView.initResources();
                }

        }


	/**
	 * The view is drawn before the banner so the banner appears on top; a NullPointerException
	 * raised while the view paints is printed and the banner is still drawn.
	 */
	public void paint(Graphics g) {

		g.setColor(Res.COLOR_BLACK);
		try {
			if (this.currentView != null) {
				this.currentView.paint(g, 0, 0);
			}
		} catch (NullPointerException exc) {

			exc.printStackTrace();
		}
             // the banner exists only when the blocker is enabled
             if (bannerSprite != null) {
                 bannerSprite.paint(g);
             }
	}

	/**
	 * Losing the screen pauses the frame loop, and getting it back resumes it through
	 * requestStart.
	 */
	protected void hideNotify() {
		pauseApp();
	}

	protected void showNotify() {
		resumeApp();
	}

	/**
	 * Every switch calls refreshResources, including a return to a view that is already current,
	 * as EVENT_RESUME_GAME does.
	 */
	private void changeView(ActivityInterface targetView) {
		this.currentView = targetView;
		if (currentView != null) {
			this.currentView.refreshResources();
		}
	}

	/**
	 * Called from GameThread; drawing goes to the off-screen buffer and reaches the screen only at
	 * flushGraphics.
	 */
	public void render() {

		this.g = this.getGraphics();
		this.paint(g);
		this.flushGraphics();

	}

	/**
	 * The banner gets the press first; the view sees it only when there is no banner or the
	 * banner's touchDown returns false.
	 */
	public void pointerPressed(int absX, int absY) {

		if(bannerSprite == null || !bannerSprite.touchDown(absX, absY))
                {
                    currentView.pointerPressed(absX, absY);
                }

	}

	public void pointerReleased(int absX, int absY) {
		
		// A release that the banner's touchUp accepts pauses the frame loop and is not passed to
		// the view.
		if (bannerSprite != null && bannerSprite.touchUp(absX, absY)) {
			this.pauseApp();
		} else {
			currentView.pointerReleased(absX, absY);
		}
	}

	/**
	 * Drags skip the banner check and always go to the current view.
	 */
	public void pointerDragged(int absX, int absY) {
		currentView.pointerDragged(absX, absY);
	}

	private void calculateDisplayVariables() {

		this.g = getGraphics();

		displayHeight = getHeight();
		displayWidth = getWidth();

	}


	/**
	 * Back on the menu exits the app; on any other view it returns to the menu.
	 */
	public void commandAction(Command c, Displayable d) {

		if (c == backCommand) {

			if (currentView == menuView) {
				exitApp();
			} else {
				handleEvent(EVENT_SHOW_MENU);
			}
		}

	}

	public void changeState(int state) {
	}


	public static Engine getInstance() {
		return instance;
	}

        public static void playEatSample()
        {
           audioManager.playSample(Res.EAT);
        }


    public boolean isShowBanner() {
        return showBanner;
    }
	
	/**
	 * Unlocking the app turns ads off through the shared Ad instance.
	 */
	public void onAppUnlock() {
    	Ad.getInstance().setEnabled(false);
	}
	/**
	 * Showing the blocker switches to the pause view so play stops behind it.
	 */
	public void onBlockerShow() {

         handleEvent(Engine.EVENT_SHOW_PAUSE);

	}

	public void onBlockerHide() {
	}


	/**
	 * Frame loop thread that is created paused and stays blocked in wait while paused;
	 * requestStart starts it on the first call and wakes it on later calls.
	 */
	static class GameThread extends Thread {

		private boolean pause;
		private boolean stop;
		private boolean started;
		private final Engine engine;
		public GameThread(Engine engine) {
			this.engine = engine;
			pause = true;
			stop = false;
			started = false;
		}

		public synchronized void requestStart() {
			// Resetting lastFrameTime here keeps the time spent paused out of the first deltaTime
			// after a resume.
			engine.lastFrameTime = System.currentTimeMillis();
			pause = false;
			if (!started) {
				start();
				started = true;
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
		}

		public void run() {
			System.out.println("Run start");
			long time = 0;

			// A stop request is checked only at the top of each pass, so the loop can finish a
			// frame or a sleep before it ends.
			while (!stop) {
				try {
					if (pause) {
						synchronized (this) {
							// Checked again under the monitor, so a resume that came first is not missed.
							if (pause) {
								wait();
							}
						}
					} else {
						time = System.currentTimeMillis();

						engine.render();
						// Sleep time is INTERVAL minus the render time: with INTERVAL 100, a 30 ms
						// render sleeps 70 ms, and a 120 ms render gives -20, which sleeps 0.
						time = INTERVAL - (System.currentTimeMillis() - time);

						// Measured from the previous frame's end, in seconds; for example, 100 ms
						// between frames gives 0.1.
						engine.deltaTime =(System.currentTimeMillis() - engine.lastFrameTime)/1000.0f;
						engine.lastFrameTime = System.currentTimeMillis();

                                                // Timers advance only while the game view is
                                                // current, so time spent on pause or other screens
                                                // does not count down the round.
                                                if(engine.currentView ==engine.gameView) {
                                                    ((GameView)engine.gameView).updateAllTimers(engine.deltaTime);
                                                }

                                                Thread.sleep(time < 0 ? 0 : time);
					}
				} catch (Exception e) {
					System.out.println("Exception!!!");
					e.printStackTrace();
				}
			}
		}
	}


}
