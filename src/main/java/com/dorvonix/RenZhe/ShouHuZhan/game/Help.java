/*
 * Shows a six-page swipeable help viewer over MyImages_gameMenu.image_help_all. MouseDown records
 * the touch start, MouseMove drags the page offset x, and MouseUp picks a slide-left, slide-right
 * or snap-back animation based on how far the page was dragged. logic then runs that animation.
 * paint draws the current page with its wrapped neighbours at ±800 and a dot indicator.
 */
package com.dorvonix.RenZhe.ShouHuZhan.game;

import com.dorvonix.RenZhe.ShouHuZhan.GameMain;
import com.dorvonix.RenZhe.ShouHuZhan.MyCanvas;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages_gameMenu;

import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * 游戏介绍.
 * 
 *
 */
public class Help extends GameMain {
	
	public static boolean bol_show_help = false;
	
	private int select = 0;
	private int x = 0;
	private int y = 0;
	private int down_x = 0;
	private int down_y = 0;
	
	private int cont_x = 30;
	
	private boolean bol_auto = false;
	private int left_z_right = 0;
	

	@Override
	public void init() {
		bol_show_help = true;
	}

	@Override
	public void logic() {
		if (bol_auto) {
			if (left_z_right == -1) { // 向左动
				// The step is 30*1.5 = 45 px per tick; starting from x = -200, x passes -800 after
				// 14 ticks (-830).
				x -= cont_x * 1.5;
				if (x <= -800) {
					bol_auto = false;
					x = 0;
					// Finishing the slide resets x to 0 and advances the page, wrapping from 5
					// back to 0.
					++select;
					if (select > 5) {
						select = 0;
					}
				}
			} else if (left_z_right == 1) {// 向右动
				x += cont_x * 1.5;
				if (x >= 800) {
					bol_auto = false;
					x = 0;
					--select;
					if (select < 0) {
						select = 5;
					}
				}
			} else if (left_z_right == 0) {// 还原
				// The snap-back moves 30 px per tick toward 0 and clamps there; for example x =
				// 100 goes 70, 40, 10, then -20, which is clamped to 0.
				if (x > 0) {
					x -= cont_x;
					if (x <= 0) {
						x = 0;
						bol_auto = false;
					}
				} else {
					x += cont_x;
					if (x >= 0) {
						x = 0;
						bol_auto = false;
					}
				}
			}
		}
	}
	

	@Override
	public void paint(LGraphics g) {
		g.drawImage(MyImages_gameMenu.image_help_all[select], x, y, 20);
		// The neighbour pages wrap, so page 0 shows page 5 on its left and page 5 shows page 0 on
		// its right.
		int temp_select = select+1;
		if (temp_select > 5) {
			temp_select = 0;
		}
		g.drawImage(MyImages_gameMenu.image_help_all[temp_select], x+800, y, 20);
		temp_select = select-1;
		if (temp_select < 0) {
			temp_select = 5;
		}
		g.drawImage(MyImages_gameMenu.image_help_all[temp_select], x-800, y, 20);
		
		int temp_x = 320;
		int temp_y = 422;
		
		g.setColor(0x37b400);
		g.fillRoundRect(290, 408, 280,  41, 20, 20);
		g.setColor(0x000000);
		g.fillRoundRect(293, 411, 274, 35, 20, 20);
		// The dots are 40 px apart from x = 320; the current page gets a larger circle holding its
		// 1-based number, for example select 2 draws at x 352 with the label "3".
		for (int i = 0; i < MyImages_gameMenu.image_help_all.length; i++) {
			if (select==i) {
				g.setColor(0x6b7682);
				g.fillOval(i*40+temp_x-8, 414, 30, 30);
				g.setColor(0xffffffff);
				g.setFont(30);
				g.drawString((select+1)+"", i*40+temp_x-2, 429, 20);
			}else {
				g.setColor(0x6b7682);
				g.fillOval(i*40+temp_x, temp_y, 15, 15);
			}
		}
	}

	@Override
	public void gc() {}

	@Override
	public void MouseDown(int x, int y) {
		// The start point is kept while an animation runs, so MouseMove also ignores drags until
		// the animation ends.
		if (!bol_auto) {
			down_x = x;
			down_y = y;
		}
	}

	@Override
	public void MouseUp(int x, int y) {
		// Every release starts an animation; with no drag x is 0, the snap branch sets x to 0 on
		// the next tick, and the animation ends.
		bol_auto = true;
		if (this.x < -160) {
			left_z_right = -1;// 向左动
		} else if (this.x > 160) {// 向右动
			left_z_right = 1;
		} else {// 还原
			left_z_right = 0;
		}
	}

	@Override
	public void MouseMove(int x, int y) {
		if (!bol_auto) {
			this.x = x - down_x;
		}
	}

	public static void exit_menu() {
		MyCanvas.mc.setMyDisplay(MyCanvas.MENU);
		
		if(GameData.bol_music){
 			  AssetsSound sound=new AssetsSound("gameing/button.ogg");   
 			  sound.play();  
 			  sound.release();
 		  	}
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				bol_show_help =false;
			}
		}).start();
	}
}
