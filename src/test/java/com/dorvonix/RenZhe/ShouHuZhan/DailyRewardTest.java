/*
 * Starts the game fresh, checks that the reward flag is set and that today's yyyymmdd is saved
 * under mytime, then cancels the reward alert. After a trip to Help and back the reward is offered
 * again. Confirming it adds 200 coins, saves them under money and clears the flag.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.game.Help;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;
import com.dorvonix.RenZhe.ShouHuZhan.tool.MyRecord;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2: the first start of a day offers 200 coins; cancelling leaves the reward due. */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardTest {

	@Test
	public void rewardIsOfferedOncePerDayAndPaysOnConfirm() {
		Driver d = new Driver();
		assertTrue(Data.bol_JiangLi);
		assertEquals(Util.getSystemDAY(), MyRecord.getInstance().readInt("mytime"));
		d.toMenu(false);
		assertEquals("每日奖励", Driver.alertTitle());
		Driver.press(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(Data.bol_JiangLi);
		assertEquals(0, GameData.money);

		// still due: it comes back when the menu opens again
		d.menuTap(3);
		// The second tap confirms entry 3, the help page.
		d.menuTap(3);
		Driver.waitForPage(Help.class);
		d.key(android.view.KeyEvent.KEYCODE_BACK);
		Driver.waitForMenu();
		assertEquals("每日奖励", Driver.alertTitle());
		Driver.confirm();
		assertFalse(Data.bol_JiangLi);
		assertEquals(200, GameData.money);
		assertEquals(200, MyRecord.getInstance().readInt("money"));
		// Once confirmed, the alert closes and no new one follows.
		assertNull(Driver.alert());
	}
}
