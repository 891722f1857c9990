/*
 * A stationary hero that locks onto a foe in the shared Game foe pond and fires homing bullets on
 * a level-dependent cooldown. When charged, a tap on it fires a volley at up to three or five
 * living foes. init must run first to load sprites, place the hero at slot GameData.WeiZhi, create
 * the bullet list and set bol_show, which gates the other methods. Normal and skill bullets share
 * one list, which the locked branch of logic updates and paint draws.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.SuperFoe;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GenZongDanDaoFS;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class HeroFaS extends SuperHero {
	
	private Vector<GenZongDanDaoFS> bullets;

	private int x;

	private int y;

	private int width;
	
	private int height;
	
	private int cont = 0;
	
	private int zdCD_cont = 0;

	private LImage[] image_hero;

	private LImage[] image_mthit;

	private LImage[] image_mthitover;

	private boolean bol_SuoDing = false;

	private int foe_shu;

	private int select_main = 0;

	private static final int STOP = 0;

	private static final int HIT = 1;

	private static final int SKILL = 2;

	private boolean bol_foe_die;

	private boolean bol_juli = false;

	private boolean bol_show = false;

	public HeroFaS() {
		// hit[lv-1] is the damage of each bullet, for normal shots and for skill shots.
		hit = new int[] { 10, 20, 30, 40, 50 };
		// The cooldown in ticks is time[l]*3 and shrinks with level; for example, lv 3 gives 28*3
		// = 84 ticks.
		time = new int[] { 30, 29, 28, 27, 26 };
		cont = 0;
		zdCD_cont = 0;
		money = HeroData.hero_money;
	}

	public void init() {
		HeroFaSres.load();
		// For values above 3, x and y keep their default of 0.
		if (GameData.WeiZhi <= 3) {
			x = GameData.p[GameData.WeiZhi].x;
			y = GameData.p[GameData.WeiZhi].y;
		} else {
			System.out.println("HeroMT class error");
		}
		// Row 3 of the sprite table, with frames 0 and 1 for idle and frames 2 to 4 for attacking.
		image_hero = HeroData.getImage(3);

		bullets = new Vector<GenZongDanDaoFS>();

		image_mthit = HeroFaSres.image_mthit;
		
		image_mthitover = HeroFaSres.image_mthitover;
		
		bol_show = true;
		
		width = image_hero[0].getWidth();
		
		height = image_hero[0].getHeight();
		
	}

	public void logic() {
		if(bol_show){
			if(bol_jineng){
				jineng_cont++;
				if(jineng_cont >= 6){
					jineng_cont = 0;
				}
			}else{
				// Counts idle ticks. After 181 of them both counters reset, whether or not the
				// skill became ready.
				jineng_cont1++;
				if(jineng_cont1 > 180){
					// The skill becomes ready only if JiNeng[MY_FS] is nonzero.
					if(GameData.JiNeng[GameData.MY_FS]!=0){
						bol_jineng = true;
					}
					jineng_cont = 0;
					jineng_cont1 = 0;
				}
			}
			
			// No targeting or bullet update runs while the pond is empty, so all bullets,
			// including skill volleys, pause until a foe appears.
			if(Game.game.getFoe_pond().size() >= 1){
				if(bol_SuoDing){
					int i = 0;
					// Refreshes the death state and range (x < 700) of the locked foe. If no entry
					// matches, both flags keep their last values.
					while(i < Game.game.getFoe_pond().size()){
						if(foe_shu == Game.game.getFoe_pond().elementAt(i).getFoe_shu()){
					        if(Game.game.getFoe_pond().elementAt(i).getSelect_main() != SuperFoe.status_DIE){
					        	bol_foe_die = false;
					        }else{
					        	bol_foe_die = true;
					        }
					        if(Game.game.getFoe_pond().elementAt(i).x < 700){
					        	bol_juli = true;
					        }else{
					        	bol_juli = false;
					        }
					        break;
						}
						i++;
					}
					// The counter keeps rising while the foe is out of range, so a bullet fires on
					// the first tick the foe comes within 700.
					zdCD_cont ++;
					// l clamps the cooldown index to the last entry of time.
					int l = lv - 1;
					if(lv-1 > 4){
						l = 4;
					}
					if(!bol_foe_die){
						if(bol_juli && zdCD_cont >= time[l]*3){
							zdCD_cont  = 0;
							bullets.addElement(new GenZongDanDaoFS(image_mthit, image_mthitover, x + (width >> 1), y + (height >> 1), foe_shu, hit[lv-1]));
							// During HIT the new bullet is released at once. Otherwise the HIT
							// case releases the newest bullet when the animation ends.
							if(select_main == HIT && bullets.size() >= 1){
								bullets.elementAt(bullets.size() - 1).setlive(true);
							}
							select_main = HIT;
							cont = 0;
						}
					}else{
						bol_SuoDing = false;
					}
					
					if (bullets.size() >= 1) {
						// The i-- after a removal stops the shifted element from being skipped.
						for (i = 0; i < bullets.size(); i++) {
							bullets.elementAt(i).logic();
							if (bullets.elementAt(i).getLD()) {
								bullets.removeElementAt(i);
								i--;
							}
						}
					}
				}else{
					// 1000000 means no foe found. The first pass prefers the lowest foe_shu among
					// living, unlocked foes and marks only that one.
					int temp = 1000000;
					int suoding_i = -1;
					for (int i = 0; i < Game.game.getFoe_pond().size(); i++) {
						if(Game.game.getFoe_pond().elementAt(i).getSelect_main() != SuperFoe.status_DIE){
							if(!Game.game.getFoe_pond().elementAt(i).isBol_suoding()){
								if(temp>Game.game.getFoe_pond().elementAt(i).getFoe_shu()){
									temp = Game.game.getFoe_pond().elementAt(i).getFoe_shu();
									suoding_i = i;
								}
							}
						}
					}
					if(suoding_i >= 0){
						Game.game.getFoe_pond().elementAt(suoding_i).setBol_suoding(true);
					}
					// Every living foe is already locked, so share the lowest living foe_shu
					// without marking it.
					if(temp == 1000000){
						for (int i = 0; i < Game.game.getFoe_pond().size(); i++) {
							if(Game.game.getFoe_pond().elementAt(i).getSelect_main() != SuperFoe.status_DIE){
								if(temp>Game.game.getFoe_pond().elementAt(i).getFoe_shu()){
									temp = Game.game.getFoe_pond().elementAt(i).getFoe_shu();
								}
							}
						}
					}
					foe_shu = temp;
					bol_SuoDing = true;
				}
			}
			
			// STOP cycles cont through 0..30. HIT ends after 13 ticks and returns to STOP.
			switch (select_main) {
			case STOP:
				cont++;
				if(cont > 30){
					cont = 0;
				}
				break;
			case HIT:
				cont++;
				if(cont > 12){
					cont = 0;
					select_main = STOP;
					if(bullets.size() >= 1){
						bullets.elementAt(bullets.size() - 1).setlive(true);
					}
				}
				break;
			}
		}
	}

	public void paint(LGraphics g) {

		if(!bol_show) return;
		
		if(bol_jineng){
			g.drawImage(image_fennu[jineng_cont>>1], x - 8, y - 10, 20);
		}
		switch (select_main) {
		case STOP:
			if(cont>15){
				g.drawImage(image_hero[0], x, y, 20);
			}else{
				g.drawImage(image_hero[(cont / 5) % 2], x, y, 20);
			}
			break;
		case HIT:
			// For cont 0..12 the frames step through 2, 3 and 4 every 4 ticks; for example, cont 8
			// gives 2 % 3 + 2 = frame 4.
			g.drawImage(image_hero[(cont >> 2) % 3 + 2], x, y, 20);
			break;
		}
		if (bullets.size() >= 1) {
			for (int i = 0; i < bullets.size(); i++) {
				bullets.elementAt(i).paint(g);
			}
		}
	}
	
	public void pointerPressed(int x, int y) {
		
		if(!bol_show) return;
		
		if(bol_jineng){
			// The tap box is the sprite enlarged by 10 px on each side.
			if(ALUtil.hitPoint(x, y, this.x - 10, this.y - 10, width + 20, height+20)){
				if (GameData.bol_music) {
					AssetsSound sound = new AssetsSound("gameing/shifang.ogg");
					sound.play();
					sound.release();
				}
				// Resetting both counters means the next charge needs another 181 idle ticks.
				bol_jineng = false;
				bol_jineng1 = true;
				jineng_cont = 0;
				jineng_cont1 = 0;
				int tempa = 0;
				// Up to 3 targets when both lv and JiNeng[MY_FS] are at most 3, otherwise up to 5.
				// Foes are scanned from the end of the pond, skipping dead ones.
				if(lv<=3&&GameData.JiNeng[GameData.MY_FS]<=3){
					// Scanning runs from the highest pond index down. For example, with five
					// living foes and lv 2, the last three foes in the pond each get one bullet.
					for(int i = Game.game.getFoe_pond().size() - 1; i>=0; i--){
						if(Game.game.getFoe_pond().elementAt(i).getSelect_main() != SuperFoe.status_DIE){
							int hit_temp = hit[lv - 1];
							// Damage uses the lower of lv and JiNeng[MY_FS]; e.g. lv 3 with JiNeng[MY_FS]
							// = 1 gives hit[0] = 10.
							if (GameData.JiNeng[GameData.MY_FS] < lv) {
								hit_temp = hit[GameData.JiNeng[GameData.MY_FS] - 1];
							}
							// Each skill bullet targets its own foe by foe_shu and joins the
							// normal bullet list, so logic updates it and paint draws it like any
							// other bullet.
							bullets.addElement(new GenZongDanDaoFS(image_mthit, image_mthitover, this.x + (width >> 1), this.y + (height >> 1), Game.game.getFoe_pond().elementAt(i).getFoe_shu(), hit_temp));
							tempa++;
							if (tempa >=3) {
								break;
							}
						}
					}
				}else{
					for(int i = Game.game.getFoe_pond().size() - 1; i>=0; i--){
						if(Game.game.getFoe_pond().elementAt(i).getSelect_main() != SuperFoe.status_DIE){
							int hit_temp = hit[lv - 1];
							if (GameData.JiNeng[GameData.MY_FS] < lv) {
								hit_temp = hit[GameData.JiNeng[GameData.MY_FS] - 1];
							}
							bullets.addElement(new GenZongDanDaoFS(image_mthit, image_mthitover, this.x + (width >> 1), this.y + (height >> 1), Game.game.getFoe_pond().elementAt(i).getFoe_shu(), hit_temp));
							tempa++;
							if (tempa >=5) {
								break;
							}
						}
					}
				}
				return;
			}
		}

	}
	public void pointerReleased(int x, int y) {
		
	}
	public void pointerMove(int x, int y) {
		
	}

	@Override
	public void gc() {
	}
}
