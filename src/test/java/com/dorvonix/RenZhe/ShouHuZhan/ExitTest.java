/*
 * Opens the exit window twice, once with Back and once from menu entry 5, each time building
 * ExitActivity from the intent the game started. b1 closes only that window and leaves the game on
 * its menu. b0 sets GameData.bol_exit, and the game finishes on its next resume.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12: Back or menu entry 5 opens the exit window: b1 stays, b0 ends the game. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	private static ExitActivity exitWindow(Intent intent) {
		// Fails at once if the game started some other activity.
		assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
	}

	@Test
	public void exitWindowStaysOrEnds() {
		Driver d = new Driver();
		d.toMenu(false);
		Driver.confirm();

		d.key(KeyEvent.KEYCODE_BACK);
		ExitActivity window = exitWindow(shadowOf(d.activity).getNextStartedActivity());
		window.findViewById(R.id.b1).performClick();
		assertTrue(window.isFinishing());
		// The game acts on the exit window's choice when it resumes.
		d.controller.pause().resume();
		assertFalse(d.activity.isFinishing());
		assertTrue(MyCanvas.bol_menu);

		d.menuTap(5);
		d.menuTap(5);
		Intent[] next = new Intent[1];
		// The window does not start at once, so the intent is polled until it appears.
		Driver.waitUntil("the exit window", () -> (next[0] = shadowOf(d.activity).getNextStartedActivity()) != null);
		window = exitWindow(next[0]);
		window.findViewById(R.id.b0).performClick();
		assertTrue(GameData.bol_exit);
		d.controller.pause().resume();
		assertTrue(d.activity.isFinishing());
	}
}
