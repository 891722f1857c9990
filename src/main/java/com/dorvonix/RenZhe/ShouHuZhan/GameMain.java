/*
 * Declares what a game screen must provide: init, three touch callbacks taking x and y, paint onto
 * an LGraphics, logic and gc, all without default bodies.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public abstract class GameMain {

	public abstract void init();

	public abstract void MouseDown(int x, int y);

	public abstract void MouseMove(int x, int y);

	public abstract void MouseUp(int x, int y);

	public abstract void paint(LGraphics g);

	public abstract void logic();

	public abstract void gc();

}
