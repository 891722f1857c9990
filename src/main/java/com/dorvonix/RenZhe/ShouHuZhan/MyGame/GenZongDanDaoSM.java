/*
 * Homing projectile that flies to the foe matching id and plays an impact animation 20 pixels
 * below the landing point. It then deals hit once to every foe with that id and HP above zero. It
 * is live from construction, moves 20 path points per logic call and re-aims at the target on each
 * call. When the impact animation's image_end.length calls are done, it picks one of two sounds by
 * the hit value, applies damage and releases its images.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import Tool.JiaoDu;
import Tool.PointOrPoint;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class GenZongDanDaoSM {
	private LImage image_start;
	private LImage image_end[];
	private int frame = 0;
	private int startx, x;
	private int starty, y;
	private boolean bol_live;
	private boolean bol_d;
	private int JiaoDu_2;
	private int cont;
	
	private int id;
	private int hit;
	
	public GenZongDanDaoSM(LImage image_start,
			LImage[] image_end, int startx, int starty, int id, int hit){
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
		this.image_end = new LImage[image_end.length];
		for(int i = 0 ; i < image_end.length; i++){
			this.image_end[i] = image_end[i];
		}
		
	}
	
	public void logic(){
		if(bol_live){
			if(!bol_d){
				// Fallback target (1600, 240) is used when no foe matches id.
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
				// With a 100-point path the projectile visits indices 20, 40, 60 and 80, and the
				// fifth call clamps cont to 99 and lands without moving.
				cont += 20;
				
				if(cont > (PointOrPoint.getKx().length - 1)){
					cont = PointOrPoint.getKx().length - 1;
					bol_d = true;
					frame = 0;
					return;
				}
				x = PointOrPoint.getKx()[cont];
				y = PointOrPoint.getKy()[cont];
			}else{
				frame ++;
				// frame runs from 0 to length-1 for display, and reaching length ends the impact.
				if(frame > image_end.length - 1){
					frame = 0;
					bol_live = false;
					
					if(GameData.bol_music){
						// Hit values of exactly 10, 20, 30, 40 or 50 play SMgongji; every other
						// value, such as 15 or 60, plays SMjineng.
						if(hit == 10 || hit == 20 || hit == 30 || hit == 40 || hit == 50){
						
							AssetsSound ass = new AssetsSound("SMgongji.ogg");
							ass.play();
							ass.release();
						}else{
							AssetsSound ass = new AssetsSound("SMjineng.ogg");
							ass.play();
							ass.release();
						}
					}
					
					// This loop has no break, so every foe sharing this id with HP above zero
					// takes hit.
					for(int i = 0;i < Game.game.getFoe_pond().size();i += 1){
						if(id == Game.game.getFoe_pond().elementAt(i).getFoe_shu()){
							if(Game.game.getFoe_pond().elementAt(i).HP > 0){
								Game.game.getFoe_pond().elementAt(i).setHP((short)hit, 0xff0000);
								
							}
						}
					}
					gc();
				}
				
			}
		}
	}
	public void paint(LGraphics g){
		if(bol_live){
			
				if(bol_d){
					
					// The impact frame is drawn 20 pixels lower than the tracked point.
					g.drawImage(image_end[frame], x, y+20, 33);
					
				}
				else{
					ALUtil.PaintRotate(image_start, x, y, JiaoDu_2, g, true);
				}
			
		}
	}
	public void gc(){
		image_start = null;
		for(int i = 0 ; i < image_end.length ; i ++){
			image_end[i] = null;
		}
		image_end = null;
	}
	public boolean getlive(){
		return bol_live;
	}
	public void setlive(boolean b){
		bol_live = b;
	}
	/**
	 * True only after a landed projectile finished its impact, not when stopped by setlive(false)
	 * in flight.
	 */
	public boolean getLD(){
		return bol_d && !bol_live;
	}

}
