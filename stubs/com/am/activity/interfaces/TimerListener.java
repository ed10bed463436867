package com.am.activity.interfaces;

/**
 * Stand-in for the maker's timer callback: called each time a Timer's period has passed.
 */
public interface TimerListener {

	void timerProced(int timerId);
}
