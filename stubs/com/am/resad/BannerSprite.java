package com.am.resad;

import javax.microedition.lcdui.Graphics;

/**
 * Plain stand-in for the maker's ad banner: a blank box that answers whether a tap falls on it
 * while its Ad is enabled.
 */
public class BannerSprite {

	static final int WIDTH = 120;
	static final int HEIGHT = 40;
	private final Ad ad;
	private final int x;
	private final int y;

	BannerSprite(Ad ad, int x, int y) {
		this.ad = ad;
		this.x = x;
		this.y = y;
	}

	public void paint(Graphics g) {
		if (ad.enabled) {
			g.setColor(0xFFFFFF);
			g.fillRect(x, y, WIDTH, HEIGHT);
			g.setColor(0x000000);
			g.drawRect(x, y, WIDTH - 1, HEIGHT - 1);
		}
	}

	public boolean touchDown(int x, int y) {
		return ad.enabled && x >= this.x && x < this.x + WIDTH && y >= this.y && y < this.y + HEIGHT;
	}

	public boolean touchUp(int x, int y) {
		return touchDown(x, y);
	}
}
