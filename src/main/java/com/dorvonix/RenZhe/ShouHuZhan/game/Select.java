/*
 * Shows the level select screen: a six-tile grid in two columns, a separate seventh tile and a
 * back button. Each is drawn by clipping one cell out of a vertically stacked image strip.
 * Data.guanka decides which tiles are drawn from t2 and which can be tapped, and a tap on a tile
 * sets Data.this_guanka and switches to GAME at once. The back button instead sets enter, which
 * logic counts for ten ticks before it returns to MENU, while paint shows the button's pressed
 * cell. logic also advances nu_index, which paint turns into a frame of the nu animation.
 */
package com.dorvonix.RenZhe.ShouHuZhan.game;

import com.dorvonix.RenZhe.ShouHuZhan.GameMain;
import com.dorvonix.RenZhe.ShouHuZhan.MyCanvas;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class Select extends GameMain{
	private LImage back;//返回图
	private LImage bg;//背景图
	private LImage t1,t2;
	/**
	 * True while back is held. It drives the pressed image in paint and the count in logic.
	 */
	private boolean enter;
	private int count;//计数
	private LImage nu;
	/**
	 * Runs from 0 to 14. paint shows frame nu_index/3, so each of frames 0 to 4 stays on screen
	 * for three ticks.
	 */
	private int nu_index;
	private LImage sheng;
	
	@Override
	public void init() {
		MyImages.getMenu();
		nu=MyImages.nu;
		bg=MyImages.bg1;
		back=MyImages.back;
		sheng=MyImages.sheng;
		t1=MyImages.t11;
		t2=MyImages.t21;
	}

	@Override
	public void logic() {
		nu_index++;
		if(nu_index>14){
			nu_index=0;
		}
		// Once back is pressed, the screen switches to MENU ten ticks later.
		if(enter){
			count++;			
		}
		if(count==10){
			MyCanvas.mc.setMyDisplay(MyCanvas.MENU);
			count=0;
		}
		
	}

	@Override
	public void paint(LGraphics g) {
		g.drawImage(bg, 0, 0, 20);

		// t1 holds six cells stacked vertically, each t1.getHeight()/6 tall. Tile i is placed at x
		// 450 for even i and 600 for odd i, at y (i - i%2)*50 + 30. The image is shifted up by i
		// cells so only cell i shows inside the clip; for example, i=3 lands at 600,130.
		for (int i = 0; i < 6; i++) {
			if(i%2==0){
				g.setClip(450, i * 50 + 30, t1.getWidth(), t1.getHeight()/6);
				g.drawImage(t1, 450, i * 50 + 30 - t1.getHeight() * i/6 ,20);
			}else{
				g.setClip(600, (i-1) * 50 + 30, t1.getWidth(), t1.getHeight()/6);
				g.drawImage(t1, 600, (i-1) * 50 + 30 - t1.getHeight() * i/6 ,20);
			}				
		}
		// t2 is drawn over the first Data.guanka tile positions with the same layout.
		for (int i = 0; i < Data.guanka; i++) {
			if(i%2==0){
				g.setClip(450, i * 50 + 30, t2.getWidth(), t2.getHeight()/6);
				g.drawImage(t2, 450, i * 50 + 30 - t1.getHeight() * i/6 ,20);
			}else{
				g.setClip(600, (i-1) * 50 + 30, t2.getWidth(), t2.getHeight()/6);
				g.drawImage(t2, 600, (i-1) * 50 + 30 - t2.getHeight() * i/6 ,20);
			}
		}
		// sheng has two cells: the top one shows when Data.guanka is 7 and the bottom one
		// otherwise.
		g.setClip(450, 320, sheng.getWidth(), sheng.getHeight()/2);
		if(Data.guanka==7){
			g.drawImage(sheng, 450, 320,20);
		}else{
			g.drawImage(sheng, 450, 320 - sheng.getHeight()/2,20);
		}
		
		// back also has two cells, and the lower one shows while enter is set. Its right edge sits
		// at x 750.
		g.setClip(800-back.getWidth()-50, 480-back.getHeight()+30, back.getWidth(), back.getHeight()/2);
		if(enter){
			g.drawImage(back,800-back.getWidth()-50, 480-back.getHeight()+30-back.getHeight()/2, 20);
			
		}else{
			g.drawImage(back,800-back.getWidth()-50, 480-back.getHeight()+30, 20);
		}
//剪切
		g.setClip(90, 90, nu.getWidth()/6, nu.getHeight());
		// Shifting the strip left by nu_index/3 cell widths brings that frame into the one-cell
		// clip at 90,90.
		g.drawImage(nu, 90-nu_index/3*(nu.getWidth()/6), 90, 20);
		// The clip goes back to the full 800x480 area so that the next frame's drawing is not cut
		// to the nu cell.
		g.setClip(0, 0, 800, 480);
	}

	@Override
	public void gc() {

	}

	@Override
	public void MouseDown(int x, int y) {
		System.out.println("guanka" + Data.guanka);
		// The back hit area is the top half of back's footprint, which is the part its clip shows.
		if (x > 800 - back.getWidth() - 50 && x < 800 - back.getWidth() - 50 + back.getWidth() && y > 480 - back.getHeight() + 30
				&& y < 480 - back.getHeight() / 2 + 30) {
			enter = true;
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("gameing/button.ogg");
				as.play();
				as.release();
			}
		}
		// Level 1 is always selectable; each later tile needs Data.guanka of at least its level.
		// this_guanka is set before switching to GAME.
		if (x >= 450 && x <= 450 + t1.getWidth() && y >= 30 && y <= 30 + t1.getHeight()
				/ 6) {
            Data.this_guanka = 1;
			MyCanvas.mc.setMyDisplay(MyCanvas.GAME);
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("gameing/button.ogg");
				as.play();
				as.release();
			}
			System.out.println("this_guanka   " + Data.this_guanka);
		}
		if (x >= 600 && x <= 600 + t1.getWidth() && y >= 30 && y <= 30 + t1.getHeight()
				/ 6 && Data.guanka >= 2) {
            Data.this_guanka = 2;
			MyCanvas.mc.setMyDisplay(MyCanvas.GAME);
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("gameing/button.ogg");
				as.play();
				as.release();
			}
			System.out.println("this_guanka   " + Data.this_guanka);
		}
		// The bounds for rows 2 and 3 are built from the cell height. They match the drawn
		// positions at 130 and 230 only when a cell is 50 pixels tall, for example 50 + 80 = 130
		// and 100 + 130 = 230.
		if (x >= 450 && x <= 450 + t1.getWidth() && y >= t1.getHeight()
				/ 6 + 80 && y <= t1.getHeight() / 3 + 80 && Data.guanka >= 3) {
            Data.this_guanka = 3;
			MyCanvas.mc.setMyDisplay(MyCanvas.GAME);
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("gameing/button.ogg");
				as.play();
				as.release();
			}
			System.out.println("this_guanka   " + Data.this_guanka);
		}
		if (x >= 600 && x <= 600 + t1.getWidth() && y >= t1.getHeight()
				/ 6 + 80 && y <= t1.getHeight() / 3 + 80 && Data.guanka >= 4) {
            Data.this_guanka = 4;
			MyCanvas.mc.setMyDisplay(MyCanvas.GAME);
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("gameing/button.ogg");
				as.play();
				as.release();
			}
			System.out.println("this_guanka   " + Data.this_guanka);
		}
		if (x >= 450 && x <= 450 + t1.getWidth() && y >= t1.getHeight()
				/ 3 + 130 && y <= t1.getHeight() / 2 + 130 && Data.guanka >= 5) {
            Data.this_guanka = 5;
			MyCanvas.mc.setMyDisplay(MyCanvas.GAME);
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("gameing/button.ogg");
				as.play();
				as.release();
			}
			System.out.println("this_guanka   " + Data.this_guanka);
		}
		if (x >= 600 && x <= 600 + t1.getWidth() && y >= t1.getHeight()
				/ 3 + 130 && y <= t1.getHeight() / 2 + 130 && Data.guanka >= 6) {
            Data.this_guanka = 6;
			MyCanvas.mc.setMyDisplay(MyCanvas.GAME);
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("gameing/button.ogg");
				as.play();
				as.release();
			}
			System.out.println("this_guanka   " + Data.this_guanka);
		}
		// The seventh tile's area matches sheng's clipped top half at 450,320.
		if (x >= 450 && x <= 450 + sheng.getWidth() && y >= 320
				&& y <= 320 + sheng.getHeight()/2 && Data.guanka >= 7) {
            Data.this_guanka = 7;
			MyCanvas.mc.setMyDisplay(MyCanvas.GAME);
			if (GameData.bol_music) {
				AssetsSound as = new AssetsSound("gameing/button.ogg");
				as.play();
				as.release();
			}
			System.out.println("this_guanka   " + Data.this_guanka);

		}
	}

	@Override
	public void MouseUp(int x, int y) {
		// A release inside the back button keeps enter set so that logic can count to ten. A
		// release anywhere else clears it and stops the count.
		if (!(x > 800 - back.getWidth() - 50 && x < 800 - back.getWidth() - 50 + back.getWidth() && y > 480 - back.getHeight() + 30
				&& y < 480 - back.getHeight() / 2 + 30)) {
			enter = false;

		}
	}

	@Override
	public void MouseMove(int x, int y) {

	}

}
