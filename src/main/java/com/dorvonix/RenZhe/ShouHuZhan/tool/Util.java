package com.dorvonix.RenZhe.ShouHuZhan.tool;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;

import java.util.Calendar;

public class Util {

	public static boolean hitPoint(int px, int py, int x, int y, int w, int h) {
		return ALUtil.hitPoint(px, py, x, y, w, h);
	}

	/**
	 * 椭圆上的点: [0] holds x and [1] holds y of one point per degree, 360 in all.
	 */
	public static int[][] getOvalPoint(int cx, int cy, int rx, int ry) {
		int[][] p = new int[2][360];
		for (int i = 0; i < 360; i++) {
			p[0][i] = cx + (int) Math.round(rx * Math.cos(Math.toRadians(i)));
			p[1][i] = cy + (int) Math.round(ry * Math.sin(Math.toRadians(i)));
		}
		return p;
	}

	/**
	 * 今天的日期, as yyyymmdd.
	 */
	public static int getSystemDAY() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
	}
}
