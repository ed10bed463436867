package com.am.ashamidlet;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the maker's MIDlet base class: the MIDP life cycle handed on to onCreate (the
 * first start), onResume (every later start), onPause and onDestroy.
 */
public abstract class AshaMidlet extends MIDlet {

	private static AshaMidlet instance;
	private boolean created;

	public AshaMidlet() {
		// set here, because the subclass reaches it through getInstance while it is being created
		instance = this;
	}

	public static AshaMidlet getInstance() {
		return instance;
	}

	protected void startApp() {
		if (!created) {
			created = true;
			onCreate();
		} else {
			onResume();
		}
	}

	protected void pauseApp() {
		onPause();
	}

	protected void destroyApp(boolean unconditional) {
		onDestroy();
	}

	public abstract void onCreate();

	public abstract void onResume();

	public abstract void onPause();

	public abstract void onDestroy();
}
