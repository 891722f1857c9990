/*
 * Loads this hero's projectile images once into static fields that HeroFaS.init reads. The null
 * check on image_mthit skips any reload.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import org.loon.framework.android.game.core.graphics.LImage;

public class HeroFaSres {

	public static LImage[] image_mthit;
	
	public static LImage[] image_mthitover;
	
	public static void load() {
		if (image_mthit == null) {
			image_mthit = new LImage[2];
			LImage sheet = LImage.createImage("/assets/gameing/fshit.png");
			// fshit.png is six equal columns: columns 0 and 1 go to image_mthit and columns 2 to 5
			// go to image_mthitover. Integer division drops any remainder, so a 610 px sheet gives
			// 101 px frames.
			image_mthit[0] = LImage.createImage(sheet, 0, 0, sheet.getWidth() / 6, sheet.getHeight(), 0);
			image_mthit[1] = LImage.createImage(sheet, sheet.getWidth() / 6, 0, sheet.getWidth() / 6, sheet.getHeight(), 0);
			
			image_mthitover = new LImage[4];
			image_mthitover[0] = LImage.createImage(sheet, sheet.getWidth() / 6 *2, 0, sheet.getWidth() / 6, sheet.getHeight(), 0);
			image_mthitover[1] = LImage.createImage(sheet, sheet.getWidth() / 6 *3, 0, sheet.getWidth() / 6, sheet.getHeight(), 0);
			image_mthitover[2] = LImage.createImage(sheet, sheet.getWidth() / 6 *4, 0, sheet.getWidth() / 6, sheet.getHeight(), 0);
			image_mthitover[3] = LImage.createImage(sheet, sheet.getWidth() / 6 *5, 0, sheet.getWidth() / 6, sheet.getHeight(), 0);
		}
	}
}
