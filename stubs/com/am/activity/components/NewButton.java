package com.am.activity.components;

import com.am.activity.main.Activity;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Stand-in for the maker's image button: a layer of its activity, which paints it and finds it
 * under a tap.
 */
public class NewButton extends Sprite {

	private static int nextId = 1;
	private final int id = nextId++;

	private NewButton(Image image) {
		super(image);
	}

	public static NewButton createButtonWithImage(Activity activity, Image image) {
		NewButton button = new NewButton(image);
		activity.append(button);
		return button;
	}

	public int getID() {
		return id;
	}
}
