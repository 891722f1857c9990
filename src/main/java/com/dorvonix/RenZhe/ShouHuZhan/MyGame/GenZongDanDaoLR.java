/*
 * Homing projectile that flies to the foe matching id, plays an impact animation in place and then
 * deals hit once to that foe. It starts dormant, so setlive(true) is needed first. In flight each
 * logic call moves 30 points along the path PointOrPoint builds from the fixed start to the
 * target's current position and re-aims JiaoDu_2; reaching the end of the path sets bol_d. The
 * impact runs image_end.length calls, after which a sound plays, damage is applied and the images
 * are released.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import Tool.JiaoDu;
import Tool.PointOrPoint;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class GenZongDanDaoLR {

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
	public GenZongDanDaoLR(LImage image_start,
			LImage[] image_end, int startx, int starty, int id, int hit){
		this.startx = startx;
		this.x = startx;
		this.starty = starty;
		this.y = starty;
		
		bol_live  = false;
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
				int x_2 = 1600,y_2 = 240;
				// Only the first foe matching id is steered toward; if none matches, the target is
				// (1600, 240).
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
				// With a 100-point path x and y take indices 30, 60 and 90, and the fourth call
				// clamps cont to 99 and switches to the impact without moving.
				if(cont > (PointOrPoint.getKx().length - 1)){
					cont = PointOrPoint.getKx().length - 1;
					bol_d = true;
					frame = 0;
					return;
				}
				x = PointOrPoint.getKx()[cont];
				y = PointOrPoint.getKy()[cont];
			}
			else{
				frame ++;
				// frame runs from 0 to length-1 for display, and reaching length ends the impact.
				if(frame > image_end.length - 1){
				frame = 0;
				bol_live = false;
				if(GameData.bol_music){
					AssetsSound ass = new AssetsSound("LRgongji.ogg");
					ass.play();
					ass.release();
				}
				// This loop has no break, so every foe sharing this id with HP above zero takes
				// hit.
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
				// Only the impact frame is drawn after landing; the rotated image_start is used
				// during flight.
				g.drawImage(image_end[frame], x, y, 17);
			}else{
				ALUtil.PaintRotate(image_start, x, y, JiaoDu_2, g, true);
			}
		}
	}
	
	public void gc(){
		image_start = null;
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
	public boolean getLD(){
		
		// True only after a landed projectile finished its impact, not when stopped by
		// setlive(false) in flight.
		return bol_d && !bol_live;
	}

}
