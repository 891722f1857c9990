package com.dorvonix.RenZhe.ShouHuZhan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launches the game on an 800x480 screen and replays -Dplay, steps split by ';':
 * "tap X Y", "drag X1 Y1 X2 Y2", "key BACK" (any KeyEvent name after KEYCODE_), "wait FRAMES"
 * (43 ms each) and "dialog ok|cancel|neutral" for a shown alert. After each step the screen is
 * saved as a PNG under target/play/. It asserts nothing; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws Exception {
		Driver d = new Driver();
		File dir = new File("target/play");
		dir.mkdirs();
		String[] steps = System.getProperty("play", "wait 40").split(";");
		for (int i = 0; i < steps.length; i++) {
			String[] w = steps[i].trim().split("\\s+");
			switch (w[0]) {
			case "tap":
				d.tap(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
				break;
			case "drag":
				d.drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
				break;
			case "key":
				d.key(KeyEvent.keyCodeFromString("KEYCODE_" + w[1]));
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
			default:
				throw new IllegalArgumentException("unknown step: " + steps[i]);
			}
			Driver.sleep(100);
			File png = new File(dir, String.format("%02d-%s.png", i + 1, w[0]));
			save(d, png);
			System.out.println("saved " + png.getPath());
		}
	}

	private static void save(Driver d, File png) throws Exception {
		View screen = d.activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			View top = dialog.getWindow().getDecorView();
			canvas.translate((800 - top.getWidth()) / 2f, (480 - top.getHeight()) / 2f);
			top.draw(canvas);
		}
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
