/*
 * Loads the sprite sheets for FoeLv5 and cuts each one into equal-width frames laid out left to
 * right: 6 move, 5 hit, 10 death and 9 skill frames, plus one band of the shared shadow image.
 * FoeLv5 takes these arrays from Game.game.fl5, so this object must be built before any such foe
 * and after Game.game.image_yingzi is loaded.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;

import org.loon.framework.android.game.core.graphics.LImage;

public class FoeLv5res {
	public LImage[] image_move;
	public LImage[] image_hit;

	public LImage image_yingzi;

	public LImage[] image_dxue;

	public LImage[] image_QSJN;

	public FoeLv5res() {
		LImage image = LImage.createImage("/assets/gameing/qsmove.png");
		// Frame widths use integer division, so a sheet 605 pixels wide yields 100-pixel frames
		// and its last 5 pixels go unused; FoeLv5 wraps its walk cycle at image_move.length * 5.
		image_move = new LImage[6];
		image_move[0] = LImage.createImage(image, image.getWidth()/6*0, 0,
				image.getWidth() / 6, image.getHeight(), 0);
		image_move[1] = LImage.createImage(image, image.getWidth()/6*1, 0,
				image.getWidth() / 6, image.getHeight(), 0);
		image_move[2] = LImage.createImage(image, image.getWidth()/6*2, 0,
				image.getWidth() / 6, image.getHeight(), 0);
		image_move[3] = LImage.createImage(image, image.getWidth()/6*3, 0,
				image.getWidth() / 6, image.getHeight(), 0);
		image_move[4] = LImage.createImage(image, image.getWidth()/6*4, 0,
				image.getWidth() / 6, image.getHeight(), 0);
		image_move[5] = LImage.createImage(image, image.getWidth()/6*5, 0,
				image.getWidth() / 6, image.getHeight(), 0);

		image = LImage.createImage("/assets/gameing/qshit.png");
		image_hit = new LImage[5];
		image_hit[0] = LImage.createImage(image,image.getWidth()/5*0, 0,
				image.getWidth() / 5, image.getHeight(), 0);
		image_hit[1] = LImage.createImage(image,  image.getWidth()/5*1, 0,
				image.getWidth() / 5, image.getHeight(), 0);
		image_hit[2] = LImage.createImage(image, image.getWidth()/5*2, 0,
				image.getWidth() / 5, image.getHeight(), 0);
		image_hit[3] = LImage.createImage(image, image.getWidth()/5*3, 0,
				image.getWidth() / 5, image.getHeight(), 0);
		image_hit[4] = LImage.createImage(image,  image.getWidth()/5*4, 0,
				image.getWidth() / 5, image.getHeight(), 0);
		// Takes the second of three equal-height bands of the shared shadow image.
		image_yingzi = LImage.createImage(Game.game.image_yingzi, 0,
				Game.game.image_yingzi.getHeight() / 3,
				Game.game.image_yingzi.getWidth(),
				Game.game.image_yingzi.getHeight() / 3, 0);
		
		image = LImage.createImage("/assets/gameing/dxue.png");
		// Ten frames fit FoeLv5's (500 - del_cont) / 50 index, which reaches at most 9.
		image_dxue = new LImage[10];
		for (int i = 0; i < image_dxue.length; i++) {
			image_dxue[i] = LImage.createImage(image, image.getWidth() / 10 *i, 0,
					image.getWidth() / 10, image.getHeight(), 0);
		}
		
		image = LImage.createImage("/assets/gameing/qishi.png");
		
		// FoeLv5 steps through these one per tick while its skill is active.
		image_QSJN = new LImage[9];
		for (int i = 0; i < image_QSJN.length; i++) {
			image_QSJN[i] = LImage.createImage(image, image.getWidth() / 9 * (i),0, image.getWidth() / 9, image.getHeight(),0);
		}

	}

	public void gc() {
	}
}
