/*
 * Sets the media volume to 5, then checks that one volume-up key gives 6 and that two volume-down
 * keys give 4. DeviceVolume stands in for the device's audio.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J15: the volume keys raise and lower the media volume. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceVolume.class)
public class VolumeTest {

	@Test
	public void volumeKeysMoveTheMediaVolume() {
		Driver d = new Driver();
		AudioManager audio = (AudioManager) d.activity.getSystemService(Context.AUDIO_SERVICE);
		// Starting at 5 leaves room to move both up and down. Flag 0 asks for no volume UI.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		d.key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		d.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		d.key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
