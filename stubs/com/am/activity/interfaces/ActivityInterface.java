package com.am.activity.interfaces;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the maker's view interface: what the engine calls on the current view.
 */
public interface ActivityInterface {

	void initResources();

	void refreshResources();

	void paint(Graphics g, int x, int y);

	boolean pointerPressed(int x, int y);

	boolean pointerReleased(int x, int y);

	boolean pointerDragged(int x, int y);
}
