/*
 * Drives one enemy that walks a randomly chosen path and then strikes the base over and over,
 * using the shared frames held in Game.game.fl5. logic advances a state machine in select_main
 * (move, hit, stop, die) and the frame counter donghuaIndex, and paint picks frames from that same
 * counter, so both must agree on the per-frame divisors. A repeating skill window makes setHP
 * ignore damage while the skill effect is drawn. On death the countdown in del_cont sets when the
 * foe is removed and which death frame is shown.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyLine;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class FoeLv5 extends SuperFoe {
	/**
	 * Position along the chosen path, kept as a fractional index into MyLine's coordinate arrays;
	 * it grows by move on each walking tick.
	 */
	private double cont;
	/**
	 * Tick counter for status_STOP, seeded from getRandomNumber(0, 100) on arrival, which shifts
	 * when the modulo test first fires.
	 */
	private int time_hit = 0;
	/**
	 * Death countdown from 500; logic lowers it and paint maps (500 - del_cont) / 50 to a death
	 * frame.
	 */
	private int del_cont = 500;

	/**
	 * Current frame of image_QSJN, cycled while the skill is active.
	 */
	private int JNconta;
	/**
	 * Skill cycle counter: it runs 1..300 and then 0, and the skill is on while it is below 60, so
	 * 60 of every 301 ticks.
	 */
	private int JNcont = 0;

	// 技能生效时不掉血
	private boolean bol_JN = false;

	private int donghuaIndex = 0;

	private int temp;// 随机数,路径坐标
	private LImage[] image_move;
	private LImage[] image_hit;
	private LImage image_yingzi;
	private LImage[] image_dxue;

	private LImage[] image_QSJN;

	public FoeLv5() {
		super();
		color_z = 0xff0000;
		vector = new Vector<SuperFoe.diaoxue>();

		foe_shu = GameData.foe_shu;
		GameData.foe_shu++;
		// Path index; it picks both the start row and the coordinate arrays walked in logic.
		temp = ALUtil.getRandomNumber(0, MyLine.MyLineMax);
		x = 820;
		y = MyLine.start[temp];

		image_move = Game.game.fl5.image_move;
		image_hit = Game.game.fl5.image_hit;
		image_yingzi = Game.game.fl5.image_yingzi;
		image_dxue = Game.game.fl5.image_dxue;

		image_QSJN = Game.game.fl5.image_QSJN;

		NO = 5;
		money = 40;
		move = 0.8;
		
		// Level scaling is capped at level 6: level 3 gives 400 + 2*64 = 528 HP, while level 6 and
		// above give 400 + 5*64 = 720.
		int ttemp = Data.this_guanka-1;
		if(ttemp >= 5){
			ttemp = 5;
		}
		HP = 400+ttemp*64;
		hit = 6;
		HitRate = 1;
		if (GameData.bol_music) {
			AssetsSound as = new AssetsSound("gameing/jiangshi3.ogg");
			as.play();
			as.release();
		}
	}

	@Override
	public void init() {

	}

	@Override
	public void logic() {
		if (bol_open_closs) {

			// JNconta advances before bol_JN is refreshed below, so it uses the previous tick's
			// skill state.
			if (bol_JN) {
				JNconta++;
				if (JNconta > image_QSJN.length - 1) {
					JNconta = 0;
				}
			}

			JNcont++;
			if (JNcont > 300) {
				JNcont = 0;
			}
			if (JNcont < 60) {
				bol_JN = true;
			} else {
				bol_JN = false;
			}

			suodint_cont++;

			// suodint_cont reaches 1 on every tick, so a lock set through setBol_suoding is
			// cleared at the next logic call.
			if (suodint_cont >= 1) {
				bol_suoding = false;
				suodint_cont = 0;
			}

			if (HP <= 0 && select_main != status_DIE) {
				select_main = status_DIE;
			}

			switch (select_main) {
			case status_MOVE:

				// Walking stops 50 points short of the path's end, and the foe attacks from that
				// point.
				if (cont < MyLine.getLx(temp).length - 50) {
					x = MyLine.getLx(temp)[(int) cont];
					y = MyLine.getLy(temp)[(int) cont];
					// While trembling the foe stays in place and its animation steps only on every
					// 10th tick.
					if (bol_zhanli) {
						zhanli_cont++;
						if (zhanli_cont >= zhanli_conta) {
							bol_zhanli = false;
						}
						if (zhanli_cont % 10 == 0) {
							donghuaIndex++;
						}
					} else {
						cont += move;
						donghuaIndex++;
					}
					if (cont >= MyLine.getLx(temp).length - 50) {
						select_main = status_HIT;
						donghuaIndex = 0;
						time_hit = ALUtil.getRandomNumber(0, 100);

					}
				}

				// paint shows donghuaIndex / 5, so with 6 move frames the index wraps after 29.
				if (donghuaIndex > image_move.length * 5 - 1) {
					donghuaIndex = 0;
				}

				break;
			case status_HIT:
				// While trembling, the strike animation steps only on every 5th tick, which delays
				// the damage to the base.
				if (bol_zhanli) {
					zhanli_cont++;
					if (zhanli_cont >= zhanli_conta) {
						bol_zhanli = false;
					}
					// paint shows donghuaIndex / 3. After the last hit frame the base loses hit HP
					// and the foe waits in status_STOP.
					if (donghuaIndex > image_hit.length * 3 - 1) {
						donghuaIndex = 0;
						select_main = status_STOP;
						GameData.HP -= hit;
						if (GameData.bol_music) {
							AssetsSound as = new AssetsSound(
									"gameing/jiangshi_hit.ogg");
							as.play();
							as.release();
						}
						Game.game.setBol_beigongji(true);
					} else {
						if (zhanli_cont % 5 == 0) {
							donghuaIndex++;
						}
					}
				} else {
					donghuaIndex++;
				}

				if (donghuaIndex > image_hit.length * 3 - 1) {
					donghuaIndex = 0;
					select_main = status_STOP;
					GameData.HP -= hit;
					if (GameData.bol_music) {
						AssetsSound as = new AssetsSound(
								"gameing/jiangshi_hit.ogg");
						as.play();
						as.release();
					}
					Game.game.setBol_beigongji(true);
				}
				break;
			case status_DIE:
				// In the fast phase the countdown drops by 14 per tick and reaches 248 after 18
				// ticks; after that it drops by 1 per tick, so removal at 10 comes 238 ticks
				// later.
				if (del_cont > 250) {
					del_cont -= 14;
				} else {
					del_cont--;
				}

				bol_JN = false;

				if (del_cont <= 10) {
					bol_open_closs = false;
					bol_delete = true;
				}
				break;
			case status_STOP:
				time_hit++;
				// With HitRate 1 the foe goes back to status_HIT every 43 ticks; HitRate must lie
				// in 1..43, or the integer divisor becomes 0.
				if (time_hit % (43 / HitRate) == 0) {
					select_main = status_HIT;
				}
				break;
			}
		}
	}

	@Override
	public void paint(LGraphics g) {
		if (bol_open_closs) {

			g.drawImage(image_yingzi, x + 10, y + 5, 33);
			switch (select_main) {
			case status_MOVE:
				g.drawImage(image_move[donghuaIndex / 5], x, y, 33);
				break;
			case status_HIT:
				if (temp == 7 || temp == 8 || temp == 9) {
					g.save();
					g.rotate(-10, x, y);
					g.drawImage(image_hit[donghuaIndex / 3], x, y, 33);
					g.restore();
				} else {
					g.drawImage(image_hit[donghuaIndex / 3], x, y, 33);
				}
				break;
			case status_DIE:
				g.setColor(-1);

				// A countdown of 248 gives 252 / 50 = 5; the last drawn value, 11, gives 9, the
				// final one of the 10 frames.
				int dxx = (500-del_cont)/50;
				
				g.drawImage(image_dxue[dxx], x+40, y, 33);
				break;
			case status_STOP:
				g.drawImage(image_move[0], x, y, 33);
				break;
			}

			// Damage popups are drawn over the sprite in every state.
			if (vector.size() >= 1) {
				for (int i = 0; i < vector.size(); i++) {
					vector.elementAt(i).paint(g);
				}
			}

			if (bol_JN) {
				g.drawImage(image_QSJN[JNconta], x - 25, y - 100, 20);
			}

		}
	}

	@Override
	public void pointerMove(int pointerX, int pointerY) {
	
	}

	@Override
	public void pointerPressed(int pointerX, int pointerY) {
	}

	@Override
	public void pointerReleased(int pointerX, int pointerY) {

	}

	/**
	 * Unlike the base version, a hit during the skill window leaves HP unchanged and adds no
	 * popup, but the reward check still runs on the current HP.
	 */
	@Override
	public void setHP(short damage, int color_z) {
		this.color_z = color_z;
		diaoxue = damage;
		bol_diaoxue = true;
		if (!bol_JN) {
			HP -= damage;
			vector.addElement(new diaoxue(x, y, HP, damage, money, color_z));
		}
		if (HP <= 0) {
			GameData.money += money;
		}
	}

	@Override
	public void gc() {
	}

	@Override
	public short getNO() {
		return NO;
	}

}
