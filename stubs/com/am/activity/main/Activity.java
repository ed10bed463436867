package com.am.activity.main;

import com.am.activity.components.NewButton;
import com.am.activity.components.Timer;

import java.util.Vector;

import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.LayerManager;

/**
 * Stand-in for the maker's view base class. Its layers paint as in a LayerManager (the first
 * appended on top); its buttons are the NewButton layers, found under a tap from the top down;
 * its timers advance in updateAllTimers.
 */
public abstract class Activity extends LayerManager {

	protected int activityWidth;
	private final Vector timers = new Vector();
	private NewButton pressed;

	public Activity(int width, int height) {
		activityWidth = width;
		setViewWindow(0, 0, width, height);
	}

	public abstract void buttonIsPressed(int buttonId);

	public abstract void buttonIsReleased(int buttonId);

	public abstract void buttonIsDragged(int buttonId, int x, int y);

	public void addTimer(Timer timer) {
		timers.addElement(timer);
	}

	public void updateAllTimers(float deltaSeconds) {
		for (int i = 0; i < timers.size(); i++) {
			((Timer) timers.elementAt(i)).update(deltaSeconds);
		}
	}

	private NewButton buttonAt(int x, int y) {
		for (int i = 0; i < getSize(); i++) {
			Layer layer = getLayerAt(i);
			if (layer instanceof NewButton && layer.isVisible()
					&& x >= layer.getX() && x < layer.getX() + layer.getWidth()
					&& y >= layer.getY() && y < layer.getY() + layer.getHeight()) {
				return (NewButton) layer;
			}
		}
		return null;
	}

	public boolean pointerPressed(int x, int y) {
		pressed = buttonAt(x, y);
		if (pressed != null) {
			buttonIsPressed(pressed.getID());
		}
		return pressed != null;
	}

	public boolean pointerReleased(int x, int y) {
		NewButton button = buttonAt(x, y);
		boolean hit = button != null && button == pressed;
		pressed = null;
		if (hit) {
			buttonIsReleased(button.getID());
		}
		return hit;
	}

	public boolean pointerDragged(int x, int y) {
		NewButton button = buttonAt(x, y);
		if (button != null) {
			buttonIsDragged(button.getID(), x, y);
		}
		return button != null;
	}
}
