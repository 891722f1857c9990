/*
 * Runs a level-4 enemy that walks only part of a random path, attacks the player from there and
 * carries a shield that blocks one hit. logic() steps the same MOVE, HIT, STOP, DIE machine as the
 * level-3 enemy and recharges the shield on a timer. The overridden setHP uses up the shield in
 * place of damage. paint() draws the body, the damage numbers and, while the shield is charged,
 * the shield icon.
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

public class FoeLv4 extends SuperFoe {

	private int donghuaIndex = 0;// 用于移动动画size = image_move.length
	private int time_hit = 0;
	private int del_cont = 500;
	/** 怪物在路径中走了多少 */
	private double cont;
	/** 用于初始化怪物要走的路径 */
	private int temp;
	private LImage[] image_move;
	private LImage[] image_hit;
	/** 影子 */
	private LImage image_yingzi;

	/**
	 * Frames since the last shield charge; the shield is raised on every 61st call.
	 */
	private int JiNengCont = 0;
	private boolean bol_JN = false;
	private LImage[] image_dxue;
	private LImage fzjn;

	public FoeLv4() {
		color_z = 0xff0000;
		vector = new Vector<diaoxue>();
		foe_shu = GameData.foe_shu;
		GameData.foe_shu++;
		temp = ALUtil.getRandomNumber(0, MyLine.MyLineMax);
		x = 820;
		y = MyLine.start[temp];
		image_move = Game.game.fl4.image_move;
		image_hit = Game.game.fl4.image_hit;
		image_yingzi = Game.game.fl4.image_yingzi;
		image_dxue = Game.game.fl4.image_dxue;
		fzjn = Game.game.fl4.fzjn;
		NO = 4;
		money = 36;
		move = 1.5;
		int ttemp = Data.this_guanka - 1;
		if (ttemp >= 5) {
			ttemp = 5;
		}
		// Stage 1 gives 310 HP; each later stage adds 32 for up to five steps, so stage 6 and
		// later give 470.
		HP = 310 + ttemp * 32;
		hit = 5;
		HitRate = 1;
		if (GameData.bol_music) {
			AssetsSound sound = new AssetsSound("gameing/jiangshi3.ogg");
			sound.play();
			sound.release();
		}
	}

	@Override
	public void init() {
	}

	@Override
	public void logic() {
		if (bol_open_closs) {
			// 定时开启护盾，抵挡下一次伤害
			JiNengCont++;
			if (JiNengCont > 60) {
				JiNengCont = 0;
				if (!bol_JN) {
					bol_JN = true;
				}
			}
			suodint_cont++;
			if (suodint_cont >= 1) {
				bol_suoding = false;
				suodint_cont = 0;
			}
			if (HP <= 0 && select_main != status_DIE) {
				select_main = status_DIE;
			}
			switch (select_main) {
			case status_MOVE:
				// It stops 180 path points short of the end, so it attacks from farther back than
				// the level-3 enemy.
				if (cont < MyLine.getLx(temp).length - 180) {
					x = MyLine.getLx(temp)[(int) cont];
					y = MyLine.getLy(temp)[(int) cont];
					if (bol_zhanli) {
						zhanli_cont++;
						if (zhanli_cont >= zhanli_conta) {
							bol_zhanli = false;
						}
						if (zhanli_cont % 5 == 0) {
							donghuaIndex++;
						}
					} else {
						cont = cont + move;
						donghuaIndex++;
					}
					if (cont >= MyLine.getLx(temp).length - 180) {
						select_main = status_HIT;
						donghuaIndex = 0;
						time_hit = ALUtil.getRandomNumber(0, 100);
					}
				}
				if (donghuaIndex > image_move.length * 2 - 1) {
					donghuaIndex = 0;
				}
				break;
			case status_HIT:
				if (bol_zhanli) {
					zhanli_cont++;
					if (zhanli_cont >= zhanli_conta) {
						bol_zhanli = false;
					}
					if (donghuaIndex > image_hit.length * 3 - 1) {
						donghuaIndex = 0;
						select_main = status_STOP;
						GameData.HP -= hit;
						if (GameData.bol_music) {
							AssetsSound sound = new AssetsSound(
									"gameing/jiangshi_hit.ogg");
							sound.play();
							sound.release();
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
				// Six hit images held three ticks each give ticks 0..17. Past tick 17 one blow
				// lands and the enemy waits in STOP.
				if (donghuaIndex > image_hit.length * 3 - 1) {
					donghuaIndex = 0;
					select_main = status_STOP;
					GameData.HP -= hit;
					if (GameData.bol_music) {
						AssetsSound sound = new AssetsSound(
								"gameing/jiangshi_hit.ogg");
						sound.play();
						sound.release();
					}
					Game.game.setBol_beigongji(true);
				}
				break;
			case status_DIE:
				// From 500 it drops by 14 for 22 frames to 192, then by one per frame, about 204
				// frames in all.
				if (del_cont > 200) {
					del_cont -= 14;
				} else {
					del_cont--;
				}
				if (del_cont <= 10) {
					bol_open_closs = false;
					bol_delete = true;
				}
				// A dying enemy loses its shield, so the icon is no longer drawn and later damage
				// is not absorbed.
				bol_JN = false;
				break;
			case status_STOP:
				time_hit++;
				// With HitRate 1 the period is 43 frames.
				if (time_hit % (43 / HitRate) == 0) {
					select_main = status_HIT;
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void paint(LGraphics g) {
		int dxx;
		if (bol_open_closs) {
			g.drawImage(image_yingzi, x + 4, y + 5, 33);
			switch (select_main) {
			case status_MOVE:
				g.drawImage(image_move[donghuaIndex >> 1], x, y, 33);
				break;
			case status_HIT:
				// On paths 7, 8 and 9 the attack frame is rotated by -10 about (x, y). save and
				// restore keep the rotation from affecting later drawing.
				if ((temp == 7) || (temp == 8) || (temp == 9)) {
					g.save();
					g.rotate(-10.0F, x, y);
					g.drawImage(image_hit[donghuaIndex / 3], x - 90, y, 33);
					g.restore();
				} else {
					g.drawImage(image_hit[donghuaIndex / 3], x - 90, y, 33);
				}
				break;
			case status_DIE:
				// 500 gives index 0 and 10 gives 490 / 56 = 8, so all nine death frames play.
				dxx = (500 - del_cont) / 56;
				g.drawImage(image_dxue[dxx], x + 40, y, 33);
				break;
			case status_STOP:
				g.drawImage(image_move[0], x, y, 33);
				break;
			default:
				break;
			}
			if (vector.size() >= 1) {
				for (int i = 0; i < vector.size(); i++) {
					vector.elementAt(i).paint(g);
				}
			}
			if (bol_JN) {
				g.drawImage(fzjn, x - 24, y - 50, 20);
			}
		}
	}

	@Override
	public void setHP(short damage, int color_z) {
		this.color_z = color_z;
		diaoxue = damage;
		bol_diaoxue = true;
		// 护盾开启时抵挡这次伤害
		if (bol_JN) {
			bol_JN = false;
		} else {
			HP -= damage;
			vector.addElement(new diaoxue(x, y, HP, damage, money, color_z));
		}
		if (HP <= 0) {
			GameData.money += money;
		}
	}

	@Override
	public void pointerMove(int pX, int pY) {
	}

	@Override
	public void pointerPressed(int pX, int pY) {
	}

	@Override
	public void pointerReleased(int pX, int pY) {
	}

	@Override
	public void gc() {
	}

	@Override
	public short getNO() {
		return NO;
	}

}
