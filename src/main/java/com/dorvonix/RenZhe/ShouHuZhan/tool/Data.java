/*
 * Static state shared by the game; both levels start at 1, the rest at zero or false.
 */
package com.dorvonix.RenZhe.ShouHuZhan.tool;

public class Data {
	// 已解锁的最高关卡
	public static int guanka = 1;
	// 当前游戏的关卡
	public static int this_guanka = 1;
	// 记录的日期
	public static int time_JiLu;
	// 是否领取每日奖励
	public static boolean bol_JiangLi;
	// 支付或积分墙页面是否打开
	public static boolean bol_alipay;
}
