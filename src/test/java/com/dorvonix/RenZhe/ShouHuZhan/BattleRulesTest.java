package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameMenu;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv0;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv2;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.SuperFoe;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero.HeroData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.game.Select;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J7-J9 rules: the heals at the repair's cap, the reward of a level played again, a killed FoeLv2,
 * and SM's skill at level 5 against a dozen foes.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleRulesTest {

	private static Game levelOne(Driver d) {
		d.tap(520, 55); // level 1
		Driver.waitForPage(Game.class);
		Game game = (Game) Driver.page();
		d.tap(400, 240); // the shop's help overlay
		return game;
	}

	@Test
	public void capsKillsAndReward() {
		Driver d = new Driver();
		d.toMenu(false);
		Driver.confirm();
		Data.guanka = 2; // level 1 is played again
		d.menuTap(2);
		d.menuTap(2);
		Driver.waitForPage(Select.class);
		Game game = levelOne(d);
		d.tap(410, 250); // the free skill for SM
		Driver.confirm();
		GameData.JiNeng[GameData.MY_SM] = 5;

		GameData.jian_money = 6; // the repair at its cap
		GameData.money = 100000;
		GameData.HP = 900;
		d.tap(760, 235); // props
		d.tap(410, 250); // heal 100
		assertEquals("快速修复", Driver.alertTitle());
		Driver.confirm();
		assertEquals(GameData.HPMAX, GameData.HP);

		d.startBattle(Driver.get(game, "mshop"));
		int beforeWin = GameData.money;
		GameData.foe_shu = 51;
		Driver.waitUntil("the win screen", () -> (Boolean) Driver.get(game, "bol_shengli"));
		Driver.waitUntil("the reward", () -> GameData.money != beforeWin);
		assertEquals(beforeWin + 200, GameData.money); // (1 - 1) * 10 squared + 200, as the screen shows
		assertEquals(2, Data.guanka);
		Driver.waitUntil("the win fade", () -> (Integer) Driver.get(game, "shengli_cont") > 30);
		d.tap(400, 240);
		Driver.waitForPage(Select.class);
		Game again = levelOne(d);
		d.startBattle(Driver.get(again, "mshop"));

		FoeLv2 foe = new FoeLv2();
		again.getFoe_pond().addElement(foe);
		int beforeKill = GameData.money;
		foe.setHP((short) (foe.HP + 100), 0xff0000); // well past its +80
		Driver.waitUntil("the foe's death", () -> foe.getSelect_main() == SuperFoe.status_DIE);
		assertEquals(beforeKill + foe.money, GameData.money);

		d.tap(620, 420); // the hero menu: place SM and raise it to level 5
		GameMenu menu = Driver.get(again, "GMenu");
		d.tap(530, 190);
		d.tap(277, 366);
		for (int lv = 2; lv <= 5; lv++) {
			Driver.waitUntil("the portrait to light", () -> !(Boolean) Driver.get(menu, "bol_donghua"));
			d.tap(277, 366);
		}
		assertEquals(5, HeroData.SM.getLv());
		Driver.sleep(500);
		d.tap(660, 450);
		Driver.waitUntil("the skill ready", () -> HeroData.SM.bol_jineng);
		for (int i = 0; i < 12; i++) {
			again.getFoe_pond().addElement(new FoeLv0());
		}
		d.tap(130, 170); // SM's skill: ten shots
		assertTrue(HeroData.SM.bol_jineng1);
	}
}
