package com.am.activity.components;

import com.am.activity.interfaces.TimerListener;
import com.am.activity.main.Activity;

/**
 * Stand-in for the maker's timer: while enabled, it calls its owner's timerProced each time the
 * time passed to the owner's updateAllTimers adds up to its period.
 */
public class Timer {

	private static int nextId = 1;
	private final int id = nextId++;
	private final Activity owner;
	private final float seconds;
	private boolean enabled;
	private float elapsed;

	public Timer(Activity owner, float seconds, boolean enabled) {
		this.owner = owner;
		this.seconds = seconds;
		this.enabled = enabled;
		owner.addTimer(this);
	}

	public int getID() {
		return id;
	}

	public void setEnabled(boolean enabled) {
		if (enabled && !this.enabled) {
			elapsed = 0;
		}
		this.enabled = enabled;
	}

	public void update(float deltaSeconds) {
		if (!enabled) {
			return;
		}
		elapsed += deltaSeconds;
		while (enabled && elapsed >= seconds) {
			elapsed -= seconds;
			((TimerListener) owner).timerProced(id);
		}
	}
}
