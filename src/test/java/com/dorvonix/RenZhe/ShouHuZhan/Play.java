package com.dorvonix.RenZhe.ShouHuZhan;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launches the game on an 800x480 screen and replays -Dplay, steps split by ';':
 * "tap X Y" and "drag X1 Y1 X2 Y2" on the game's screen, "key BACK" (any KeyEvent name after
 * KEYCODE_) to the window on top, "wait FRAMES" (43 ms each), "dialog ok|cancel|neutral" for a
 * shown alert, "click NAME" for the view R.id.NAME, "item N" for row N of the list on screen, and
 * "away FRAMES" to leave the app for that long. As on a device, a window that the top one starts
 * opens over it, and one that finishes closes and resumes the one beneath. After each step the
 * screen is saved as a PNG under target/play/. The app's files are kept in target/play/data/
 * between runs. It asserts nothing; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceVolume.class)
public class Play {

	/** The app's windows, the top one first. */
	private final Deque<ActivityController<? extends android.app.Activity>> windows = new ArrayDeque<>();

	@Test
	public void play() throws Exception {
		File dir = new File("target/play");
		File data = new File(dir, "data");
		dir.mkdirs();
		copy(data, RuntimeEnvironment.getApplication().getFilesDir());
		Driver d = new Driver();
		windows.push(d.controller);
		String[] steps = System.getProperty("play", "wait 40").split(";");
		for (int i = 0; i < steps.length && !windows.isEmpty(); i++) {
			String[] w = steps[i].trim().split("\\s+");
			android.app.Activity top = windows.peek().get();
			switch (w[0]) {
			case "tap":
				d.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
				break;
			case "drag":
				d.drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
				break;
			case "key":
				int key = KeyEvent.keyCodeFromString("KEYCODE_" + w[1]);
				Driver.key(top, key);
				if (key == KeyEvent.KEYCODE_VOLUME_UP || key == KeyEvent.KEYCODE_VOLUME_DOWN) {
					AudioManager audio = (AudioManager) top.getSystemService(Context.AUDIO_SERVICE);
					System.out.println("media volume " + audio.getStreamVolume(AudioManager.STREAM_MUSIC));
				}
				break;
			case "wait":
				Driver.sleep(Integer.parseInt(w[1]) * 43L);
				break;
			case "dialog":
				AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
				alert.getButton(w[1].equals("ok") ? DialogInterface.BUTTON_POSITIVE
						: w[1].equals("cancel") ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_NEUTRAL)
						.performClick();
				Driver.idle();
				break;
			case "click":
				top.findViewById(R.id.class.getField(w[1]).getInt(null)).performClick();
				Driver.idle();
				break;
			case "item":
				shadowOf(list(top.getWindow().getDecorView())).performItemClick(Integer.parseInt(w[1]));
				Driver.idle();
				break;
			case "away":
				windows.peek().pause().stop();
				Driver.sleep(Integer.parseInt(w[1]) * 43L);
				windows.peek().restart().resume();
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + steps[i]);
			}
			Driver.sleep(100);
			follow();
			File png = new File(dir, String.format("%02d-%s.png", i + 1, w[0]));
			save(png);
			System.out.println("saved " + png.getPath() + (windows.isEmpty() ? " (the game has ended)" : ""));
		}
		copy(RuntimeEnvironment.getApplication().getFilesDir(), data);
	}

	/** Opens what the top window started, over it; closes a finishing top window. */
	private void follow() throws ClassNotFoundException {
		while (!windows.isEmpty()) {
			android.app.Activity top = windows.peek().get();
			Intent started = shadowOf(top).getNextStartedActivity();
			if (started != null) {
				windows.peek().pause();
				Class<? extends android.app.Activity> kind = Class.forName(started.getComponent().getClassName())
						.asSubclass(android.app.Activity.class);
				windows.push(Robolectric.buildActivity(kind, started).setup());
			} else if (top.isFinishing()) {
				ActivityController<? extends android.app.Activity> closed = windows.pop().pause();
				if (!windows.isEmpty()) {
					windows.peek().resume();
				}
				closed.stop().destroy();
			} else {
				return;
			}
			Driver.idle();
		}
	}

	private static ListView list(View view) {
		if (view instanceof ListView) {
			return (ListView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView found = list(((ViewGroup) view).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Draws the top window and the windows that show beneath it, each with its alerts over it. */
	private void save(File png) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.BLACK);
		Deque<android.app.Activity> shown = new ArrayDeque<>();
		for (ActivityController<? extends android.app.Activity> window : windows) {
			shown.push(window.get());
			if (!window.get().getWindow().isFloating()) {
				break;
			}
		}
		for (android.app.Activity window : shown) {
			draw(canvas, window.getWindow());
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog.isShowing() && owner(dialog.getContext()) == window) {
					draw(canvas, dialog.getWindow());
				}
			}
		}
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** A floating window (a dialog, or an activity with a dialog's theme) is centred. */
	private static void draw(Canvas canvas, Window window) {
		View view = window.getDecorView();
		canvas.save();
		if (window.isFloating()) {
			canvas.translate((800 - view.getWidth()) / 2f, (480 - view.getHeight()) / 2f);
		}
		view.draw(canvas);
		canvas.restore();
	}

	private static Context owner(Context context) {
		while (!(context instanceof android.app.Activity) && context instanceof ContextWrapper) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return context;
	}

	/** Copies the files of one folder into another, as the device keeps the app's storage. */
	private static void copy(File from, File to) throws IOException {
		to.mkdirs();
		File[] files = from.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			Files.copy(files[i].toPath(), new File(to, files[i].getName()).toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
