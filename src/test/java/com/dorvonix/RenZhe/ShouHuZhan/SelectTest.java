package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.game.Select;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J4: unlocked tiles start their level, locked ones do nothing, back goes to the menu. */
@RunWith(RobolectricTestRunner.class)
public class SelectTest {

	@Test
	public void unlockedTileStartsItsLevel() {
		Driver d = new Driver();
		d.toMenu(false);
		Driver.confirm();
		d.menuTap(2);
		d.menuTap(2);
		Driver.waitForPage(Select.class);
		d.tap(670, 55); // level 2, locked
		Driver.sleep(300);
		assertTrue(Driver.page() instanceof Select);
		assertEquals(false, MyCanvas.booldonghua);

		d.tap(680, 430); // back
		Driver.waitForMenu();

		Data.guanka = 3;
		d.menuTap(2);
		d.menuTap(2);
		Driver.waitForPage(Select.class);
		d.tap(520, 155); // level 3, now unlocked
		Driver.waitForPage(Game.class);
		assertEquals(3, Data.this_guanka);
	}
}
