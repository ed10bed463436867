package com.am.blockapplib.main;

/**
 * Stand-in for the app blocker library's listener. No blocker is made up here: only the real
 * service, or a test's own call, invokes these callbacks.
 */
public interface BlockerListener {

	void onAppUnlock();

	void onBlockerShow();

	void onBlockerHide();
}
