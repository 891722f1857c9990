/*
 * Static fields holding game state, save data, cost and price tables that any other class reads or
 * changes directly, with no access methods.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool;

import org.loon.framework.android.game.media.sound.AssetsSound;

public class GameData {
    public static boolean bol_exit=false;

    public static short WeiZhi = 0;

    public static int money=0;
    public static final int MY_MT = 0;
    public static final int MY_SM = 1;
    public static final int MY_DZ = 2;
    public static final int MY_LR = 3;
    public static final int MY_FS = 4;
    public static final int MY_XD = 5;

    /**
     * Six slots, matching the range 0 to 5 of the MY_ index constants above.
     */
    public static int[] JiNeng = new int[6];

//    存档数据
    public static int wei;
    public static int lv_;
    public static int jian_money = 1;
    public static int foe_shu = 0;
    /**
     * Starts at 1000, the same value as HPMAX.
     */
    public static int HP = 1000;
    public static boolean bol_music = false;
    /**
     * The three cost tables hold five, five and three entries.
     */
    public static int [] suo_xu_money={1500,3000,7000,16000,32000};
    public static int [] suo_xu_HPmoney={1000,2000,4000,8000,16000};
    public static int [] suo_xu_HP={100,200,500};


    public static final int HPMAX = 1000;

    public static AssetsSound as;

    public static int int_show_fps=0;

		/**传进选城市的wei*/
		public static int select=0;

		/**
		 * 定价之类的*/
		public static Double [] DingJia={0.51,0.99,1.98,4.88,8.88,26.9,58.8,88.8};

		/**
		 * 界面显示的东西*/
		public static int [] DingJia_Show={500,1000,2000,5000,10000,30000,70000,120000};

		public static String str_pay;

    /**
     * The array reference is final, but its four MyPoint elements can still be replaced.
     */
    public static final MyPoint[] p={
    	new MyPoint(100, 133),
    	new MyPoint(153, 176),
    	new MyPoint(116, 250),
    	new MyPoint(212, 203),};
}
