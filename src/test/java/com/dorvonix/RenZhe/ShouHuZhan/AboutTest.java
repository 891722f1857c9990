/*
 * Goes to the menu, opens entry 4 with two taps, waits for about_index to reach 3, then presses
 * Back and checks that the about flag is off.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertFalse;

import android.view.KeyEvent;

import com.dorvonix.RenZhe.ShouHuZhan.game.About;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J6: the four about frames play; Back returns to the menu. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void framesPlayAndBackLeaves() {
		Driver d = new Driver();
		d.toMenu(false);
		Driver.confirm();
		d.menuTap(4);
		d.menuTap(4);
		Driver.waitForPage(About.class);
		// Index 3 is the last of the four frames, counted from 0.
		Driver.waitUntil("the last about frame", () -> (Integer) Driver.get(Driver.page(), "about_index") == 3);
		d.key(KeyEvent.KEYCODE_BACK);
		Driver.waitForMenu();
		Driver.sleep(400);
		assertFalse(About.bol_show_about);
	}
}
