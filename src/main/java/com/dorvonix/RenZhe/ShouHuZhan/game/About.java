/*
 * Runs the about screen. init sets a negative frame counter and raises the shown flag. logic
 * advances the counter once per tick up to 3, and paint holds frame 0 while the counter is
 * negative. exit_menu returns to the menu and clears the flag 300 ms later on a separate thread.
 */
package com.dorvonix.RenZhe.ShouHuZhan.game;

import com.dorvonix.RenZhe.ShouHuZhan.GameMain;
import com.dorvonix.RenZhe.ShouHuZhan.MyCanvas;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * 游戏关于
 *
 */
public class About extends GameMain {
	
	public static boolean bol_show_about = false;
	private int about_index;
	
	private LImage[] about;
	
	

	@Override
	public void init() {
		// A start of -5 keeps frame 0 on screen for the first few ticks before the frames step
		// from 0 to 3.
		about_index = 0-5;
		bol_show_about = true;
		about = MyImages.about;
	}

	@Override
	public void logic() {
		++about_index;
		// The counter is clamped so frame 3 stays on screen; this requires MyImages.about to hold
		// at least four images.
		if (about_index>3) {
			about_index = 3;
		}
	}

	@Override
	public void gc() {}

	@Override
	public void MouseDown(int x, int y) {}

	@Override
	public void MouseUp(int x, int y) {}

	@Override
	public void MouseMove(int x, int y) {}

	@Override
	public void paint(LGraphics g) {
		if (about!= null) {
			if(about_index<0){
				g.drawImage(about[0], 0, 0, 20);
			}else {
				g.drawImage(about[about_index], 0, 0, 20);
			}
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
				// The flag drops only after the delay, so code polling bol_show_about still sees
				// true right after the display switch.
				bol_show_about =false;
			}
		}).start();
	}

}
