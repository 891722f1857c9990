/*
 * Homing projectile that flies to the foe matching id and then becomes a bolt sliding right across
 * the screen, hitting foes in its path. It is live from construction. Flight moves 30 path points
 * per logic call and plays a sound on arrival. After arrival, each call moves the bolt 15 pixels
 * right with its image drawn at angle 90. It ends once x passes 800 or foe_cont has reached 10
 * hits.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import Tool.JiaoDu;
import Tool.PointOrPoint;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class GenZongDanDaoLRJN {
	private LImage image_start;
	private LImage image_end;
	/**
	 * Counts hits, not distinct foes.
	 */
	private int foe_cont = 0;
	private int startx, x;
	private int starty, y;
	private boolean bol_live;
	private boolean bol_d;
	private int JiaoDu_2;
	private int cont;
	private int id;
	private int hit;
	public GenZongDanDaoLRJN(LImage image_start,
			LImage image_end, int startx, int starty, int id, int hit){
		this.startx = startx;
		this.x = startx;
		this.starty = starty;
		this.y = starty;
		bol_live  = true;
		bol_d     = false;
		JiaoDu_2  = 0;
		cont      = 0;
		this.id = id;
		this.hit = hit;
		this.image_start = new LImage(image_start);
		this.image_end   = new LImage(image_end);
	}
	public void logic(){
		if(bol_live){
			if(!bol_d){
				int x_2 = 1600,y_2 = 240;
				for(int i = 0 ; i < Game.game.getFoe_pond().size();i ++){
					if(id == Game.game.getFoe_pond().elementAt(i).getFoe_shu()){
						x_2 = Game.game.getFoe_pond().elementAt(i).x;
						y_2 = Game.game.getFoe_pond().elementAt(i).y;
						break;
					}
				}
				JiaoDu_2 = JiaoDu.getJiaoDu(x, y, x_2, y_2);
				// setPoint must come before the getKx/getKy reads in this call, since those static
				// arrays are shared.
				PointOrPoint.setPoint(startx, starty, x_2,y_2);
				cont += 30;
				if(cont > (PointOrPoint.getKx().length - 1)){
					cont = PointOrPoint.getKx().length - 1;
					bol_d = true;
					if(GameData.bol_music){
						AssetsSound ass = new AssetsSound("LRjineng.ogg");
						ass.play();
						ass.release();
					}
					return;
				}
				x = PointOrPoint.getKx()[cont];
				y = PointOrPoint.getKy()[cont];
			}else{
				// From x = 500 the bolt needs 21 calls to pass 800 (500 + 15 * 21 = 815), since
				// 800 itself does not end it.
				x += 15;
				JiaoDu_2 = 90;
				if(x > 800){
					bol_live = false;
					gc();
				}else{
					// The limit is checked before the hit loop, so one call can push foe_cont past
					// 10; for example 9 hits plus three foes in the box gives 12.
					if(foe_cont >= 10){
						bol_live = false;
						gc();
					}else{
						for(int i = 0;i < Game.game.getFoe_pond().size() ; i+=1){
							// Any foe with HP above zero inside the 40x20 box centred on (x, y) is
							// hit on every call it stays there, so one foe can take several hits.
							if(ALUtil.hitPoint(Game.game.getFoe_pond().elementAt(i).x, Game.game.getFoe_pond().elementAt(i).y, x - 20, y - 10,40,20)){
								if(Game.game.getFoe_pond().elementAt(i).HP > 0){
									Game.game.getFoe_pond().elementAt(i).setHP((short)hit, 0xff0000);
									foe_cont++;
									
									
								}
							}
						}
					}
				}
			}
		}
	}
	public void paint(LGraphics g){
		if(bol_live){
			if(bol_d){
				ALUtil.PaintRotate(image_end, x, y, JiaoDu_2, g, true);
				
			}
			else{
				ALUtil.PaintRotate(image_start, x, y, JiaoDu_2, g, true);
				
				
			}
		}
	}
	
	public void gc(){
		image_start = null;
		
		image_end = null;
	}
	
	public boolean getlive(){
		
		return bol_live;
	}
	public void setlive(boolean b){
		bol_live = b;
	}
	public boolean getLD(){
		
		return bol_d && !bol_live;
	}
}
