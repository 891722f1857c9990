/*
 * Runs the main menu screen. init loads images, the saved coin total and the looping background
 * music, and may offer the daily bonus dialog. logic and paint share menu_index as a fade-in
 * counter and as the alpha value. Taps on the coin bar go to MouseDown and taps on the five menu
 * rows go to MouseUp. MouseUp only records the choice in menuindex and menuupindex, and the next
 * logic tick reads menuupindex once menu_index is 260 and changes the screen.
 */
package com.dorvonix.RenZhe.ShouHuZhan.game;

import com.dorvonix.RenZhe.ShouHuZhan.Activity;
import com.dorvonix.RenZhe.ShouHuZhan.GameMain;
import com.dorvonix.RenZhe.ShouHuZhan.MyCanvas;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages_gameMenu;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;
import com.dorvonix.RenZhe.ShouHuZhan.tool.MyRecord;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Util;

import org.loon.framework.android.game.core.LInput;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyMenu extends GameMain {
	/**
	 * menuindex is the highlighted row (1 to 5, or 0 for none) and menuupindex is the confirmed
	 * row. menu_index is the fade counter, which logic raises by 20 each tick up to 300.
	 */
	private int menuindex, menuupindex,menu_index;
	private LImage[] text1,text2,text3;
	private LImage bg,crazy;
	private LImage t1,t2,t3;
	/**
	 * Top-left corner of the coin bar, used both by paint and by the MouseDown hit test.
	 */
	private int button_x=25,button_y=399;
	@Override
	public void init() {
		bg=MyImages.bg;
		crazy=MyImages.crazy;
		
		t1=MyImages.t1;
		t2=MyImages.t2;
		t3=MyImages.t3;
		
		text1=MyImages.text1;
		text2=MyImages.text2;
		text3=MyImages.text3;
		// The saved total is reloaded on every init, so paint shows the stored value.
		GameData.money=MyRecord.getInstance().readInt("money");
		if(GameData.bol_music){
			if(GameData.as==null){
				GameData.as = new AssetsSound("gameing/mainmusic.ogg");
				GameData.as.loop();
				GameData.as.play("gameing/mainmusic.ogg");

			}
			else{
				// Any existing player is stopped and released before the new one is made, so only
				// the new player is left in GameData.as.
				GameData.as.stop();
				GameData.as.release();
				GameData.as=null;
				GameData.as = new AssetsSound("gameing/mainmusic.ogg");
				GameData.as.loop();
				GameData.as.play("gameing/mainmusic.ogg");
			}		
			
		}
		if(Data.bol_JiangLi){
			if(GameData.bol_music){
				AssetsSound as=new AssetsSound("gameing/button.ogg");
				as.play();
				as.release();
			}
			// Confirming grants 200 coins, saves them and clears the flag. Cancelling leaves
			// Data.bol_JiangLi set, so the dialog appears again on the next init.
			Activity.am.showAndroidAlert(new LInput.ClickListener() {
				@Override
				public void clicked() {
					if(GameData.bol_music){
						AssetsSound as=new AssetsSound("gameing/button.ogg");
						as.play();
						as.release();
					}
					Data.bol_JiangLi=false;
					GameData.money+=200;
					MyRecord.getInstance().saveInt("money", GameData.money);
				}
				
				@Override
				public void cancled() {
					
				}
			},"每日奖励","每日登录游戏奖励金币200");
		}
	}

	@Override
	public void logic() {
		// menu_index is set to 260 once an entry has been confirmed
		if(menu_index==260){
			// This check runs before the increment, so the tick after a confirmation still sees
			// 260. During the first fade menu_index also reaches 260 while menuupindex is 0, which
			// falls to the default case.
			switch (menuupindex) {
			case 1:
				MyCanvas.mc.setMyDisplay(MyCanvas.GAME);
				break;
			case 2:
				MyCanvas.mc.setMyDisplay(MyCanvas.SELECT);
				break;
			case 3:
				MyCanvas.mc.setMyDisplay(MyCanvas.HELP);
				break;
			case 4:
				MyCanvas.mc.setMyDisplay(MyCanvas.ABOUT);
				break;
			case 5:
				// Case 5 clears the selection before it finishes the activity.
				menuindex=0;
				menuupindex=0;
				Activity.am.finish();
				break;
			default:
				break;
			}
		}
		// Starting from 0 the counter goes 0, 20, ..., 240, 260, 280 and then stays at 300.
		menu_index+=20;
		if(menu_index>300){
			menu_index=300;
		}
	}

	@Override
	public void paint(LGraphics g) {
		// Alpha follows menu_index during the fade, for example 120 after six ticks, and is held
		// at 255 after that.
		if(menu_index<=255){
			g.setAlphaValue(menu_index);
		}else{
			g.setAlphaValue(255);
		}
		g.drawImage(bg, 0, 0, 20);
		g.drawImage(crazy, 450, 0, 20);
		if(menuindex!=0){
			// Six text1 rows are drawn 52 pixels apart below crazy. The highlighted row is left
			// out so that its text2 or text3 image takes its place.
			for (int i = 0; i < 6; i++) {
				if(menuindex!=(i+1)){
					g.drawImage(text1[i],450, crazy.getHeight() + i * 52 , 20);
				}
			}
		}else{
			for (int i = 0; i < 6; i++) {
					g.drawImage(text1[i],450, crazy.getHeight() + i * 52 , 20);
			}
		}
		// With nothing confirmed, the highlight uses text2; after a confirmation, text3 marks the
		// chosen row. Row n sits at crazy.getHeight() + (n-1)*52, so row 4 is at +156.
		switch (menuupindex) {
		case 0:
			
			switch (menuindex) {
			case 1:
				g.drawImage(text2[0],450, crazy.getHeight(), 20);
				break;
			case 2:
				g.drawImage(text2[1],450, crazy.getHeight() + 52, 20);
				break;
			case 3:
				g.drawImage(text2[2],450, crazy.getHeight() + 104, 20);
				break;
			case 4:
				g.drawImage(text2[3],450, crazy.getHeight() + 156, 20);
				break;
			case 5:
				g.drawImage(text2[4],450, crazy.getHeight() + 208, 20);
				break;
			default:
				break;
			}
			break;
		case 1:
			g.drawImage(text3[0],450, crazy.getHeight(), 20);
			break;
		case 2:
			g.drawImage(text3[1],450, crazy.getHeight() + 52, 20);
			break;
		case 3:
			g.drawImage(text3[2],450, crazy.getHeight() + 104, 20);
			break;
		case 4:
			g.drawImage(text3[3], 450, crazy.getHeight() + 156, 20);
			break;
		case 5:
			g.drawImage(text3[4], 450, crazy.getHeight() + 208, 20);
			break;
		default:
			break;
		}
		g.setColor(0);
		g.setAlpha(180);
		// A translucent black rounded box sits behind the coin icon, the number and the button.
		g.fillRoundRect(button_x-10, button_y-2, 280, MyImages_gameMenu.image_yang.getHeight()+4, 20, 20);
		g.setAlpha(1f);
		g.drawImage(MyImages_gameMenu.image_jinbi, 30, 398, 20);
		// Each digit is the font image width / 10 wide, so the font image is read as a strip of
		// ten equal digit cells.
		ALUtil.drawImageNumber(g,MyImages_gameMenu.image_jinbi_font,MyImages_gameMenu.image_jinbi_font.getWidth()/10,MyImages_gameMenu.image_jinbi_font.getHeight(),GameData.money,140,400);
		g.drawImage(MyImages_gameMenu.image_yang, button_x, button_y, 20);
		// Alpha goes back to full so that later drawing is not faded.
		g.setAlphaValue(255);
	}
	@Override
	public void gc() {

	}
	@Override
	public void MouseDown(final int x, final int y) {
		// Taps are ignored until the fade-in ends. menu_index only takes multiples of 20, so this
		// check and the >255 check in MouseUp both start at 260. The entries answer on release.
		if(menu_index>=255){
			// The hit box starts at button_x, button_y and is 250 wide and as tall as image_yang.
			if (Util.hitPoint(x, y, button_x, button_y, 250, MyImages_gameMenu.image_yang.getHeight())){
				Activity.am.MyGetMoney();
			}
		}
		return;
	}

	@Override
	public void MouseUp(final int x, final int y) {
		// The first tap on an entry highlights it and a tap on the highlighted entry confirms
		// it. The click sound plays only on confirmation.
		if(menu_index>255){
			// Each row's hit box is 450 < x < 750. Its y span starts at crazy.getHeight() +
			// (n-1)*52 and is text1[0] tall, and all bounds are strict.
			if(x>450&&x<750&&y>crazy.getHeight()&&y<crazy.getHeight()+ text1[0].getHeight()){
				if(menuindex==1){
					menuupindex=1;
					// Setting 260 makes the next logic tick switch screens.
					menu_index=260;
					if(GameData.bol_music){
						AssetsSound as=new AssetsSound("gameing/button.ogg");
						as.play();
						as.release();
					}
				}else{
					menuindex=1;
				}
				
			}
			if(x>450&&x<750&&y>crazy.getHeight()+52&&y<crazy.getHeight()+52+ text1[0].getHeight()){
				if(menuindex==2){
					menuupindex=2;
					menu_index=260;
					if(GameData.bol_music){
						AssetsSound as=new AssetsSound("gameing/button.ogg");
						as.play();
						as.release();
					}
				}else{
					menuindex=2;
				}
			}
			if(x>450&&x<750&&y>crazy.getHeight()+104&&y<crazy.getHeight()+104+ text1[0].getHeight()){
				if(menuindex==3){
					menuupindex=3;
					menu_index=260;
					if(GameData.bol_music){
						AssetsSound as=new AssetsSound("gameing/button.ogg");
						as.play();
						as.release();
					}
				}else{
					menuindex=3;
				}
				
			}
			if(x>450&&x<750&&y>crazy.getHeight()+156&&y<crazy.getHeight()+156+ text1[0].getHeight()){
				if(menuindex==4){
					menuupindex=4;
					menu_index=260;
					if(GameData.bol_music){
						AssetsSound as=new AssetsSound("gameing/button.ogg");
						as.play();
						as.release();
					}
				}else{
					menuindex=4;
				}
				
			}
			if(x>450&&x<750&&y>crazy.getHeight()+208&&y<crazy.getHeight()+208+ text1[0].getHeight()){
				if(menuindex==5){
					menuupindex=5;
					menu_index=260;
					if(GameData.bol_music){
						AssetsSound as=new AssetsSound("gameing/button.ogg");
						as.play();
						as.release();
					}
				}else{
					menuindex=5;
				}
			}
		}
		return;
	}

	@Override
	public void MouseMove(final int x, final int y) {
		return;
	}

}
