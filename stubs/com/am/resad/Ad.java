package com.am.resad;

import javax.microedition.midlet.MIDlet;

/**
 * Plain stand-in for the maker's ad service: no network and no real ads, only the banner's place
 * on the display and whether it is switched on.
 */
public class Ad {

	private static Ad instance;
	private final int width;
	private final int height;
	boolean enabled;

	private Ad(int width, int height, boolean enabled) {
		this.width = width;
		this.height = height;
		this.enabled = enabled;
	}

	public static void createInstance(MIDlet midlet, int width, int height, boolean enabled) {
		instance = new Ad(width, height, enabled);
	}

	public static Ad getInstance() {
		return instance;
	}

	public BannerSprite createBannerSprite(int id, String horizontal, String vertical) {
		int x = "right".equals(horizontal) ? width - BannerSprite.WIDTH : 0;
		int y = "top".equals(vertical) ? 0 : height - BannerSprite.HEIGHT;
		return new BannerSprite(this, x, y);
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
