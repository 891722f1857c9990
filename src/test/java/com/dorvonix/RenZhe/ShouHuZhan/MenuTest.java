/*
 * Confirms the daily reward, dismisses the coin button's 提示 alert, then shows on entry 2 that one
 * tap only highlights and a second opens level select. Going back from there, two taps on entry 1
 * start level 1 with its shop open.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.game.MyMenu;
import com.dorvonix.RenZhe.ShouHuZhan.game.Select;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: an entry is highlighted by the first tap and confirmed by the second. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void firstTapHighlightsSecondConfirms() {
		Driver d = new Driver();
		d.toMenu(false);
		Driver.confirm(); // the daily reward
		assertEquals(200, GameData.money);

		d.tap(150, 420); // the coin button
		assertEquals("提示", Driver.alertTitle());
		Driver.press(android.content.DialogInterface.BUTTON_NEGATIVE);

		d.menuTap(2);
		Driver.sleep(300);
		assertTrue(Driver.page() instanceof MyMenu);
		// menuindex records the highlighted entry 2 while menuupindex is still 0.
		assertEquals(2, (int) Driver.get(Driver.page(), "menuindex"));
		assertEquals(0, (int) Driver.get(Driver.page(), "menuupindex"));
		d.menuTap(2);
		Driver.waitForPage(Select.class);

		// The back button of level select.
		d.tap(680, 430); // back
		Driver.waitForMenu();
		d.menuTap(1);
		d.menuTap(1);
		Driver.waitForPage(Game.class);
		// Entry 1 plays level 1, as this_guanka shows.
		assertEquals(1, Data.this_guanka);
		assertTrue(((com.dorvonix.RenZhe.ShouHuZhan.MyGame.MyShop) Driver.get(Driver.page(), "mshop")).isBol_open_close());
	}
}
