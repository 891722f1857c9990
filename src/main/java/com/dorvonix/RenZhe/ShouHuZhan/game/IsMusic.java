/*
 * Presents a two-panel prompt that asks whether to turn music on (left panel) or off (right
 * panel). Any release sets GameData.bol_music from the side that was touched and raises
 * bol_go_game, which Logo polls to move on.
 */
package com.dorvonix.RenZhe.ShouHuZhan.game;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * 提示
 *
 */
public class IsMusic {
	
	private boolean bol_go_game = false;
	public boolean isBol_go_game() {
		return bol_go_game;
	}

	public void logic(){
	}

	public void paint(LGraphics g) {
		if (MyImages.image_tong_bk != null) {
			g.drawImage(MyImages.image_tong_bk, 0, 0, 20);
		}
		int temp = 80;
		g.setColor(0xff6eddea);
		g.fillRoundRect(temp ,160, 240, 160, 50, 50);
		g.setColor(0xffffffff);
		g.fillRoundRect(temp+20 ,180, 200, 120, 50, 50);
		
		g.setFont(40);
		g.setColor(0x000000);
		g.drawString("开启音乐", 200, 250, 3);
		
		g.setColor(0xff6eddea);
		g.fillRoundRect(480 ,160, 240, 160, 50, 50);
		g.setColor(0xffffffff);
		g.fillRoundRect(480+20,180, 200, 120, 50, 50);
		
		g.setFont(40);
		g.setColor(0x000000);
		g.drawString("关闭音乐", 600, 250, 3);
		
	}

	public void getDown(int x, int y) {}

	public void getUp(int x, int y) {
		bol_go_game = true;
		// The split at x 400 is the middle of the 800-px screen, so any release on the left half
		// counts as choosing "开启音乐".
		if (x < 400) {
			GameData.bol_music = true;
		}else {
			GameData.bol_music = false;
		}
	}
}
