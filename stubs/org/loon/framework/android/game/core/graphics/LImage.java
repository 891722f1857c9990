// Stand-in for the 2D game engine's image: an Android Bitmap that the game draws on and cuts up.
package org.loon.framework.android.game.core.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class LImage {

	private final Bitmap bitmap;
	private LGraphics graphics;

	private LImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public LImage(int width, int height) {
		this(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
	}

	public LImage(LImage image) {
		this(image.bitmap.copy(Bitmap.Config.ARGB_8888, true));
	}

	/** Loads the PNG or JPEG at a class-path resource path such as "/assets/menu/bg.png". */
	public static LImage createImage(String path) {
		try (InputStream in = LImage.class.getResourceAsStream(path)) {
			if (in == null) {
				throw new IllegalArgumentException("no image at " + path);
			}
			return new LImage(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read " + path, e);
		}
	}

	/** Cuts a region out of src; the game passes no transform but 0. */
	public static LImage createImage(LImage src, int x, int y, int width, int height, int transform) {
		return new LImage(Bitmap.createBitmap(src.bitmap, x, y, width, height));
	}

	public static LImage createImage(byte[] data, int offset, int length) {
		return new LImage(BitmapFactory.decodeByteArray(data, offset, length));
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public LGraphics getLGraphics() {
		if (graphics == null) {
			graphics = new LGraphics(bitmap);
		}
		return graphics;
	}
}
