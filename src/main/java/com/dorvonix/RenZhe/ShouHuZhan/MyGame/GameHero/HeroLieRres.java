/*
 * Loads once and caches as statics the images HeroLieR uses: its shot image, four hit-over frames
 * and two skill frames. The image_mthit null check guards the whole load, so every call after the
 * first does nothing.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GenZongDanDaoLRJN;

import org.loon.framework.android.game.core.graphics.LImage;

public class HeroLieRres {

	public static LImage image_mthit;
	public static LImage[] image_mthitover;
	
	public static LImage image_JNhit0,image_JNhit1;
	public static GenZongDanDaoLRJN gzddlrjn;
	
	public static void load()
	{
		if(image_mthit==null){
			image_mthit = LImage.createImage("/assets/gameing/lrhit.png");
			LImage sheet = LImage.createImage("/assets/gameing/mthitover.png");
			image_mthitover = new LImage[4];
			// The sheet is split into four equal columns starting at x = 0, w/4, w/2 and 3w/4; a
			// 400-px-wide sheet gives 0, 100, 200 and 300.
			image_mthitover[0] = LImage.createImage(sheet, 0					, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
			image_mthitover[1] = LImage.createImage(sheet, sheet.getWidth()>>2	, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
			image_mthitover[2] = LImage.createImage(sheet, sheet.getWidth()>>1	, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
			image_mthitover[3] = LImage.createImage(sheet, (sheet.getWidth()>>2)*3	, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
			//技能
			sheet = LImage.createImage("/assets/gameing/eyu.png");
			
			// image_JNhit0 is the sheet's right half and image_JNhit1 its left half.
			image_JNhit0 = LImage.createImage(sheet, sheet.getWidth()>>1, 0, sheet.getWidth()>>1, sheet.getHeight(), 0);
			image_JNhit1 = LImage.createImage(sheet, 0, 0, sheet.getWidth()>>1, sheet.getHeight(), 0);
			
		}
	}
}
