/*
 * Lazily loads in-game images and enemy resources into static fields through three entry points:
 * LoadImage for most single images and cut strips, LoadImageRPG for the six enemy resource
 * objects, and loadHero for the hero frames. Each group is guarded by a null check on one field,
 * so repeated calls skip groups already loaded. Most sprite sheets are loaded whole and then cut
 * into equal strips or columns with LImage.createImage. Fields stay null until the method that
 * fills them has run.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv0res;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv1res;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv2res;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv3res;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv4res;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv5res;

import org.loon.framework.android.game.core.graphics.LImage;

public class MyImages_Game
{

	public static FoeLv0res fl0; // 敌人ＲＰＧ资源
	public static FoeLv1res fl1; // 敌人ＲＰＧ资源
	public static FoeLv2res fl2; // 敌人ＲＰＧ资源
	public static FoeLv3res fl3; // 敌人ＲＰＧ资源
	public static FoeLv4res fl4; // 敌人ＲＰＧ资源
	public static FoeLv5res fl5; // 敌人ＲＰＧ资源

	public static LImage [] image_hero_name;
	public static LImage image_qian;
	public static LImage image_xue;
	public static LImage image_kuang;
	public static LImage image_antouxiang;
	public static LImage[] image_liang;
	public static LImage image_beijing;
	public static LImage image_cha;



	public static LImage [] image_bk ;
	public static LImage [] image_guang;
	public static LImage image_menu;
	public static LImage image_money;
	public static LImage image_fanhui0;
	public static LImage image_fanhui1;
	public static LImage [] image_yezi;
	public static LImage image_shuijing0;
	public static LImage image_shuijing1;
	public static LImage [] image_shengli;
	public static LImage [] image_xing;
	public static LImage [] image_gameover;
	public static LImage [] image_music;
	public static LImage image_yingzi;
	public static LImage [][] image_hero;
	public static LImage [] image_fennu;
	public static LImage image_font0;
	public static LImage image_font1;
	public static LImage image_money0;
	public static LImage image_money1;

	public static LImage[] image_jin;
	public static LImage[] image_fanhui;
	public static LImage image_hp100;
	public static LImage image_hp200;
	public static LImage image_hp500;
	public static LImage[] image_jinbi;//商店里的金币
	public static LImage[] image_daoju;//商店里的道具
	public static LImage[] image_jineng;//商店里的技能
	public static LImage[] image_exit;//离开商店的按钮
	public static LImage image_xing_lv;//吃东西加血后的星
	public static LImage image_shangdianxiuli;

	public static void LoadImage()
	{

		// image_hero_name guards this block: files hero1 to hero6 go to indices 0 to 5, and the
		// font, money and jin images are loaded with them.
		if (MyImages_Game.image_hero_name == null) {
			MyImages_Game.image_hero_name = new LImage[6];
			for (int i = 0; i < MyImages_Game.image_hero_name.length; i++) {
				MyImages_Game.image_hero_name[i] = LImage.createImage("/assets/gameing/hero" + (i + 1) + ".png");
			}
			image_font0 = LImage.createImage("/assets/gameing/font1.png");
			image_font1 = LImage.createImage("/assets/gameing/font2.png");
			image_money0=LImage.createImage("/assets/gameing/money1.png");
			image_money1=LImage.createImage("/assets/gameing/moeny2.png");
			// image_jin is filled index by index from jin1 to jin3.
			image_jin=new LImage[3];
			image_jin[0]=LImage.createImage("/assets/gameing/jin1.png");
			image_jin[1]=LImage.createImage("/assets/gameing/jin2.png");
			image_jin[2]=LImage.createImage("/assets/gameing/jin3.png");

		}
		// image_shangdianxiuli guards the three hp images and image_cha.
		if(image_shangdianxiuli==null){
			image_shangdianxiuli=LImage.createImage("/assets/gameing/shangdianxiuli.png");
			image_hp100=LImage.createImage("/assets/gameing/hp100.png");
			image_hp200=LImage.createImage("/assets/gameing/hp200.png");
			image_hp500=LImage.createImage("/assets/gameing/hp500.png");
			image_cha=LImage.createImage("/assets/gameing/cha.png");
		}



		// image_qian guards xue, kuang, antouxiang, the liang array and image_xing_lv.
		if (image_qian == null) {
			image_qian = LImage.createImage("/assets/gameing/qian.png");
			image_xue = LImage.createImage("/assets/gameing/xue.png");
			image_kuang = LImage.createImage("/assets/gameing/kuang.png");
			image_antouxiang = LImage.createImage("/assets/gameing/antouxiang.png");

			// Unlike the hero names, these file numbers start at 0, so liang0 to liang5 fill
			// indices 0 to 5.
			image_liang=new LImage[6];
			for (int i = 0; i < image_liang.length; i++) {
				image_liang[i] = LImage.createImage("/assets/gameing/liang" + i + ".png");
			}
			image_xing_lv = LImage.createImage("/assets/gameing/xing.png");
		}
		// Each two-element array in these blocks holds the files numbered 0 and 1, in that order.
		if(image_jinbi==null){
			image_jinbi=new LImage[2];
			image_jinbi[0]=LImage.createImage("/assets/gameing/jinbi0.png");
			image_jinbi[1]=LImage.createImage("/assets/gameing/jinbi1.png");
		}
		if(image_daoju==null){
			image_daoju=new LImage[2];
			image_daoju[0]=LImage.createImage("/assets/gameing/daoju0.png");
			image_daoju[1]=LImage.createImage("/assets/gameing/daoju1.png");
		}
		if(image_jineng==null){
			image_jineng=new LImage[2];
			image_jineng[0]=LImage.createImage("/assets/gameing/jineng0.png");
			image_jineng[1]=LImage.createImage("/assets/gameing/jineng1.png");
		}
		if(image_fanhui==null){
			image_fanhui=new LImage[2];
			image_fanhui[0]=LImage.createImage("/assets/gameing/fanhui0.png");
			image_fanhui[1]=LImage.createImage("/assets/gameing/fanhui1.png");
		}
		if(image_exit==null){
			image_exit=new LImage[2];
			image_exit[0]=LImage.createImage("/assets/gameing/exit0.png");
			image_exit[1]=LImage.createImage("/assets/gameing/exit1.png");
		}



		if (image_beijing == null) {
			image_beijing = LImage.createImage("/assets/gameing/beijing.png");
		}
		// image_bk and image_guang are only allocated here; their elements are filled in the
		// image_menu block below, which needs both arrays to exist first.
		if (MyImages_Game.image_bk == null) {
			MyImages_Game.image_bk = new LImage[6];
		}

		if (MyImages_Game.image_guang == null) {
			MyImages_Game.image_guang = new LImage[4];
		}
		// image_menu is assigned at the end of this block and guards everything in it, so the
		// block runs once even though its other fields are set earlier.
		if (MyImages_Game.image_menu == null) {
			LImage sheet=LImage.createImage("/assets/gameing/guang.png");
			// Shifting right by 2 divides the height by four: a 200-pixel-tall sheet gives strips
			// at y 0, 50, 100 and 150, each 50 tall.
			image_guang[0] =LImage.createImage(sheet, 0, 0, sheet.getWidth(), sheet.getHeight()>>2, 0);
			image_guang[1] =LImage.createImage(sheet, 0, (sheet.getHeight()>>2), sheet.getWidth(), sheet.getHeight()>>2, 0);
			image_guang[2] =LImage.createImage(sheet, 0, (sheet.getHeight()>>2)*2, sheet.getWidth(), sheet.getHeight()>>2, 0);
			image_guang[3] =LImage.createImage(sheet, 0, (sheet.getHeight()>>2)*3, sheet.getWidth(), sheet.getHeight()>>2, 0);

			image_money=LImage.createImage("/assets/gameing/menu/money.png");

			sheet=LImage.createImage("/assets/gameing/menu/fanhui.png");
			// Halving the sheet height gives its top half as image_fanhui0 and its bottom half as
			// image_fanhui1.
			image_fanhui0=LImage.createImage(sheet, 0, 0, sheet.getWidth(), sheet.getHeight()>>1, 0);
			image_fanhui1=LImage.createImage(sheet, 0, sheet.getHeight()>>1, sheet.getWidth(), sheet.getHeight()>>1, 0);

			image_yezi=new LImage[4];
			sheet=LImage.createImage("/assets/gameing/yezi.png");
			// Same four-strip cut as image_guang, written with division instead of a shift.
			image_yezi[0] =LImage.createImage(sheet, 0, 0, sheet.getWidth(), sheet.getHeight()/4, 0);
			image_yezi[1] =LImage.createImage(sheet, 0, sheet.getHeight()/4, sheet.getWidth(), sheet.getHeight()/4, 0);
			image_yezi[2] =LImage.createImage(sheet, 0, (sheet.getHeight()/2), sheet.getWidth(), sheet.getHeight()/4, 0);
			image_yezi[3] =LImage.createImage(sheet, 0, (sheet.getHeight()/4*3), sheet.getWidth(), sheet.getHeight()/4, 0);

			image_shuijing0=LImage.createImage("/assets/gameing/shuijing.png");
			image_shuijing1=LImage.createImage("/assets/gameing/shuijing1.png");

			// Nine slots, but only indices 0, 3, 7 and 8 are loaded; the others stay null.
			image_shengli=new LImage[9];
			image_shengli[0]=LImage.createImage("/assets/gameing/shengli/1.png");
			image_shengli[3]=LImage.createImage("/assets/gameing/shengli/4.png");
			image_shengli[7]=LImage.createImage("/assets/gameing/shengli/8.png");
			image_shengli[8]=LImage.createImage("/assets/gameing/shengli/9.png");


			image_xing=new LImage[3];
			// image_shengli[8] must already be loaded here: its width is split into three equal
			// columns, so a width of 90 gives columns starting at x 0, 30 and 60.
			image_xing[0]=LImage.createImage(image_shengli[8], 0, 0, image_shengli[8].getWidth()/3, image_shengli[8].getHeight(), 0);
			image_xing[1]=LImage.createImage(image_shengli[8], image_shengli[8].getWidth()/3, 0, image_shengli[8].getWidth()/3, image_shengli[8].getHeight(), 0);
			image_xing[2]=LImage.createImage(image_shengli[8], image_shengli[8].getWidth()/3*2, 0, image_shengli[8].getWidth()/3, image_shengli[8].getHeight(), 0);


			image_gameover=new LImage[5];
			sheet=LImage.createImage("/assets/gameing/gameover/5.png");
			// Indices 0 to 2 are columns of one sheet, while 3 and 4 come from separate files.
			image_gameover[0]= LImage.createImage(sheet, 0, 0, sheet.getWidth()/3, sheet.getHeight(), 0);
			image_gameover[1]= LImage.createImage(sheet, sheet.getWidth()/3, 0, sheet.getWidth()/3, sheet.getHeight(), 0);
			image_gameover[2]= LImage.createImage(sheet, sheet.getWidth()/3*2, 0, sheet.getWidth()/3, sheet.getHeight(), 0);
			image_gameover[3]=LImage.createImage("/assets/gameing/gameover/4.png");
			image_gameover[4]=LImage.createImage("/assets/gameing/gameover/6.png");

			sheet=LImage.createImage("/assets/gameing/music4.png");
			image_music=new LImage[4];
			// Four horizontal strips, the same cut as image_yezi.
			image_music[0]= LImage.createImage(sheet, 0, 0, sheet.getWidth(), sheet.getHeight()/4, 0);
			image_music[1]= LImage.createImage(sheet, 0, sheet.getHeight()/4, sheet.getWidth(), sheet.getHeight()/4, 0);
			image_music[2]= LImage.createImage(sheet, 0, sheet.getHeight()/2, sheet.getWidth(), sheet.getHeight()/4, 0);
			image_music[3]= LImage.createImage(sheet, 0, sheet.getHeight()/4*3, sheet.getWidth(), sheet.getHeight()/4, 0);

			image_yingzi=LImage.createImage("/assets/gameing/yingzi.png");
			// Prints the image reference to standard output.
			System.out.println("image_yingzi : load : == "+image_yingzi);
			image_bk[0]=LImage.createImage("/assets/gameing/bk1.png");
			image_bk[1]=LImage.createImage("/assets/gameing/bk2.png");
			image_bk[2]=LImage.createImage("/assets/gameing/bk3.png");
			image_bk[3]=LImage.createImage("/assets/gameing/bk4.png");
			image_bk[4]=LImage.createImage("/assets/gameing/bk5.png");
			image_bk[5]=LImage.createImage("/assets/gameing/bk6.png");

			image_menu=LImage.createImage("/assets/gameing/menu.png");
		}

	}

	public static void LoadImageRPG()
	{
		// Every check tests fl0, which is assigned last, so a first call builds all six objects
		// from fl5 down to fl0 and a later call builds none.
		if (fl0 == null) {
			fl5 = new FoeLv5res();
		}
		if (fl0 == null) {
			fl4 = new FoeLv4res();
		}
		if (fl0 == null) {
			fl3 = new FoeLv3res();
		}
		if (fl0 == null) {
			fl2 = new FoeLv2res();
		}
		if (fl0 == null) {
			fl1 = new FoeLv1res();
		}
		if (fl0 == null) {
			fl0 = new FoeLv0res();
		}
	}

	/**
	 * loadHero is separate from LoadImage and has to be called itself before image_hero or
	 * image_fennu is read.
	 */
	public static void loadHero()
	{
		if (MyImages_Game.image_hero == null) {
			LImage sheet=LImage.createImage("/assets/gameing/hero.png");
			// The hero sheet is a grid of 6 rows by 5 columns: a 500 by 600 sheet gives 100 by 100
			// cells, and image_hero[2][3] is cut from x=300, y=200. Integer division drops any
			// leftover pixels at the right and bottom edges.
			int x=6,y=5;
			MyImages_Game.image_hero= new LImage[x][y];
			for (int i = 0; i < MyImages_Game.image_hero.length; i++) {
				for (int j = 0; j < MyImages_Game.image_hero[i].length; j++) {
					MyImages_Game.image_hero[i][j]= LImage.createImage(sheet, (sheet.getWidth() / MyImages_Game.image_hero[i].length * j), (sheet.getHeight() / MyImages_Game.image_hero.length * i), sheet.getWidth() / MyImages_Game.image_hero[i].length, sheet.getHeight() / MyImages_Game.image_hero.length, 0);
				}
			}
		}

		// fennu is cut into three equal columns, the same way as image_xing.
		if (MyImages_Game.image_fennu == null) {
			MyImages_Game.image_fennu= new LImage[3];
			LImage sheet=LImage.createImage("/assets/gameing/fennu.png");
			MyImages_Game.image_fennu[0]=LImage.createImage(sheet, 0, 0, sheet.getWidth()/3, sheet.getHeight(), 0);
			MyImages_Game.image_fennu[1]=LImage.createImage(sheet, sheet.getWidth()/3, 0, sheet.getWidth()/3, sheet.getHeight(), 0);
			MyImages_Game.image_fennu[2]=LImage.createImage(sheet, sheet.getWidth()/3*2, 0, sheet.getWidth()/3, sheet.getHeight(), 0);

		}
	}
}
