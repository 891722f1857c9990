// Stand-in for the 2D game engine's screen: the game paints each frame from its own loop thread
// onto this screen's bitmap, and a plain View shows the latest frame and hands on the touches.
package org.loon.framework.android.game.core.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public abstract class CanvasScreen {

	private int width, height;
	private Bitmap frame;
	private LGraphics graphics;
	private View view;
	private volatile boolean stopped;

	public abstract void paint(LGraphics g);

	public abstract void keyPressed(int keyCode);

	public abstract void keyReleased(int keyCode);

	public abstract void pointerPressed(double x, double y);

	public abstract void pointerMove(double x, double y);

	public abstract void pointerReleased(double x, double y);

	/** The screen size in pixels. */
	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Paints a frame at once on the calling thread; the view shows it when it next draws. */
	public void repaint() {
		if (graphics == null || stopped) {
			return;
		}
		paint(graphics);
		view.postInvalidate();
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public View createView(Context context) {
		frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view = new View(context) {
			@Override
			protected void onDraw(Canvas canvas) {
				canvas.drawBitmap(frame, 0, 0, null);
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				switch (e.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					pointerPressed(e.getX(), e.getY());
					break;
				case MotionEvent.ACTION_MOVE:
					pointerMove(e.getX(), e.getY());
					break;
				case MotionEvent.ACTION_UP:
					pointerReleased(e.getX(), e.getY());
					break;
				}
				return true;
			}
		};
		graphics = new LGraphics(frame);
		return view;
	}

	public void stop() {
		stopped = true;
	}
}
