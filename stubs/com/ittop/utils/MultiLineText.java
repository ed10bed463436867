package com.ittop.utils;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the maker's text box: the text wrapped at spaces to the box's width, drawn inside
 * the box, and scrolled by a drag that starts in the box, no further than the text's ends.
 */
public class MultiLineText {

	private final Font font = Font.getDefaultFont();
	private final Vector lines = new Vector();
	private final int width;
	private final int height;
	private final int x;
	private final int y;
	private int color;
	private int scroll;
	private int lastY;
	private boolean dragging;

	public MultiLineText(String text, int width, int height, int x, int y) {
		this.width = width;
		this.height = height;
		this.x = x;
		this.y = y;
		String line = null;
		int start = 0;
		while (start <= text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			String word = text.substring(start, end);
			if (line == null) {
				line = word;
			} else if (font.stringWidth(line + " " + word) <= width) {
				line = line + " " + word;
			} else {
				lines.addElement(line);
				line = word;
			}
			start = end + 1;
		}
		lines.addElement(line);
	}

	public void setTextColor(int color) {
		this.color = color;
	}

	public void paint(Graphics g) {
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipW = g.getClipWidth();
		int clipH = g.getClipHeight();
		g.clipRect(x, y, width, height);
		g.setFont(font);
		g.setColor(color);
		for (int i = 0; i < lines.size(); i++) {
			g.drawString((String) lines.elementAt(i), x, y + i * font.getHeight() - scroll, Graphics.TOP | Graphics.LEFT);
		}
		g.setClip(clipX, clipY, clipW, clipH);
	}

	public void pointerPressed(int x, int y) {
		dragging = x >= this.x && x < this.x + width && y >= this.y && y < this.y + height;
		lastY = y;
	}

	public void pointerDragged(int x, int y) {
		if (dragging) {
			int max = Math.max(0, lines.size() * font.getHeight() - height);
			scroll = Math.max(0, Math.min(max, scroll + lastY - y));
			lastY = y;
		}
	}
}
