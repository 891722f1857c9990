/*
 * Presses the coin alert's neutral button, checks that the offer wall was started, awards 30
 * points and resumes the game. On resume, 29 of the points become coins saved under money, and one
 * point stays on the wall.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;
import com.dorvonix.RenZhe.ShouHuZhan.tool.MyRecord;
import com.juzi.main.AppConnect;
import com.juzi.main.OffersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: points won on the offer wall become coins on return, all but one. */
@RunWith(RobolectricTestRunner.class)
public class FreeCoinsTest {

	@Test
	public void awardedPointsBecomeCoins() {
		Driver d = new Driver();
		d.toMenu(false);
		Driver.confirm(); // 200 coins
		d.tap(150, 420); // the coin button
		Driver.press(DialogInterface.BUTTON_NEUTRAL); // 免费金币
		assertTrue(Data.bol_alipay);
		Intent offers = shadowOf(d.activity).getNextStartedActivity();
		assertEquals(OffersActivity.class.getName(), offers.getComponent().getClassName());

		AppConnect.getInstance(d.activity).awardPoints(30);
		// Resuming stands for coming back from the offer wall.
		d.controller.pause().resume();
		Driver.idle();
		// 200 from the reward plus 30 - 1 = 29 points gives 229.
		assertEquals(229, GameData.money);
		assertEquals(229, MyRecord.getInstance().readInt("money"));
		assertEquals("1", AppConnect.getInstance(d.activity).getPoints());
	}
}
