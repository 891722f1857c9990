/*
 * Cuts the second enemy type's sheet into walk, attack and blood frames once, for FoeLv1 instances
 * to share through Game.game.fl1; no shadow is cut here.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe;

import org.loon.framework.android.game.core.graphics.LImage;

/**
 * 加载第二种敌人图片资源
 */
public class FoeLv1res {
	
	public  LImage[] image_move,image_hit,  image_dxue;// 敌人图片

	public FoeLv1res() 
	{
		// 行走动画
		LImage image = LImage.createImage("/assets/gameing/xiaoruan.png");// 全部动作

		// The sheet is eight columns of width >> 3 (width / 8): columns 0 to 3 walk and 4 to 7
		// attack, so a 640-pixel sheet gives 80-pixel frames.
		image_move = new LImage[4];
		image_move[0] =LImage.createImage(image, 0, 0, image.getWidth()>>3,image.getHeight(), 0);
		image_move[1] =LImage.createImage(image, image.getWidth()>>3, 0, image.getWidth()>>3,image.getHeight(), 0);
		image_move[2] = LImage.createImage(image, (image.getWidth()>>3)*2, 0,
				image.getWidth()>>3, image.getHeight(), 0);
		image_move[3] = LImage.createImage(image, (image.getWidth()>>3)*3, 0,
				image.getWidth()>>3, image.getHeight(), 0);

		// 攻击
		image_hit = new LImage[4];
		image_hit[0] =  LImage.createImage(image, (image.getWidth()>>3)*4, 0,
				image.getWidth()>>3, image.getHeight(), 0);
		image_hit[1] = LImage.createImage(image, (image.getWidth()>>3)*5, 0,
				image.getWidth()>>3, image.getHeight(), 0);
		image_hit[2] =  LImage.createImage(image, (image.getWidth()>>3)*6, 0,
				image.getWidth()>>3, image.getHeight(), 0);
		image_hit[3] =  LImage.createImage(image, (image.getWidth()>>3)*7, 0,
				image.getWidth()>>3, image.getHeight(), 0);

		image = LImage.createImage("/assets/gameing/lvxue.png");

		image_dxue = new LImage[9];
		// Nine equal blood frames come from a separate sheet, with frame i starting at width / 9 *
		// i.
		for (int i = 0; i < 9; i++) {
			image_dxue[i] = LImage.createImage(image, image.getWidth()
					/ 9 * i, 0, image.getWidth() / 9, image.getHeight(), 0);

		}
		

	}

	
	public void gc() {

	}
	

}
