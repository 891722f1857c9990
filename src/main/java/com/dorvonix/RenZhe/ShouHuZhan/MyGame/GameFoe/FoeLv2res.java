/*
 * Loads the third enemy type's sprite sheet, its shadow slice and its blood frames once, for
 * FoeLv2 instances to share through Game.game.fl2.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;

import org.loon.framework.android.game.core.graphics.LImage;

/**
 * 加载第三种敌人图片资源
 */
public class FoeLv2res {

	public LImage[] image_move, image_hit, image_dxue;// 敌人图片
	public LImage image_yingzi;// 敌人阴影
	

	public FoeLv2res() {
		// 行走动画
		LImage image = LImage.createImage("/assets/gameing/dizhonghai.png");// 全部动作

		// Eight columns of width >> 3: columns 0 to 3 are walk frames and 4 to 7 attack frames, so
		// an 800-pixel sheet gives 100-pixel frames, with attack starting at 400.
		image_move = new LImage[4];
		image_move[0] = LImage.createImage(image, 0, 0, image.getWidth() >> 3,
				image.getHeight(), 0);
		image_move[1] = LImage.createImage(image, image.getWidth() >> 3, 0,
				image.getWidth() >> 3, image.getHeight(), 0);
		image_move[2] = LImage.createImage(image,
				(image.getWidth() >> 3) * 2, 0, image.getWidth() >> 3,
				image.getHeight(), 0);
		image_move[3] = LImage.createImage(image,
				(image.getWidth() >> 3) * 3, 0, image.getWidth() >> 3,
				image.getHeight(), 0);

		// 攻击
		image_hit = new LImage[4];
		image_hit[0] = LImage.createImage(image,
				(image.getWidth() >> 3) * 4, 0, image.getWidth() >> 3,
				image.getHeight(), 0);
		image_hit[1] = LImage.createImage(image,
				(image.getWidth() >> 3) * 5, 0, image.getWidth() >> 3,
				image.getHeight(), 0);
		image_hit[2] = LImage.createImage(image,
				(image.getWidth() >> 3) * 6, 0, image.getWidth() >> 3,
				image.getHeight(), 0);
		image_hit[3] = LImage.createImage(image,
				(image.getWidth() >> 3) * 7, 0, image.getWidth() >> 3,
				image.getHeight(), 0);
		// Takes the bottom third of the shared shadow sheet: a 90-pixel-tall sheet yields rows 60
		// to 89, while FoeLv0res takes rows 0 to 29.
		image_yingzi = LImage.createImage(Game.game.image_yingzi, 0, 
				Game.game.image_yingzi.getHeight()/3*2,
				Game.game.image_yingzi.getWidth(),
				Game.game.image_yingzi.getHeight()/3 , 0);
		// 死亡动画

		image = LImage.createImage("/assets/gameing/zhongxue.png");

		image_dxue = new LImage[9];
		// Nine equal death frames, with frame i at width / 9 * i; paint() selects among them from
		// del_cont.
		for (int i = 0; i < 9; i++) {
			image_dxue[i] = LImage.createImage(image, image.getWidth()
					/ 9 * i, 0, image.getWidth() / 9, image.getHeight(), 0);

		}
		

	}

	public void gc() {

	}

}
