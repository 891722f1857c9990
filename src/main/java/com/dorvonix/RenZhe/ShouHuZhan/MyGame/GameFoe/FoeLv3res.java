/*
 * Loads the level-3 enemy's frames once so that every FoeLv3 can share them. One sprite sheet is
 * cut into ten equal columns: the last six are for walking and the first four for attacking. The
 * shadow is the bottom third of the game's shared shadow image. The nine death frames come from
 * equal columns of a second sheet.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;

import org.loon.framework.android.game.core.graphics.LImage;

public class FoeLv3res {
	/** 移动动画图片 */
	public LImage[] image_move;
	/** 攻击动画图片 */
	public LImage[] image_hit;
	/** 影子 */
	public LImage image_yingzi;
	/** 掉血图片 */
	public LImage[] image_dxue;

	public FoeLv3res() {
		LImage image = LImage.createImage("/assets/gameing/anyenan.png");
		image_move = new LImage[6];
		// These are columns 4 to 9 of the ten. Widths use integer division, so a sheet width that
		// is not divisible by ten leaves spare pixels at the right.
		image_move[0] = LImage.createImage(image, image.getWidth()/10 * 4, 0, image.getWidth()/10, image.getHeight(), 0);
		image_move[1] = LImage.createImage(image, image.getWidth()/10 * 5, 0, image.getWidth()/10, image.getHeight(), 0);
		image_move[2] = LImage.createImage(image, image.getWidth()/10 * 6, 0, image.getWidth()/10, image.getHeight(), 0);
		image_move[3] = LImage.createImage(image, image.getWidth()/10 * 7, 0, image.getWidth()/10, image.getHeight(), 0);
		image_move[4] = LImage.createImage(image, image.getWidth()/10 * 8, 0, image.getWidth()/10, image.getHeight(), 0);
		image_move[5] = LImage.createImage(image, image.getWidth()/10 * 9, 0, image.getWidth()/10, image.getHeight(), 0);
		
		
		image_hit = new LImage[4];
		image_hit[0] = LImage.createImage(image, 0, 0, image.getWidth()/10 , image.getHeight(), 0);
		image_hit[1] = LImage.createImage(image, image.getWidth()/10 *1, 0, image.getWidth()/10, image.getHeight(), 0);
		image_hit[2] = LImage.createImage(image, image.getWidth()/5 * 1, 0, image.getWidth()/10, image.getHeight(), 0);
		image_hit[3] = LImage.createImage(image, image.getWidth()/10 * 3, 0, image.getWidth()/10, image.getHeight(), 0);
		image_yingzi = LImage.createImage(Game.game.image_yingzi, 0,
				Game.game.image_yingzi.getHeight() / 3 * 2,
				Game.game.image_yingzi.getWidth(),
				Game.game.image_yingzi.getHeight() / 3, 0);
		image = LImage.createImage("/assets/gameing/zhongxue.png");
		image_dxue = new LImage[9];
		// Nine equal columns, indexed 0..8 by the death countdown in paint().
		for (int i = 0; i < image_dxue.length; i++) {
			image_dxue[i] = LImage.createImage(image, image.getWidth()/9 * i, 0, image.getWidth()/9, image.getHeight(), 0);
		}
	}

	public void gc() {
	}
}
