/*
 * Contract for components with init, logic, paint and gc steps plus pointer press, move and
 * release handlers taking x, y coordinates.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public interface SuperClass {
	public void init();
	public void logic();
	public void paint(LGraphics g);
	public void gc();
	public void pointerPressed(int x,int y);
	public void pointerMove(int x,int y);
	public void pointerReleased(int x,int y);
}
