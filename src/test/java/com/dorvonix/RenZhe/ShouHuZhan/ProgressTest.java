package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;
import com.dorvonix.RenZhe.ShouHuZhan.tool.MyRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J14: what the game saved is back after a restart. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

	@Test
	public void savedProgressComesBack() {
		Driver first = new Driver();
		first.toMenu(false);
		Driver.confirm();
		// what a won level, the shop and a lost battle save
		MyRecord r = MyRecord.getInstance();
		r.open("guanka");
		r.addInt(4);
		r.save("guanka");
		r.saveInt("money", 1234);
		r.saveInt("addhp", 3);
		r.saveInt("jineng", new int[] { 1, 2, 0, 0, 0, 5 });
		r.saveInt("myhp", 640);
		first.key(KeyEvent.KEYCODE_BACK);
		Robolectric.buildActivity(ExitActivity.class, shadowOf(first.activity).getNextStartedActivity()).setup()
				.get().findViewById(R.id.b0).performClick();
		first.controller.pause().resume();
		assertTrue(first.activity.isFinishing());

		// a new process starts from the classes' first values
		Data.guanka = 1;
		GameData.money = 0;
		GameData.jian_money = 1;
		GameData.JiNeng = new int[6];
		GameData.HP = GameData.HPMAX;
		GameData.bol_exit = false;
		Data.bol_JiangLi = false;

		Driver second = new Driver();
		assertEquals(4, Data.guanka);
		assertArrayEquals(new int[] { 1, 2, 0, 0, 0, 5 }, GameData.JiNeng);
		assertFalse(Data.bol_JiangLi); // the day's reward was taken
		second.toMenu(false);
		assertNull(Driver.alert());
		assertEquals(1234, GameData.money);
		second.toShop();
		assertEquals(3, GameData.jian_money);
		assertEquals(640, GameData.HP);
	}
}
