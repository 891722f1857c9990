/*
 * Precomputes nine line paths from the right edge (x 800) to x 270, each stored as separate x and
 * y int arrays taken from PointOrPoint. setMyLine must run before getLx/getLy, otherwise they
 * return null.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool;

import Tool.PointOrPoint;

/**
 * 计算直线的坐标
 *
 */
public class MyLine {
	
	public static short MyLineMax = 9;
	
	/**
	 * lines[i][0] holds the x array and lines[i][1] the y array, filled by setMyLine.
	 */
	private static int[][][] lines = new int[MyLineMax][2][];
	
	private static int PianYiStart = -110;
	private static int PianYiEnd = -90;
	
	public static final int[] start = {PianYiStart+240,PianYiStart+260,
		PianYiStart+280,PianYiStart+300,PianYiStart+320,
		PianYiStart+340,PianYiStart+360,PianYiStart+380,
		PianYiStart+390};
	private static int[] end = {PianYiEnd+210,PianYiEnd+215,
		PianYiEnd+220,PianYiEnd+225,PianYiEnd+230,
		PianYiEnd+235,PianYiEnd+240,PianYiEnd+245,
		PianYiEnd+250};
	
	public static void setMyLine() {
		for (int i = 0; i < MyLineMax; i++) {
			PointOrPoint.setPoint(800, 480-MyLine.start[i], 270, 480-MyLine.end[i]);
			lines[i][0] = PointOrPoint.getKx();
			lines[i][1] = PointOrPoint.getKy();
		}
	}
	
	/**
	 * 获取直线的x坐标
	 * @param cont   有MyLineMax条线
	 */
	public static int[] getLx(int cont) {
		return lines[cont][0];
	}
	
	public static int[] getLy(int cont) {
		return lines[cont][1];
	}

}
