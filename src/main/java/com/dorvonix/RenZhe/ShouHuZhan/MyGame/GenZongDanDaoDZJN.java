/*
 * Homing projectile that flies at the foe whose getFoe_shu equals id and then stays where it
 * landed as a lingering effect, hurting that foe and touching nearby foes in timed pulses. logic
 * runs two phases split by bol_d. In flight it re-aims on every call at the foe's current
 * position. In the effect phase it counts animation passes in conts until the effect ends or the
 * target dies. paint draws only the flying image, and gc drops the images once the effect ends.
 * The object starts dormant, so setlive(true) must be called before logic does anything.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import Tool.JiaoDu;
import Tool.PointOrPoint;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.SuperFoe;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class GenZongDanDaoDZJN {
	private LImage image_start;
	private LImage image_end[];
	private int frame = 0;
	private int conts = 0;
	private int startx, x;
	private int starty, y;
	private boolean bol_live;
	private boolean bol_d;
	private int JiaoDu_2;
	private int cont;
	private int id;
	private int hit;
	public GenZongDanDaoDZJN(LImage image_start,
			LImage[] image_end, int startx, int starty, int id,int hit){
		this.startx = startx;
		this.x = startx;
		this.starty = starty;
		this.y = starty;
		bol_live  = false;
		bol_d     = false;
		JiaoDu_2  = 90;
		cont      = 0;
		this.id = id;
		this.hit = hit;
		int i;
		this.image_start = new LImage(image_start);
		this.image_end = new LImage[image_end.length];
			for(i = 0 ; i < image_end.length; i++){
				this.image_end[i] = image_end[i];
			}
	}
	public void logic(){
		if(bol_live){
			if(!bol_d){
				// If no foe matches id, the projectile heads for the fallback point (1600, 240).
				int x_2 = 1600,y_2 = 240;
				for(int i = 0 ; i < Game.game.getFoe_pond().size();i ++){
					if(id == Game.game.getFoe_pond().elementAt(i).getFoe_shu()){
						x_2 = Game.game.getFoe_pond().elementAt(i).x;
						y_2 = Game.game.getFoe_pond().elementAt(i).y;
						break;
					}
				}
				JiaoDu_2 = JiaoDu.getJiaoDu(x, y, x_2, y_2);
				// PointOrPoint is used only through static calls, so its point arrays are shared;
				// setPoint must run right before the getKx/getKy reads in the same call, and the
				// path always restarts from startx, starty toward the target's current position.
				PointOrPoint.setPoint(startx, starty, x_2,y_2);
				// cont indexes that path and grows by 30 per call; with a 100-point path the
				// projectile sits at indices 30, 60 and 90, and the fourth call clamps cont to 99
				// and switches to the effect without moving.
				cont += 30;
				if(cont > (PointOrPoint.getKx().length - 1)){
					cont = PointOrPoint.getKx().length - 1;
					bol_d = true;
					frame = 0;
					return;
				}
				x = PointOrPoint.getKx()[cont];
				y = PointOrPoint.getKy()[cont];
			}else{
				// frame only counts calls here, so one pass of the effect lasts image_end.length
				// calls.
				frame ++;
				if(frame > image_end.length - 1){
					frame = 0;
					int conts_2 = 90;
					boolean bol = false;
					// Pulses fire on the passes where conts is 0, 9, 18 up to 90, eleven in all;
					// each deals hit / 10 to the target while its HP is above zero, so hit 250
					// gives 25 per pulse.
					if(conts % 9 == 0){
						for(int i = 0 ; i < Game.game.getFoe_pond().size() ; i ++){
							if(id == Game.game.getFoe_pond().elementAt(i).getFoe_shu()){
								
								if(Game.game.getFoe_pond().elementAt(i).HP > 0)
								Game.game.getFoe_pond().elementAt(i).setHP((short)(hit / 10), 0xff00);
								// A target in status_DIE sets bol, which makes this pass end the
								// effect instead of counting on.
								if(Game.game.getFoe_pond().elementAt(i).getSelect_main() == SuperFoe.status_DIE)
									bol = true;
							}
						}
						for(int i = 0 ; i < Game.game.getFoe_pond().size() ; i ++){
							// Every foe, not just the target, whose position ALUtil.hitPoint
							// accepts against the 40x40 box centred on (x, y) gets
							// set_Bol_zhanli(18).
							if(ALUtil.hitPoint(Game.game.getFoe_pond().elementAt(i).x, Game.game.getFoe_pond().elementAt(i).y, x - 20, y - 20,40,40)){
								Game.game.getFoe_pond().elementAt(i).set_Bol_zhanli(18);
							}
						}
					}
					
					// After pass 90 conts is 91, so the next pass ends the effect. A target whose
					// getSelect_main is status_DIE ends it at once.
					if(conts <= conts_2 && !bol){
						conts ++;
						// The sound plays once, on the pass that takes conts from 0 to 1.
						if(conts == 1){
							if(GameData.bol_music){
								AssetsSound ass = new AssetsSound("DZjineng.ogg");
								ass.play();
								ass.release();
							}
						}
					}
					else{
						// The bol_live guard at the top of logic keeps gc from running a second
						// time.
						gc();
						bol_live = false;
					}
				}
			}
		}
	}
	public void paint(LGraphics g){
		if(bol_live){
			// Nothing is drawn during the effect phase; only the rotated image_start is drawn
			// while flying.
			if(!bol_d){
				ALUtil.PaintRotate(image_start, x, y, JiaoDu_2, g, true);
			}
			
		}
	}
	/**
	 * After this the object must stay dead, since logic would reach the nulled image_end array if
	 * it were made live again.
	 */
	public void gc(){
		image_start = null;
		image_start = null;
		for(int i = 0 ; i < image_end.length ; i ++){
			image_end[i] = null;
		}
		image_end = null;
	}
	/**
	 * True only for a projectile that reached its target and then finished; one stopped by
	 * setlive(false) in flight returns false.
	 */
	public boolean getLD(){
		return bol_d && !bol_live;
	}
	
	public boolean getlive(){
		return bol_live;
	}
	public void setlive(boolean b){
		bol_live = b;
	}
}
