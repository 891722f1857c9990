// Stand-in for the 2D game engine's graphics: J2ME-style drawing calls on an Android Canvas.
package org.loon.framework.android.game.core.graphics.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import org.loon.framework.android.game.core.graphics.LImage;

public class LGraphics {

	public static final int HCENTER = 1, VCENTER = 2, LEFT = 4, RIGHT = 8, TOP = 16, BOTTOM = 32;

	private final Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int clipSave = -1;

	public LGraphics(Bitmap target) {
		this.canvas = new Canvas(target);
		paint.setColor(0xff000000);
	}

	public void drawImage(LImage img, int x, int y, int anchor) {
		if ((anchor & HCENTER) != 0) {
			x -= img.getWidth() / 2;
		} else if ((anchor & RIGHT) != 0) {
			x -= img.getWidth();
		}
		if ((anchor & VCENTER) != 0) {
			y -= img.getHeight() / 2;
		} else if ((anchor & BOTTOM) != 0) {
			y -= img.getHeight();
		}
		paint.setStyle(Paint.Style.FILL);
		canvas.drawBitmap(img.getBitmap(), x, y, paint);
	}

	/** Stretches the source region (sx, sy, sw, sh) of img onto (x, y, w, h). */
	public void drawImage(LImage img, int x, int y, int w, int h, int sx, int sy, int sw, int sh) {
		canvas.drawBitmap(img.getBitmap(), new Rect(sx, sy, sx + sw, sy + sh), new Rect(x, y, x + w, y + h), paint);
	}

	/** Draws with y as the baseline. */
	public void drawString(String str, int x, int y) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawText(str, x, y, paint);
	}

	public void drawString(String str, int x, int y, int anchor) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		float w = paint.measureText(str);
		float dx = (anchor & HCENTER) != 0 ? -w / 2 : (anchor & RIGHT) != 0 ? -w : 0;
		float dy = (anchor & VCENTER) != 0 ? -(fm.ascent + fm.descent) / 2
				: (anchor & TOP) != 0 ? -fm.ascent : (anchor & BOTTOM) != 0 ? -fm.descent : 0;
		paint.setStyle(Paint.Style.FILL);
		canvas.drawText(str, x + dx, y + dy, paint);
	}

	/** Takes an RGB value (any alpha byte is ignored) and makes the paint opaque again. */
	public void setColor(int rgb) {
		paint.setColor(0xff000000 | rgb);
	}

	public void setAlphaValue(int alpha) {
		paint.setAlpha(Math.max(0, Math.min(255, alpha)));
	}

	/** As the engine does: the alpha is (int) (255 * alpha), of which the paint keeps the low byte. */
	public void setAlpha(float alpha) {
		paint.setAlpha((int) (255 * alpha) & 0xff);
	}

	public void fillRect(int x, int y, int w, int h) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(x, y, x + w, y + h, paint);
	}

	public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRoundRect(new RectF(x, y, x + w, y + h), arcW / 2f, arcH / 2f, paint);
	}

	public void fillOval(int x, int y, int w, int h) {
		paint.setStyle(Paint.Style.FILL);
		canvas.drawOval(new RectF(x, y, x + w, y + h), paint);
	}

	/** Angles in degrees, counter-clockwise from three o'clock as in J2ME. */
	public void drawArc(int x, int y, int w, int h, int start, int arc) {
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawArc(new RectF(x, y, x + w, y + h), -start, -arc, false, paint);
	}

	public void setFont(int size) {
		paint.setTextSize(size);
	}

	/** Replaces the clip, as J2ME does, rather than narrowing it. */
	public void setClip(int x, int y, int w, int h) {
		if (clipSave >= 0) {
			canvas.restoreToCount(clipSave);
		}
		clipSave = canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
	}

	public void save() {
		canvas.save();
	}

	public void restore() {
		canvas.restore();
	}

	/** Turns later drawing by degrees (clockwise on the screen) about (x, y). */
	public void rotate(float degrees, int x, int y) {
		canvas.rotate(degrees, x, y);
	}
}
