// Stand-in for the 2D game engine's input types: only the alert listener that the game uses.
package org.loon.framework.android.game.core;

public interface LInput {

	interface ClickListener {
		void clicked();

		void cancled();
	}
}
