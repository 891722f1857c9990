/*
 * Loads this hero's projectile images once and keeps them in static fields that HeroDaiZ.init
 * copies. The null check on image_mthit makes later calls do nothing.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import org.loon.framework.android.game.core.graphics.LImage;

public class HeroDaiZres {

	public static LImage image_JNhit;

	public static LImage image_mthit;

	public static LImage[] image_mthitover;

	public static void load() {
		if (image_mthit == null){
			LImage sheet;
			
			sheet = LImage.createImage("/assets/gameing/dzhit.png");
			// dzhit.png is split into two equal halves: the left half becomes image_JNhit, used
			// for the skill shot, and the right half becomes image_mthit, used for normal bullets.
			image_JNhit = LImage.createImage(sheet, 0, 0, sheet.getWidth() >> 1, sheet.getHeight(), 0);
			image_mthit = LImage.createImage(sheet, sheet.getWidth() >> 1, 0, sheet.getWidth() >> 1, sheet.getHeight(), 0);
			
			sheet = LImage.createImage("/assets/gameing/mthitover.png");
			image_mthitover = new LImage[4];
			// mthitover.png is cut into four equal-width frames; for example, a 400 px sheet gives
			// frames at x 0, 100, 200 and 300.
			image_mthitover[0] = LImage.createImage(sheet, 0, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
			image_mthitover[1] = LImage.createImage(sheet, sheet.getWidth()>>2, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
			image_mthitover[2] = LImage.createImage(sheet, sheet.getWidth()>>1, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
			image_mthitover[3] = LImage.createImage(sheet, (sheet.getWidth()>>2)*3, 0, sheet.getWidth()>>2, sheet.getHeight(), 0);
		}
	}

}
