// Stand-in for the 2D game engine's activity: a landscape full-screen window that shows one
// CanvasScreen, reports pause and resume to the game and shows its alerts.
package org.loon.framework.android.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import org.loon.framework.android.game.core.LInput;
import org.loon.framework.android.game.core.graphics.CanvasScreen;

public abstract class LGameAndroid2DActivity extends Activity {

	private CanvasScreen screen;
	private int maxWidth, maxHeight;

	public abstract void onMain();

	public abstract void onGamePaused();

	public abstract void onGameResumed();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onMain();
	}

	public void initialization(boolean landscape) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public void maxScreen(int width, int height) {
		maxWidth = width;
		maxHeight = height;
	}

	public void setScreen(CanvasScreen screen) {
		this.screen = screen;
		screen.setSize(maxWidth, maxHeight);
	}

	public void showScreen() {
		setContentView(screen.createView(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		screen.keyPressed(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		screen.keyReleased(keyCode);
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		onGamePaused();
	}

	@Override
	protected void onResume() {
		super.onResume();
		onGameResumed();
	}

	/** Ends the game: the framework's own finish, whatever the game makes of finish(). */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (!isFinishing()) {
			super.finish();
		}
		screen.stop();
	}

	/** Shows an alert with a confirm and a cancel button; callable from any thread. */
	public void showAndroidAlert(final LInput.ClickListener listener, final String title, final String message) {
		runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(LGameAndroid2DActivity.this).setTitle(title).setMessage(message)
						.setPositiveButton("确认", (dialog, which) -> listener.clicked())
						.setNegativeButton("取消", (dialog, which) -> listener.cancled()).show();
			}
		});
	}
}
