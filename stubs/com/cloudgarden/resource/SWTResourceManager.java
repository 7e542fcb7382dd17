/*
 * Stand-in for the GUI builder's resource manager, which no package registry serves: only the
 * members TigerBox calls. Images are read from files relative to the working directory, and each
 * image and font is made once and handed out again until dispose().
 */
package com.cloudgarden.resource;

import java.util.HashMap;

import org.eclipse.swt.SWTException;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class SWTResourceManager {
	private static HashMap<String, Image> images = new HashMap<String, Image>();
	private static HashMap<String, Font> fonts = new HashMap<String, Font>();

	/**
	 * @param path file path; a leading "/" is dropped, so "/res/img/a.png" is read from res/img/
	 * @return the image, or null when the file cannot be read
	 */
	public static Image getImage(String path) {
		String file = path.startsWith("/") ? path.substring(1) : path;
		Image image = images.get(file);
		if (image == null) {
			try {
				image = new Image(Display.getDefault(), file);
			} catch (SWTException e) {
				System.err.println("Cannot load image " + file + ": " + e.getMessage());
				return null;
			}
			images.put(file, image);
		}
		return image;
	}

	public static Font getFont(String name, int size, int style) {
		String key = name + "|" + size + "|" + style;
		Font font = fonts.get(key);
		if (font == null) {
			font = new Font(Display.getDefault(), name, size, style);
			fonts.put(key, font);
		}
		return font;
	}

	/** Frees every cached image and font. */
	public static void dispose() {
		for (Image image : images.values())
			image.dispose();
		for (Font font : fonts.values())
			font.dispose();
		images.clear();
		fonts.clear();
	}
}
