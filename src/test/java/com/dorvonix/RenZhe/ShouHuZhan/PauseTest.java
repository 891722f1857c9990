/*
 * Checks that pausing the activity stops the game loop and the music, and that resuming starts
 * both again. The loop is watched through the cont value of the page's mgl, which ring reads, and
 * the music through the playing value of GameData.as.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13: leaving the app pauses the game loop and the music; coming back goes on. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	private static int ring() {
		return Driver.get(Driver.get(Driver.page(), "mgl"), "cont");
	}

	@Test
	public void loopAndMusicPauseAndGoOn() {
		Driver d = new Driver();
		// Waiting until the count passes 24 means the loop is running before the pause, so a count
		// that stays still shows the pause worked.
		Driver.waitUntil("the ring to grow", () -> ring() > 24);
		d.controller.pause();
		int frozen = ring();
		Driver.sleep(400);
		assertEquals(frozen, ring());
		d.controller.resume();
		// Any change from frozen counts as going on, since the loop's speed is not fixed.
		Driver.waitUntil("the ring to go on", () -> ring() != frozen);

		// toMenu(true) leaves music switched on, as StartTest shows, so playing can be true here.
		d.toMenu(true);
		Driver.confirm();
		assertTrue((Boolean) Driver.get(GameData.as, "playing"));
		d.controller.pause();
		assertFalse((Boolean) Driver.get(GameData.as, "playing"));
		d.controller.resume();
		assertTrue((Boolean) Driver.get(GameData.as, "playing"));
	}
}
