package com.dorvonix.RenZhe.ShouHuZhan;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Plays the device's part for the tests: launches the game, taps, drags, presses keys and waits. */
public class Driver {

	public final ActivityController<Activity> controller;
	public final Activity activity;

	public Driver() {
		controller = Robolectric.buildActivity(Activity.class).setup();
		activity = controller.get();
	}

	public View screen() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		screen().dispatchTouchEvent(e);
		e.recycle();
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle();
	}

	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 5; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		idle();
	}

	public void key(int keyCode) {
		key(activity, keyCode);
	}

	/** Presses and releases a key on the given window. */
	public static void key(android.app.Activity window, int keyCode) {
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		idle();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper while the game loop plays, until the condition holds. */
	public static void waitUntil(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 60000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		idle();
	}

	public static void sleep(long ms) {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end) {
			idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Reads a field that the game keeps to itself. */
	@SuppressWarnings("unchecked")
	public static <T> T get(Object owner, String name) {
		try {
			Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass();
			while (true) {
				try {
					Field f = c.getDeclaredField(name);
					f.setAccessible(true);
					return (T) f.get(owner instanceof Class ? null : owner);
				} catch (NoSuchFieldException e) {
					c = c.getSuperclass();
					if (c == null) {
						throw e;
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The alert shown last, or null. */
	public static AlertDialog alert() {
		AlertDialog a = ShadowAlertDialog.getLatestAlertDialog();
		return a != null && a.isShowing() ? a : null;
	}

	public static CharSequence alertTitle() {
		return shadowOf(alert()).getTitle();
	}

	/** Presses a button (DialogInterface.BUTTON_POSITIVE, ...) of the alert shown last. */
	public static void press(int which) {
		alert().getButton(which).performClick();
		idle();
	}

	public static void confirm() {
		press(DialogInterface.BUTTON_POSITIVE);
	}

	/** Taps menu entry k (1..6) once: the first tap highlights, a second confirms. */
	public void menuTap(int k) {
		tap(600, 145 + (k - 1) * 52);
	}

	/** Waits until the page is of the given kind and no transition runs. */
	public static void waitForPage(Class<?> kind) {
		waitUntil(kind.getSimpleName(), () -> kind.isInstance(page()) && !MyCanvas.booldonghua);
	}

	/** From the menu into the shop before a level-1 battle, past its help overlay. */
	public com.dorvonix.RenZhe.ShouHuZhan.MyGame.MyShop toShop() {
		menuTap(1);
		menuTap(1);
		waitForPage(com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game.class);
		tap(400, 240); // the shop's help overlay
		return get(page(), "mshop");
	}

	/** Go in the shop, then past the battle's help picture. */
	public void startBattle(com.dorvonix.RenZhe.ShouHuZhan.MyGame.MyShop shop) {
		tap(40, 75); // go
		waitUntil("the battle", () -> !shop.isBol_open_close());
		tap(400, 240); // the battle's help picture
	}

	/** The page MyCanvas shows now. */
	public static GameMain page() {
		return get(MyCanvas.class, "gm");
	}

	/** From the launch through the intro, the music prompt (music on or off) and the logo. */
	public void toMenu(boolean music) {
		waitUntil("the intro ring", () -> page() != null && (Boolean) get(get(page(), "mgl"), "circleDone"));
		tap(400, 240);
		waitUntil("the music prompt", () -> (Integer) get(page(), "select") == 1);
		tap(music ? 200 : 600, 250);
		waitUntil("the logo", () -> (Integer) get(page(), "logo_index") > 400);
		tap(400, 240);
		waitForMenu();
	}

	public static void waitForMenu() {
		waitForPage(com.dorvonix.RenZhe.ShouHuZhan.game.MyMenu.class);
		waitUntil("the menu to fade in", () -> (Integer) get(page(), "menu_index") >= 300);
	}
}
