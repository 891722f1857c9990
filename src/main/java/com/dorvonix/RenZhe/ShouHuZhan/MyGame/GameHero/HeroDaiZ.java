/*
 * A stationary hero that locks onto a foe in the shared Game foe pond, fires homing bullets at it
 * on a cooldown, and launches one charged skill shot when tapped. init must run first. It loads
 * sprites, places the hero at slot GameData.WeiZhi, creates the bullet list and sets bol_show,
 * which gates logic, paint and pointerPressed. Each logic tick advances the skill charge,
 * refreshes or picks the target, spawns and updates bullets, and steps the STOP/HIT animation.
 * paint reads that animation through select_main and cont.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.SuperFoe;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GenZongDanDaoDZ;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GenZongDanDaoDZJN;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class HeroDaiZ extends SuperHero {

	private Vector<GenZongDanDaoDZ> bullets;

	private int x;

	private int y;

	private int width;

	private int height;

	private int cont;

	private int zdCD_cont;
	
	private LImage[] image_hero;

	private LImage image_JNhit;

	private LImage image_mthit;

	private LImage[] image_mthitover;

	private GenZongDanDaoDZJN zdddzjn;

	/**
	 * Skill damage per level. The index is the lower of lv and JiNeng[MY_DZ], minus one.
	 */
	private int[] JNhit = { 40, 60, 80, 100, 120 };

	private int select_main = 0;

	private static final int STOP = 0;

	private static final int HIT = 1;

	private static final int SKILL = 2;

	private boolean bol_SuoDing = false;

	/**
	 * foe_shu of the locked target, matched each tick against getFoe_shu() of the pond entries.
	 */
	private int foe_shu;

	private boolean bol_foe_die = false;

	private boolean bol_juli = false;

	private boolean bol_show = false;

	public HeroDaiZ() {
		// hit[lv-1] is the damage of each bullet, and time[l]*3 is the firing cooldown in ticks,
		// so every level here waits 20*3 = 60 ticks.
		hit = new int[] { 22, 44, 66, 88, 110 };
		time = new int[] { 20, 20, 20, 20, 20 };
		cont = 0;
		zdCD_cont = 0;
		money = HeroData.hero_money;
	}

	public void init() {

		HeroDaiZres.load();
		// WeiZhi selects one of the slots in GameData.p; for values above 3, x and y keep their
		// default of 0.
		if (GameData.WeiZhi <= 3) {
			x = GameData.p[GameData.WeiZhi].x;
			y = GameData.p[GameData.WeiZhi].y;
		} else {
			System.out.println("HeroMT class error");
		}
		// Row 2 of the hero sprite table. paint uses frames 0 and 1 for idle and frames 2 to 4 for
		// attacking.
		image_hero = HeroData.getImage(2);

		bullets = new Vector<GenZongDanDaoDZ>();

		image_JNhit = HeroDaiZres.image_JNhit;

		image_mthit = HeroDaiZres.image_mthit;

		image_mthitover = HeroDaiZres.image_mthitover;

		bol_show = true;

		// The size of the first frame sets the bullet origin at the sprite centre and sizes the
		// tap box.
		width = image_hero[0].getWidth();

		height = image_hero[0].getHeight();

	}

	public void logic() {
		if (bol_show) {
			// While charged, jineng_cont cycles 0..5 and paint shows image_fennu[jineng_cont >>
			// 1], which covers frames 0..2.
			if (bol_jineng) {
				jineng_cont++;
				if (jineng_cont >= 6) {
					jineng_cont = 0;
				}
			} else {
				jineng_cont1++;
				// After 181 idle ticks the skill becomes ready only if JiNeng[MY_DZ] is nonzero; both
				// counters reset either way, so the wait starts over.
				if (jineng_cont1 > 180) {
					if (GameData.JiNeng[GameData.MY_DZ] != 0) {
						bol_jineng = true;
					}
					jineng_cont = 0;
					jineng_cont1 = 0;
				}
			}
			// zdddzjn exists only after a skill tap has set bol_jineng1.
			if (bol_jineng1) {
				zdddzjn.logic();
			}
			// With an empty pond nothing in this block runs, so existing bullets are neither moved
			// nor removed until a foe appears.
			if (Game.game.getFoe_pond().size() >= 1) {
				if (bol_SuoDing) {
					// Refresh whether the locked foe is dead (status_DIE) and whether it is
					// within range (x < 700).
					for (int i = 0; i < Game.game.getFoe_pond().size(); i++) {
						if (foe_shu == Game.game.getFoe_pond().elementAt(i)
								.getFoe_shu()) {
							if (Game.game.getFoe_pond().elementAt(i)
									.getSelect_main() != SuperFoe.status_DIE) {
								bol_foe_die = false;
							} else {
								bol_foe_die = true;
							}
							if (Game.game.getFoe_pond().elementAt(i).x < 700) {
								bol_juli = true;
							} else {
								bol_juli = false;
							}
							break;
						}
					}
					// The cooldown counts every tick while a foe is locked, even when that foe is
					// out of range, so a bullet fires on the first tick the foe comes within 700.
					zdCD_cont++;
					// l clamps the cooldown index to the last entry of time.
					int l = lv - 1;
					if (lv - 1 > 4) {
						l = 4;
					}
					if (!bol_foe_die) {
						if (bol_juli && zdCD_cont >= time[l] * 3) {
							zdCD_cont = 0;
							bullets.addElement(new GenZongDanDaoDZ(image_mthit,
									image_mthitover, x + (width >> 1), y
											+ (height >> 1), foe_shu,
									hit[lv - 1]));
							// A bullet fired while already in HIT is released at once. Otherwise
							// the HIT case below releases the newest bullet when the animation
							// ends.
							if (select_main == HIT) {
								bullets.elementAt(bullets.size() - 1)
										.setlive(true);
							}
							select_main = HIT;
							cont = 0;
						}
					} else {
						// Dropping the lock makes the next tick choose a new target.
						bol_SuoDing = false;
					}

					if (bullets.size() >= 1) {
						// The i-- after a removal keeps the element that shifted into slot i from
						// being skipped.
						for (int i = 0; i < bullets.size(); i++) {
							bullets.elementAt(i).logic();
							if (bullets.elementAt(i).getLD()) {
								bullets.removeElementAt(i);
								i--;
							}
						}
					}
				} else {
					// 1000000 means no foe found. The first pass takes the lowest foe_shu among
					// living, unlocked foes and marks only that foe as locked.
					int temp = 1000000;
					int suoding_i = -1;
					for (int i = 0; i < Game.game.getFoe_pond().size(); i++) {
						if (Game.game.getFoe_pond().elementAt(i)
								.getSelect_main() != SuperFoe.status_DIE) {
							if (!Game.game.getFoe_pond().elementAt(i)
									.isBol_suoding()) {
								if (temp > Game.game.getFoe_pond().elementAt(i)
										.getFoe_shu()) {
									temp = Game.game.getFoe_pond().elementAt(i)
											.getFoe_shu();
									suoding_i = i;
								}
							}
						}
					}
					if (suoding_i >= 0) {
						Game.game.getFoe_pond().elementAt(suoding_i)
								.setBol_suoding(true);
					}
					// If every living foe is already locked, share the lowest living foe_shu
					// without marking it.
					if (temp == 1000000) {
						for (int i = 0; i < Game.game.getFoe_pond().size(); i++) {
							if (Game.game.getFoe_pond().elementAt(i)
									.getSelect_main() != SuperFoe.status_DIE) {
								if (temp > Game.game.getFoe_pond().elementAt(i)
										.getFoe_shu()) {
									temp = Game.game.getFoe_pond().elementAt(i)
											.getFoe_shu();
								}
							}
						}
					}
					foe_shu = temp;
					bol_SuoDing = true;
				}
			}

			// STOP cycles cont through 0..30 for the idle blink. HIT lasts until cont passes 12,
			// which is 13 ticks, and then returns to STOP.
			switch (select_main) {
			case STOP:
				cont++;
				if (cont > 30) {
					cont = 0;
				}
				break;
			case HIT:
				cont++;
				if (cont > 12) {
					cont = 0;
					select_main = STOP;
					bullets.elementAt(bullets.size() - 1).setlive(true);
				}
				break;
			}
		}
	}

	public void paint(LGraphics g) {

		if (!bol_show)
			return;

		if (bol_jineng) {
			g.drawImage(image_fennu[jineng_cont >> 1], x - 8, y - 10, 20);
		}
		switch (select_main) {
		case STOP:
			if (cont > 15) {
				g.drawImage(image_hero[0], x, y, 20);
			} else {
				// For cont 0..15 the frames alternate every 5 ticks; for example, cont 7 gives 7/5
				// % 2 = 1. After cont 15, frame 0 holds.
				g.drawImage(image_hero[(cont / 5) % 2], x, y, 20);
			}
			break;
		case HIT:
			// For cont 0..12 the frames step through 2, 3 and 4 every 4 ticks; for example, cont
			// 12 gives 3 % 3 + 2 = frame 2.
			g.drawImage(image_hero[(cont / 4) % 3 + 2], x, y,
					20);
			break;

		}
		if (bol_jineng1) {
			zdddzjn.paint(g);
		}
		if (bullets.size() >= 1) {
			for (int i = 0; i < bullets.size(); i++) {
				bullets.elementAt(i).paint(g);
			}
		}
	}

	public void pointerPressed(int x, int y) {

		if (!bol_show)
			return;

		if (bol_jineng) {
			// The tap box is the sprite enlarged by 10 px on each side.
			if (ALUtil.hitPoint(x, y, this.x - 10, this.y - 10,
					width + 20, height + 20)) {
				if (GameData.bol_music) {
					AssetsSound sound = new AssetsSound("gameing/shifang.ogg");
					sound.play();
					sound.release();
				}
				// Spending the charge resets both counters, so the next charge needs another 181
				// idle ticks.
				bol_jineng = false;
				bol_jineng1 = true;
				jineng_cont = 0;
				jineng_cont1 = 0;
				int hh = 0;
				for (int i = 0; i < Game.game.getFoe_pond().size(); i++) {
					if (foe_shu == Game.game.getFoe_pond().elementAt(i)
							.getFoe_shu()) {
						break;
					}
				}
				// Skill damage uses the lower of lv and JiNeng[MY_DZ]; e.g. lv 4 with JiNeng[MY_DZ] = 2
				// gives JNhit[1] = 60.
				int hit_temp = JNhit[lv - 1];
				if (GameData.JiNeng[GameData.MY_DZ] < lv) {
					hit_temp = JNhit[GameData.JiNeng[GameData.MY_DZ] - 1];
				}
				// The skill shot aims at the currently locked foe_shu and replaces any earlier
				// one; only the newest is updated and drawn.
				zdddzjn = new GenZongDanDaoDZJN(image_JNhit, image_mthitover,
						this.x + (width >> 1), this.y + (height >> 1), foe_shu,
						hit_temp);
				zdddzjn.setlive(true);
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
