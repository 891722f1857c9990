/*
 * Loads the static images for HeroShaM's projectiles only while image_mthit is still null, so
 * later calls reuse them: the flying image, four ending frames cut as equal quarters across
 * smhitover.png, and six frames cut as equal sixths across dashandian.png.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import org.loon.framework.android.game.core.graphics.LImage;

public class HeroShaMres {
	public static LImage image_mthit;//暴雷弹药
	public static LImage[] image_mthitover;//暴雷爆炸消失动画	
	public static LImage[] image_dashandian;//大闪电
	
	public static void load(){
		/*----------------暴雷弹药图片-----------------*/
		if(image_mthit==null){
		image_mthit = LImage.createImage("/assets/gameing/smhit.png");
		LImage sheet=LImage.createImage("/assets/gameing/smhitover.png");
		image_mthitover=new LImage[4];//闪雷 爆炸消失图
		image_mthitover[0]=LImage.createImage(sheet, 0, 0, sheet.getWidth() >> 2,
				sheet.getHeight(), 0);
		image_mthitover[1]=LImage.createImage(sheet, sheet.getWidth() >> 2, 0, sheet.getWidth() >> 2,
						sheet.getHeight(), 0);
		image_mthitover[2]=LImage.createImage(sheet, sheet.getWidth() >> 1, 0, sheet.getWidth() >> 2,
				sheet.getHeight(), 0);
		image_mthitover[3]=LImage.createImage(sheet, (sheet.getWidth() >> 2)*3, 0, sheet.getWidth() >> 2,
				sheet.getHeight(), 0);	
		
		
		sheet=LImage.createImage("/assets/gameing/dashandian.png");
		image_dashandian=new LImage[6];
		for(int i=0;i<image_dashandian.length;i++){
			// Frame i starts at x = (width/6)*i, e.g. a 600-pixel sheet gives 100-pixel frames at
			// 0, 100, ..., 500.
			image_dashandian[i]=LImage.createImage(sheet, (sheet.getWidth()/6)*i, 0, sheet.getWidth()/6,
					sheet.getHeight(), 0);
		}
	}
}
}
