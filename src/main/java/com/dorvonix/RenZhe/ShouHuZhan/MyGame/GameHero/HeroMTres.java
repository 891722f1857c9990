/*
 * Loads once and caches as statics HeroMT's images: a shot and a skill image cut from one
 * two-column sheet, four hit-over frames, and five skill explosion frames. The image_mthit null
 * check skips every later call.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import org.loon.framework.android.game.core.graphics.LImage;

public class HeroMTres {

	public static LImage image_mthit,image_mtjn;
	public static LImage[] image_mthitover;
	public static LImage[] image_mtjnEnd;
	
	public static void load()
	{
		if(image_mthit==null){
			LImage sheet = LImage.createImage("/assets/gameing/mthit.png");
			// The shot image is the sheet's left half; image_mtjn is its right half.
			image_mthit = LImage.createImage(sheet, 0, 0, sheet.getWidth()>>1, sheet.getHeight(), 0);
			image_mtjn = LImage.createImage(sheet, sheet.getWidth()>>1, 0, sheet.getWidth()>>1, sheet.getHeight(), 0);
			sheet = LImage.createImage("/assets/gameing/mthitover.png");
			image_mthitover = new LImage[4];
			// Four equal columns at x = 0, w/4, w/2 and 3w/4.
			image_mthitover[0] = LImage.createImage(sheet, 0					, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
			image_mthitover[1] = LImage.createImage(sheet, sheet.getWidth()>>2	, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
			image_mthitover[2] = LImage.createImage(sheet, sheet.getWidth()>>1	, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
			image_mthitover[3] = LImage.createImage(sheet, (sheet.getWidth()>>2)*3	, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
			//技能爆炸效果
			image_mtjnEnd = new LImage[5];
			sheet = LImage.createImage("/assets/gameing/dundi.png");
			
			// Cuts five equal columns using integer width/5; a 500-px-wide sheet gives x = 0, 100,
			// 200, 300 and 400.
			for(int i=0;i<image_mtjnEnd.length;i++)
				image_mtjnEnd[i] = LImage.createImage(sheet,(sheet.getWidth()/5)*i, 0,sheet.getWidth()/5 , sheet.getHeight(), 0);
			
		}
	}
}
