/*
 * Loads the first enemy type's sprite sheets once and cuts them into frames that FoeLv0 instances
 * share by reference through Game.game.fl0.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;

import org.loon.framework.android.game.core.graphics.LImage;

/**
 * 孤儿加载图片资源
 */
public class FoeLv0res{
	
	public  LImage[] image_all,image_dxue;// 孤儿图片
	public LImage image_yingzi;// 孤儿阴影

	public FoeLv0res() 
	{
		// 行走动画
		LImage image = LImage.createImage("/assets/gameing/junzhu.png");// 孤儿全部动作

		// The sheet is six equal columns, and frame k starts at k sixths of the width, so a
		// 600-pixel sheet gives 100-pixel frames at 0, 100 ... 500.
		image_all = new LImage[6];
		image_all[0] =   LImage.createImage(image, 0, 0, image.getWidth()/6,image.getHeight(), 0);
		image_all[1] = LImage.createImage(image, image.getWidth() / 6, 0,
				image.getWidth() / 6, image.getHeight(), 0);
		// 攻击
		image_all[2] =  LImage.createImage(image, image.getWidth() / 3, 0,
				image.getWidth() / 6, image.getHeight(), 0);
		image_all[3] =  LImage.createImage(image, image.getWidth() / 2
				* 1, 0, image.getWidth() / 6, image.getHeight(), 0);
		image_all[4] =  LImage.createImage(image, image.getWidth() / 3
				* 2, 0, image.getWidth() / 6, image.getHeight(), 0);
		image_all[5] = LImage.createImage(image, image.getWidth() / 6
				* 5, 0, image.getWidth() / 6, image.getHeight(), 0);
		

		image = LImage.createImage("/assets/gameing/zhuxue.png");

		image_dxue = new LImage[9];
		// Nine blood frames sit side by side; a 450-pixel sheet gives 50-pixel frames starting at
		// 50 * i.
		for (int i = 0; i < 9; i++) {
			image_dxue[i] = LImage.createImage(image, image.getWidth()
					/ 9 * i, 0, image.getWidth() / 9, image.getHeight(), 0);

		}
		
		// Takes the top third of the shared shadow sheet; FoeLv1 uses this same slice.
		image_yingzi=LImage.createImage(Game.game.image_yingzi, 0, 0,Game.game.image_yingzi.getWidth()  ,Game.game.image_yingzi.getHeight()/3, 0);
	}

	
	public void gc() {

	}
	
}
