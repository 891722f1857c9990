/*
 * The first test launches on the Logo page with select at 0, and toMenu(true) then reaches MyMenu
 * with music on. The second test calls the IsMusic prompt directly, without the activity.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.game.IsMusic;
import com.dorvonix.RenZhe.ShouHuZhan.game.Logo;
import com.dorvonix.RenZhe.ShouHuZhan.game.MyMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: intro ring, music prompt, logo, then the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void introPromptAndLogoLeadToTheMenu() {
		Driver d = new Driver();
		assertTrue(Driver.page() instanceof Logo);
		assertEquals(0, (int) Driver.get(Driver.page(), "select"));
		d.toMenu(true);
		assertTrue(GameData.bol_music);
		assertTrue(Driver.page() instanceof MyMenu);
	}

	@Test
	public void rightHalfOfThePromptTurnsMusicOff() {
		// Music is set on first, so the false asserted below can only come from the tap.
		GameData.bol_music = true;
		IsMusic prompt = new IsMusic();
		// x 600 lies in the right half of the 800-pixel-wide screen.
		prompt.getUp(600, 250);
		assertFalse(GameData.bol_music);
		assertTrue(prompt.isBol_go_game());
	}
}
