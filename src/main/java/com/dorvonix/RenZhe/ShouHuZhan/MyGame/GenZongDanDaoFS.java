/*
 * Homing projectile that loops through the image_start frames while flying at the foe whose
 * getFoe_shu equals id. On landing it plays an impact animation that shows each image for two
 * calls, then hits every foe near the landing point. It is live from construction. logic advances
 * 10 path points per call. After the impact animation it plays a sound, applies hit once to each
 * foe with HP above zero inside the impact box, and releases its images.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import Tool.JiaoDu;
import Tool.PointOrPoint;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class GenZongDanDaoFS {
	private int frame = 0;
	private int startx, x;
	private int starty,y;
	private boolean bol_live;
	private boolean bol_d;
	private LImage[] image_start;
	private LImage[] image_end;
	private int id;
	private int hit;
	private int JiaoDu_2;
	private int cont;
	public GenZongDanDaoFS(LImage[] image_start, LImage[] image_end,
			int startx, int starty, int id, int hit){
		this.startx = startx;
		this.x      = startx;
		this.starty = starty;
		this.y      = starty;
		bol_live    = true;
		bol_d       = false;
		this.id = id;
		this.hit = hit;
		JiaoDu_2 = 0;
		cont     = 0;
		
		this.image_start = new LImage[image_start.length];
		for(int i = 0; i < image_start.length;i ++){
			this.image_start[i] = image_start[i];
		}
		this.image_end = new LImage[image_end.length];
		for(int i = 0; i < image_end.length;i ++){
			this.image_end[i] = image_end[i];
		}
	}
	public void logic(){
		if(bol_live){
			if(!bol_d){
				// Fallback target (1600, 240) is used when no foe matches id.
				int x_2 = 1600,y_2 = 240;
				for(int i = 0; i < Game.game.getFoe_pond().size();i++){
					if(id == Game.game.getFoe_pond().elementAt(i).getFoe_shu()){
						x_2 = Game.game.getFoe_pond().elementAt(i).x;
						y_2 = Game.game.getFoe_pond().elementAt(i).y;
						break;
					}
				}
				JiaoDu_2 = JiaoDu.getJiaoDu(x, y, x_2, y_2);
				// setPoint must come before the getKx/getKy reads in this same call, because those
				// arrays are static and shared.
				PointOrPoint.setPoint(startx, starty, x_2, y_2);
				// With a 100-point path the projectile visits indices 10, 20 up to 90, and the
				// tenth call clamps cont to 99 and lands without moving.
				cont += 10;
				if(cont > (PointOrPoint.getKx().length - 1)){
					cont = PointOrPoint.getKx().length -1;
					bol_d = true;
					// frame indexed image_start during flight and would otherwise start past the
					// end of image_end.
					frame = 0;
					return;
				}
				x = PointOrPoint.getKx()[cont];
				y = PointOrPoint.getKy()[cont];
				frame ++;
				if(frame > image_start.length - 1){
					frame = 0;
				}
			}else{
				frame ++;
				// The impact lasts twice image_end.length calls while paint shows image_end[frame
				// >> 1]; with 3 images frames 0 to 5 show images 0, 0, 1, 1, 2, 2, and frame 6
				// ends it.
				if(frame > (image_end.length << 1) - 1){
					frame = 0;
					bol_live=false;
					if(GameData.bol_music){
						AssetsSound la = new AssetsSound("FSgongji.ogg");
						la.play();
						la.release();
					}
					// Area damage: any foe, whatever its id, that ALUtil.hitPoint accepts against
					// the 60x60 box centred on (x, y) takes hit once.
					for(int i = 0;i < Game.game.getFoe_pond().size() ; i ++){
						if(ALUtil.hitPoint(Game.game.getFoe_pond().elementAt(i).x, Game.game.getFoe_pond().elementAt(i).y, x - 30, y - 30,60,60)){
							if(Game.game.getFoe_pond().elementAt(i).HP > 0){
								Game.game.getFoe_pond().elementAt(i).setHP((short)hit, 0xff0000);
							}
						}
					}
					// bol_live is already false, so paint skips the nulled arrays, and return
					// stops logic here.
					gc();
					return;
				}
			}
		}
	}
	public void paint(LGraphics g){
		if(bol_live){
			
				if(bol_d){
					g.drawImage(image_end[frame >> 1], x, y, 33);
				}else{
					ALUtil.PaintRotate(image_start[frame], x, y, JiaoDu_2, g, true);
				}
		}
	}
	public void gc(){
		int i;
		for(i = 0; i < image_start.length;i ++){
			image_start[i] = null;
		}
		image_start = null;
		for(i = 0; i < image_end.length;i++){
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
		return bol_d && !bol_live;
	}
}
