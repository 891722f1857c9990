/*
 * Runs one shop visit through its purchases and their coin sums, then Back, then Go. The player
 * starts with 200 coins. The first skill is free. The upgrade is refused at 200 coins and then
 * bought at 5000, leaving 2000. A heal of 100 HP leaves 1900 coins, and a repair leaves 900.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.MyShop;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.tool.MyRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7: skills and props bought in the shop before a battle, Back and Go. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	/**
	 * Reads the six entries of the "jineng" record through MyRecord, so the asserts check what was
	 * saved and not only GameData.JiNeng.
	 */
	private static int[] savedSkills() {
		int[] skills = new int[6];
		MyRecord.getInstance().getInitData("jineng", skills);
		return skills;
	}

	@Test
	public void skillsPropsBackAndGo() {
		Driver d = new Driver();
		d.toMenu(false);
		Driver.confirm();
		d.toShop();

		d.tap(410, 250); // skill slot 1: the first skill opens free
		assertEquals("让英雄觉醒，并获得强大的觉醒技能！", Driver.alertTitle());
		Driver.confirm();
		assertEquals(1, GameData.JiNeng[1]);
		assertEquals(200, GameData.money);
		assertArrayEquals(new int[] { 0, 1, 0, 0, 0, 0 }, savedSkills());

		// 200 coins are below the 3000 the upgrade costs, so the title goes from the offer to 金币不足
		// and then to the get-coins prompt.
		d.tap(410, 250); // the upgrade costs 3000: too few coins
		assertEquals("觉醒技能加强", Driver.alertTitle());
		Driver.confirm();
		assertEquals("金币不足", Driver.alertTitle());
		Driver.confirm();
		assertEquals("提示", Driver.alertTitle()); // the get-coins dialog
		Driver.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, GameData.JiNeng[1]);

		// 5000 coins cover the 3000 upgrade, which leaves the 2000 asserted below both in memory
		// and in the saved record.
		GameData.money = 5000;
		d.tap(410, 250);
		Driver.confirm();
		assertEquals(2, GameData.JiNeng[1]);
		assertEquals(2000, GameData.money);
		assertEquals(2000, MyRecord.getInstance().readInt("money"));

		d.tap(760, 235); // props
		GameData.HP = 900;
		d.tap(410, 250); // heal 100
		assertEquals("快速修复", Driver.alertTitle());
		Driver.confirm();
		assertEquals(1000, GameData.HP);
		assertEquals(1900, GameData.money);
		// At 1000 HP the heal is refused through the same 金币不足 alert, so HP and money must not
		// change.
		d.tap(410, 250); // at full HP the heal is refused
		Driver.confirm();
		assertEquals("金币不足", Driver.alertTitle());
		Driver.press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1000, GameData.HP);
		assertEquals(1900, GameData.money);
		d.tap(200, 250); // repair
		assertEquals("修补提速", Driver.alertTitle());
		Driver.confirm();
		assertEquals(2, GameData.jian_money);
		assertEquals(900, GameData.money);
		assertEquals(2, MyRecord.getInstance().readInt("addhp"));

		d.tap(40, 395); // back
		Driver.waitForMenu();

		MyShop shop = d.toShop();
		assertTrue(shop.isBol_open_close());
		// With 50 coins, below 200, Go first shows the 临时金币 alert, which raises the money to 200.
		GameData.money = 50;
		d.tap(40, 75); // go, with under 200 coins
		assertEquals("临时金币", Driver.alertTitle());
		Driver.confirm();
		assertEquals(200, GameData.money);
		// The shop closes some time after Go, so this step waits for it rather than checking at
		// once.
		Driver.waitUntil("the battle", () -> !shop.isBol_open_close());
		assertFalse(shop.isBol_open_close());
	}
}
