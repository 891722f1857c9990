package com.dorvonix.RenZhe.ShouHuZhan;

import android.media.AudioManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

/**
 * The device's part: while the game plays its music, adjustVolume moves the media stream a step
 * (ADJUST_RAISE is 1, ADJUST_LOWER -1) within its range, from 0 too.
 */
@Implements(AudioManager.class)
public class DeviceVolume extends ShadowAudioManager {
	@Implementation
	protected void adjustVolume(int direction, int flags) {
		setStreamVolume(AudioManager.STREAM_MUSIC, getStreamVolume(AudioManager.STREAM_MUSIC) + direction, flags);
	}
}
