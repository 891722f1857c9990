/*
 * Keeps at most one background track in a static AssetsSound: openMusic stops and releases any
 * current track before starting the new one, looping it on request. stop, play and clossBKMusic
 * need an open track, which callers can check with getStatus.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyBKMusic {
	private static AssetsSound as;
	public static Boolean bol_bk_music;
	public static void openMusic(String str_bkmusic, Boolean bol_loop) {
		if (as == null) {
			as = new AssetsSound(str_bkmusic);
			if (bol_loop) {
				as.loop();
			}
			as.play(str_bkmusic);
		} else {
			as.stop();
			as.release();
			as = null;
			as = new AssetsSound(str_bkmusic);
			if (bol_loop) {
				as.loop();
			}
			as.play(str_bkmusic);
		}
	}

	public static void stop() {
		as.stop();
	}

	public static void play() {
		as.play();
	}
	
	public static AssetsSound getStatus(){
		return as;
	}
	
	public static void clossBKMusic(){
		as.stop();
		as.release();
		as = null;
	}
}
