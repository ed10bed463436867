package com.am.activity.interfaces;

/**
 * Stand-in for the maker's listener of view state changes.
 */
public interface ActivityListener {

	void changeState(int state);
}
