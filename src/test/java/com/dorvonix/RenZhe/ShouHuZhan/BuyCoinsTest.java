/*
 * Opens AlixDemo from the coin button's first choice, taps a pack, and resumes the game so it
 * reads the payment answer. An unpaid answer leaves money at the 200 from the daily reward. After
 * PayService.answerPaid(true), the same pack adds 500 and is saved.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.alipay.android.app.PayService;
import com.alipay.android.appDemo4.AlixDemo;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;
import com.dorvonix.RenZhe.ShouHuZhan.tool.MyRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J10: the eight packs go to the payment service; only a paid answer adds coins. */
@RunWith(RobolectricTestRunner.class)
public class BuyCoinsTest {

	private static AlixDemo buy(Driver d, int pack) {
		d.tap(150, 420); // the coin button
		Driver.confirm(); // 购买金币
		assertTrue(Data.bol_alipay);
		// Robolectric does not launch started activities, so the intent is taken from the game's
		// shadow and built by hand.
		AlixDemo shop = Robolectric.buildActivity(AlixDemo.class, shadowOf(d.activity).getNextStartedActivity())
				.setup().get();
		ListView list = shop.findViewById(R.id.ProductListView);
		assertEquals(8, list.getAdapter().getCount());
		shadowOf(list).populateItems();
		assertEquals("一口价:0.51", ((TextView) list.getChildAt(0).findViewById(R.id.price)).getText().toString());
		shadowOf(list).performItemClick(pack);
		assertTrue(shop.isFinishing());
		// Pausing and resuming the game stands for coming back from the payment window, when
		// str_pay is read.
		d.controller.pause().resume();
		Driver.idle();
		return shop;
	}

	@Test
	public void unpaidOrdersAddNothingPaidOnesAddTheirPack() {
		Driver d = new Driver();
		d.toMenu(false);
		Driver.confirm(); // 200 coins

		buy(d, 0);
		assertTrue(GameData.str_pay.startsWith("resultStatus={6001}"));
		assertTrue(GameData.str_pay.contains("total_fee=\"0.51\""));
		assertEquals(200, GameData.money);

		PayService.answerPaid(true);
		buy(d, 0);
		// 200 + 500 for pack 0.
		assertEquals(700, GameData.money);
		assertEquals(700, MyRecord.getInstance().readInt("money"));
	}
}
