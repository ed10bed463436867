package com.ittop.utils;

import javax.microedition.lcdui.Image;

/**
 * Stand-in for the maker's image loader: an image resource, as it is or scaled to a size.
 */
public class ImageHelper {

	private static ImageHelper instance;

	public static ImageHelper getInstance() {
		if (instance == null) {
			instance = new ImageHelper();
		}
		return instance;
	}

	public Image loadImage(String path) {
		try {
			return Image.createImage(path);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public Image loadImage(String path, int width, int height) {
		Image source = loadImage(path);
		int w = source.getWidth();
		int h = source.getHeight();
		int[] pixels = new int[w * h];
		source.getRGB(pixels, 0, w, 0, 0, w, h);
		int[] scaled = new int[width * height];
		// nearest pixel of the source for each pixel of the result
		for (int row = 0; row < height; row++) {
			for (int col = 0; col < width; col++) {
				scaled[row * width + col] = pixels[(row * h / height) * w + col * w / width];
			}
		}
		return Image.createRGBImage(scaled, width, height, true);
	}
}
