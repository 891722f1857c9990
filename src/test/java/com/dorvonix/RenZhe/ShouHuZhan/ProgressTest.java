package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Util;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: what the game saved is back after a restart. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

	/** Writes a record as an earlier run left it: big-endian ints in a file of that name. */
	private static void saved(String name, int... values) throws IOException {
		File dir = RuntimeEnvironment.getApplication().getFilesDir();
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(dir, name)))) {
			for (int v : values) {
				out.writeInt(v);
			}
		}
	}

	@Test
	public void savedProgressComesBack() throws IOException {
		// what a won level, the shop, a lost battle and today's reward saved
		saved("guanka", 4);
		saved("money", 1234);
		saved("addhp", 3);
		saved("jineng", 1, 2, 0, 0, 0, 5);
		saved("myhp", 640);
		saved("mytime", Util.getSystemDAY());

		Driver d = new Driver();
		assertEquals(4, Data.guanka);
		assertArrayEquals(new int[] { 1, 2, 0, 0, 0, 5 }, GameData.JiNeng);
		assertFalse(Data.bol_JiangLi); // the day's reward was taken
		d.toMenu(false);
		assertNull(Driver.alert());
		assertEquals(1234, GameData.money);
		d.toShop();
		assertEquals(3, GameData.jian_money);
		assertEquals(640, GameData.HP);
	}
}
