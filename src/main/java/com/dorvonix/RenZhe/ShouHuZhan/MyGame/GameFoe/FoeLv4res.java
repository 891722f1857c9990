/*
 * Loads the level-4 enemy's images once for all FoeLv4 instances to share. Walking frames come
 * from four equal columns of one sheet and attack frames from six equal rows of another. The
 * shadow is the bottom third of the game's shadow image, the death frames are nine columns of a
 * third sheet, and fzjn is the shield icon.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;

import org.loon.framework.android.game.core.graphics.LImage;

public class FoeLv4res {

	public LImage[] image_move;
	public LImage[] image_hit;
	/** 影子 */
	public LImage image_yingzi;
	public LImage[] image_dxue;
	public LImage fzjn;

	public FoeLv4res() {
		LImage image = LImage.createImage("/assets/gameing/fangzhuanmove.png");
		image_move = new LImage[4];
		image_move[0] = LImage.createImage(image, image.getWidth()/4 * 0, 0, image.getWidth()/4, image.getHeight(), 0);
		image_move[1] = LImage.createImage(image, image.getWidth()/4 * 1, 0, image.getWidth()/4, image.getHeight(), 0);
		image_move[2] = LImage.createImage(image, image.getWidth()/4 * 2, 0, image.getWidth()/4, image.getHeight(), 0);
		image_move[3] = LImage.createImage(image, image.getWidth()/4 * 3, 0, image.getWidth()/4, image.getHeight(), 0);
		image = LImage.createImage("/assets/gameing/fangzhuanhit.png");
		image_hit = new LImage[6];
		// This sheet is cut into rows, not columns: each frame is the full width and one sixth of
		// the height.
		image_hit[0] = LImage.createImage(image, 0, image.getHeight()/6 * 0, image.getWidth(), image.getHeight()/6, 0);
		image_hit[1] = LImage.createImage(image, 0, image.getHeight()/6 * 1, image.getWidth(), image.getHeight()/6, 0);
		image_hit[2] = LImage.createImage(image, 0, image.getHeight()/6 * 2, image.getWidth(), image.getHeight()/6, 0);
		image_hit[3] = LImage.createImage(image, 0, image.getHeight()/6 * 3, image.getWidth(), image.getHeight()/6, 0);
		image_hit[4] = LImage.createImage(image, 0, image.getHeight()/6 * 4, image.getWidth(), image.getHeight()/6, 0);
		image_hit[5] = LImage.createImage(image, 0, image.getHeight()/6 * 5, image.getWidth(), image.getHeight()/6, 0);
		
		
		// Crops the bottom third of the shared shadow image, starting at two thirds of its height.
		image_yingzi = LImage.createImage(Game.game.image_yingzi, 0,
				Game.game.image_yingzi.getHeight() / 3 * 2,
				Game.game.image_yingzi.getWidth(),
				Game.game.image_yingzi.getHeight() / 3, 0);
		image = LImage.createImage("/assets/gameing/zhongxue.png");
		image_dxue = new LImage[9];
		for (int i = 0; i < image_dxue.length; i++) {
			image_dxue[i] = LImage.createImage(image, image.getWidth()/9 * i, 0, image.getWidth()/9, image.getHeight(), 0);
		}
		
		// FoeLv4.paint() draws this above the enemy while its shield is up.
		fzjn = LImage.createImage("/assets/gameing/fzjn.png");
	}

	public void gc() {
	}
}
