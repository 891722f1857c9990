/*
 * Loads and caches the coin, help-page and in-game menu images as shared static fields, cutting
 * sprite sheets into frames. getGameImages works in two independently guarded groups. The first
 * group loads the coin and help pictures and builds image_help_all. The second loads the menu
 * background and slices each strip into equal frames. A later call reloads only a group whose
 * guard field is still null. Help indexes image_help_all directly, so this method must run before
 * that screen paints.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool;

import org.loon.framework.android.game.core.graphics.LImage;

public class MyImages_gameMenu {
	
	/**
	 * 游戏菜单的图片，以及帮助的图片
	 */

	public static LImage image_jinbi_font;
	public static LImage image_jinbi;
	public static LImage image_yang;
	
	/**
	 * 帮助
	 */

	public static LImage image_help_shop;
	public static LImage image_help_game;
	public static LImage image_help_gamemenu;
	public static LImage image_help_hero0;
	public static LImage image_help_hero1;
	public static LImage image_help_main;
	
	/**
	 * Six help pages in swipe order (main, game, gamemenu, shop, hero0, hero1); Help walks indices
	 * 0..5 and wraps at both ends.
	 */
	public static LImage[] image_help_all;

	/**
	 * 游戏菜单
	 */

	public static LImage image_bk;
	public static LImage image_fanhui0;
	public static LImage image_fanhui1;
	public static LImage[] image_jiantou;
	public static LImage[] image_TouXiang;
	public static LImage[] image_TouShan;
	public static LImage[] image_button;
	public static LImage[] image_ShanGuang;
	public static LImage image_money;
	public static LImage image_shuzi;

	/**
	 * 获取游戏中的各种图片
	 */
	public static void getGameImages() {
		// image_help_shop stands as the guard for the whole group, so repeat calls skip these
		// loads once it is set.
		if (image_help_shop == null) {
			image_jinbi_font = LImage.createImage("/assets/jinbi_font.png");
			image_jinbi = LImage.createImage("/assets/jinbi.png");
			image_yang = LImage.createImage("/assets/yang.png");
			image_help_shop = LImage.createImage("/assets/gameing/help_shop.png");
			image_help_game = LImage.createImage("/assets/gameing/help_game.png");
			image_help_gamemenu = LImage.createImage("/assets/gameing/help_gamemenu.png");
			image_help_hero0 = LImage.createImage("/assets/gameing/help_hero0.jpg");
			image_help_hero1 = LImage.createImage("/assets/gameing/help_hero1.jpg");
			image_help_main = LImage.createImage("/assets/gameing/help_main.jpg");
			// The array order, not the load order, fixes which page comes next when paging.
			image_help_all = new LImage[6];
			image_help_all[0] = image_help_main;
			image_help_all[1] = image_help_game;
			image_help_all[2] = image_help_gamemenu;
			image_help_all[3] = image_help_shop;
			image_help_all[4] = image_help_hero0;
			image_help_all[5] = image_help_hero1;
		}
		
		// image_bk guards the second group, and the frame arrays are created only inside it, so
		// they stay null until this block runs.
		if (image_bk == null) {
			image_jiantou = new LImage[4];
			image_TouXiang = new LImage[6];
			image_TouShan = new LImage[6];
			image_ShanGuang = new LImage[5];
			image_button = new LImage[4];
			image_bk = LImage.createImage("/assets/gameing/menu/bk.png");
			// 上下两帧
			LImage temp = LImage.createImage("/assets/gameing/menu/fanhui.png");
			// The sheet is split into top and bottom halves with >>1; for a 100-px-tall sheet the
			// frames are 50 px each, starting at y 0 and y 50.
			image_fanhui0 = LImage.createImage(temp, 0, 0, temp.getWidth(), temp.getHeight() >> 1, 0);
			image_fanhui1 = LImage.createImage(temp, 0, temp.getHeight() >> 1, temp.getWidth(), temp.getHeight() >> 1, 0);
			// 横向四帧
			temp = LImage.createImage("/assets/gameing/menu/jiantou.png");
			// Each frame is a quarter of the width; for a 200-px sheet the frames start at x 0,
			// 50, 100 and 150, and any leftover columns are dropped.
			image_jiantou[0] = LImage.createImage(temp, 0, 0, temp.getWidth() >> 2, temp.getHeight(), 0);
			image_jiantou[1] = LImage.createImage(temp, temp.getWidth() >> 2, 0, temp.getWidth() >> 2, temp.getHeight(), 0);
			image_jiantou[2] = LImage.createImage(temp, (temp.getWidth() >> 2) * 2, 0, temp.getWidth() >> 2, temp.getHeight(), 0);
			image_jiantou[3] = LImage.createImage(temp, (temp.getWidth() >> 2) * 3, 0, temp.getWidth() >> 2, temp.getHeight(), 0);
			// 横向六帧
			temp = LImage.createImage("/assets/gameing/menu/touxiang.png");
			// Each frame is width/6 with integer division; for a 300-px sheet the frames are 50 px
			// wide, starting at 0, 50 … 250.
			image_TouXiang[0] = LImage.createImage(temp, 0, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			image_TouXiang[1] = LImage.createImage(temp, temp.getWidth() / 6, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			image_TouXiang[2] = LImage.createImage(temp, temp.getWidth() / 6 * 2, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			image_TouXiang[3] = LImage.createImage(temp, temp.getWidth() / 6 * 3, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			image_TouXiang[4] = LImage.createImage(temp, temp.getWidth() / 6 * 4, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			image_TouXiang[5] = LImage.createImage(temp, temp.getWidth() / 6 * 5, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			temp = LImage.createImage("/assets/gameing/menu/toushan.png");
			image_TouShan[0] = LImage.createImage(temp, 0, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			image_TouShan[1] = LImage.createImage(temp, temp.getWidth() / 6, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			image_TouShan[2] = LImage.createImage(temp, temp.getWidth() / 6 * 2, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			image_TouShan[3] = LImage.createImage(temp, temp.getWidth() / 6 * 3, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			image_TouShan[4] = LImage.createImage(temp, temp.getWidth() / 6 * 4, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			image_TouShan[5] = LImage.createImage(temp, temp.getWidth() / 6 * 5, 0, temp.getWidth() / 6, temp.getHeight(), 0);
			// 纵向四帧
			temp = LImage.createImage("/assets/gameing/menu/button.png");
			// The frames are stacked vertically at quarter-height steps; for a 200-px sheet they
			// start at y 0, 50, 100 and 150.
			image_button[0] = LImage.createImage(temp, 0, 0, temp.getWidth(), temp.getHeight() >> 2, 0);
			image_button[1] = LImage.createImage(temp, 0, temp.getHeight() >> 2, temp.getWidth(), temp.getHeight() >> 2, 0);
			image_button[2] = LImage.createImage(temp, 0, temp.getHeight() >> 1, temp.getWidth(), temp.getHeight() >> 2, 0);
			image_button[3] = LImage.createImage(temp, 0, (temp.getHeight() >> 2) * 3, temp.getWidth(), temp.getHeight() >> 2, 0);
			// temp now holds the sparkle sheet, and the two plain loads below do not reassign it,
			// so the loop still slices this sheet.
			temp = LImage.createImage("/assets/gameing/menu/shanguang.png");
			image_money = LImage.createImage("/assets/gameing/menu/money.png");
			image_shuzi = LImage.createImage("/assets/gameing/menu/shuzi.png");
			// 横向五帧
			for (int i = 0; i < 5; i++) {
				// Frame i starts at (width/5)*i; for a 250-px sheet the frames start at 0, 50,
				// 100, 150 and 200.
				image_ShanGuang[i] = LImage.createImage(temp, temp.getWidth() / 5 * i, 0, temp.getWidth() / 5, temp.getHeight(), 0);
			}
		}
		
	}
}
