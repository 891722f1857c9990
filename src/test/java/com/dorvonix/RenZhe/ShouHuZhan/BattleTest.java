package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameMenu;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.MyShop;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.SuperFoe;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero.HeroData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J8: foes come and hit the crystal; a hero placed from the hero menu shoots them for coins,
 * levels up and casts its skill; the leaves heal; music toggles; the return button leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {

	@Test
	public void aLevelPlays() {
		Driver d = new Driver();
		d.toMenu(true);
		Driver.confirm();
		MyShop shop = d.toShop();
		d.tap(410, 250); // the free skill for SM
		Driver.confirm();
		d.tap(40, 75); // go
		Driver.waitUntil("the battle", () -> !shop.isBol_open_close());
		Game game = (Game) Driver.page();
		d.tap(400, 240); // the battle's help picture
		d.tap(620, 420); // the hero menu, as the level-1 overlay asks
		GameMenu menu = Driver.get(game, "GMenu");
		assertTrue((Boolean) Driver.get(game, "bol_menu"));

		// the guide: slot 1, then the button, with no coins yet to place the hero
		GameData.money = 0;
		d.tap(530, 190);
		d.tap(277, 366);
		assertEquals("金币不足", Driver.alertTitle());
		Driver.press(DialogInterface.BUTTON_NEGATIVE);
		Driver.sleep(500);
		d.tap(660, 450); // close the hero menu
		assertFalse((Boolean) Driver.get(game, "bol_menu"));

		Vector<SuperFoe> foes = game.getFoe_pond();
		Driver.waitUntil("a foe", () -> foes.size() > 0);
		Driver.waitUntil("a foe at the crystal", () -> GameData.HP < GameData.HPMAX);

		d.tap(120, 399); // the leaves heal 1 HP for 1 coin
		GameData.money = 1000;
		d.tap(120, 399);
		assertEquals(999, GameData.money);
		Vector<?> heals = Driver.get(game, "v_guang");
		assertEquals(1, (int) Driver.get(heals.lastElement(), "jian_money")); // HP gained

		d.tap(620, 420); // the hero menu: place SM, then upgrade it
		d.tap(530, 190);
		d.tap(277, 366);
		assertEquals(1, HeroData.SM.getLv());
		assertEquals(799, GameData.money);
		Driver.waitUntil("the portrait to light", () -> !(Boolean) Driver.get(menu, "bol_donghua"));
		d.tap(277, 366);
		assertEquals(2, HeroData.SM.getLv());
		assertEquals(399, GameData.money);
		Driver.sleep(500);
		d.tap(660, 450);

		int coins = GameData.money;
		Driver.waitUntil("a foe shot down", () -> GameData.money > coins);
		Driver.waitUntil("the skill ready", () -> HeroData.SM.bol_jineng);
		d.tap(130, 170); // SM stands at GameData.p[0]
		assertTrue(HeroData.SM.bol_jineng1);
		assertFalse(HeroData.SM.bol_jineng);

		d.tap(730, 425); // music off
		assertFalse(GameData.bol_music);

		d.tap(729, 28); // return
		assertEquals("确认退出吗？", org.robolectric.Shadows.shadowOf(Driver.alert()).getMessage());
		Driver.confirm();
		Driver.waitForMenu();
	}
}
