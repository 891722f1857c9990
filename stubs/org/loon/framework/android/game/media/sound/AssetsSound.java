// Stand-in for the 2D game engine's sound player. Sound output is the device's: this keeps only
// which sound it holds and what state it is in, and plays no file.
package org.loon.framework.android.game.media.sound;

public class AssetsSound {

	private String name;
	private boolean looping, playing, paused, released;

	public AssetsSound(String name) {
		this.name = name;
	}

	public void play() {
		playing = !released;
		paused = false;
	}

	public void play(String name) {
		this.name = name;
		play();
	}

	public void loop() {
		looping = true;
	}

	public void pause() {
		paused = playing;
		playing = false;
	}

	public void stop() {
		playing = false;
	}

	public void release() {
		playing = false;
		released = true;
	}
}
