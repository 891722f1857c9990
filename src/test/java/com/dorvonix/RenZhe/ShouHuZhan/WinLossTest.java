package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.MyShop;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.game.Select;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;
import com.dorvonix.RenZhe.ShouHuZhan.tool.MyRecord;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: a cleared level unlocks the next and pays its reward; a lost one ends in game over. */
@RunWith(RobolectricTestRunner.class)
public class WinLossTest {

	@Test
	public void winUnlocksAndPaysLossSaves() throws Exception {
		Driver d = new Driver();
		d.toMenu(false);
		Driver.confirm(); // 200 coins
		MyShop shop = d.toShop();
		d.tap(410, 250); // the free skill that level 1 asks for
		Driver.confirm();
		d.startBattle(shop);
		Game game = (Game) Driver.page();

		GameData.foe_shu = 51; // all 50 foes of level 1 have come, and none is left
		Driver.waitUntil("the win screen", () -> (Boolean) Driver.get(game, "bol_shengli"));
		assertEquals(2, Data.guanka);
		byte[] level = MyRecord.getInstance().read("guanka");
		assertEquals(2, new DataInputStream(new ByteArrayInputStream(level)).readInt());
		// the loop adds and saves the reward just after it shows the win screen
		Driver.waitUntil("the reward saved",
				() -> GameData.money != 200 && MyRecord.getInstance().readInt("money") == GameData.money);
		assertEquals(200 + 10 * 10 + 200, GameData.money); // the reward that the win screen shows
		Driver.waitUntil("the win fade", () -> (Integer) Driver.get(game, "shengli_cont") > 30);
		d.tap(400, 240);
		Driver.waitForPage(Select.class);

		d.tap(520, 55); // level 1 again
		Driver.waitForPage(Game.class);
		assertEquals(1, Data.this_guanka);
		Game again = (Game) Driver.page();
		d.tap(400, 240); // the shop's help overlay
		d.startBattle(Driver.get(again, "mshop"));
		GameData.money = 321;
		GameData.HP = 0;
		Driver.waitUntil("game over", () -> (Boolean) Driver.get(again, "bol_over"));
		assertEquals(321, MyRecord.getInstance().readInt("money"));
		assertEquals(0, MyRecord.getInstance().readInt("myhp"));
		assertEquals(2, Data.guanka);
		Driver.waitUntil("the game-over slide", () -> (Integer) Driver.get(again, "shengli_cont") >= 47);
		d.tap(400, 240);
		Driver.waitForMenu();
		assertTrue(MyCanvas.bol_menu);
	}
}
