/*
 * Provides an empty screen state: every GameMain callback does nothing, so while it is shown
 * nothing is drawn and input is ignored.
 */
package com.dorvonix.RenZhe.ShouHuZhan.game;

import com.dorvonix.RenZhe.ShouHuZhan.GameMain;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * 退出游戏
 *
 */
public class Exit extends GameMain {

	@Override
	public void init() {}

	@Override
	public void logic() {}

	@Override
	public void paint(LGraphics g) {}

	@Override
	public void gc() {}

	@Override
	public void MouseDown(int x, int y) {}

	@Override
	public void MouseUp(int x, int y) {}

	@Override
	public void MouseMove(int x, int y) {}

	

}
