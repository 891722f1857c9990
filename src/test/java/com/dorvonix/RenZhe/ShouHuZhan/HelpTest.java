package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import com.dorvonix.RenZhe.ShouHuZhan.game.Help;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: six help pages turned by drags, with wrap-around; Back returns to the menu. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	private static int page() {
		return Driver.get(Driver.page(), "select");
	}

	private static void settle() {
		Driver.waitUntil("the slide to end", () -> !(Boolean) Driver.get(Driver.page(), "bol_auto"));
	}

	@Test
	public void dragsTurnPagesAndBackLeaves() {
		Driver d = new Driver();
		d.toMenu(false);
		Driver.confirm();
		d.menuTap(3);
		d.menuTap(3);
		Driver.waitForPage(Help.class);
		assertEquals(0, page());

		d.drag(600, 240, 300, 240);
		settle();
		assertEquals(1, page());
		d.drag(300, 240, 600, 240);
		settle();
		assertEquals(0, page());
		d.drag(300, 240, 600, 240);
		settle();
		assertEquals(5, page()); // wraps from the first page to the last
		d.drag(600, 240, 300, 240);
		settle();
		assertEquals(0, page()); // and back round

		d.drag(400, 240, 300, 240); // too short
		settle();
		assertEquals(0, page());
		assertEquals(0, (int) Driver.get(Driver.page(), "x"));

		d.key(KeyEvent.KEYCODE_BACK);
		Driver.waitForMenu();
	}
}
