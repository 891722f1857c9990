/*
 * Holds one mutable pair of integer coordinates, set by the constructor.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool;

public class MyPoint {
	public int x;
	public int y;

	public MyPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
