/*
 * Runs a level-3 enemy that walks a random path, strikes the player at the path's end and fades
 * out through a death animation. The constructor takes shared frames from Game.game.fl3 and scales
 * HP by stage. logic() then steps a MOVE, HIT, STOP, DIE state machine once per frame, and paint()
 * draws the frame that its counters select. While hurt, the enemy slowly heals.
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

public class FoeLv3 extends SuperFoe {

	/**
	 * Shared by moving and hitting; paint() shows frame donghuaIndex >> 1, so each image is held
	 * for two ticks.
	 */
	private int donghuaIndex = 0;// 用于移动动画size = image_move.length
	private int time_hit = 0;
	private int del_cont = 255;
	private int yanchi_cont = 0;
	/** 怪物在路径中走了多少 */
	private double cont;
	/** 用于初始化怪物要走的路径 */
	private int temp;
	/** 移动动画图片 */
	private LImage[] image_move;
	/** 攻击动画图片 */
	private LImage[] image_hit;
	/** 影子 */
	private LImage image_yingzi;
	/** 掉血图片 */
	private LImage[] image_dxue;

	public FoeLv3() {
		color_z = 0xff0000;
		vector = new Vector<diaoxue>();
		foe_shu = GameData.foe_shu;
		GameData.foe_shu++;
		temp = ALUtil.getRandomNumber(0, MyLine.MyLineMax);
		x = 820;
		y = MyLine.start[temp];
		image_move = Game.game.fl3.image_move;
		image_hit = Game.game.fl3.image_hit;
		image_yingzi = Game.game.fl3.image_yingzi;
		image_dxue = Game.game.fl3.image_dxue;
		NO = 3;
		money = 31;
		move = 1.5;
		// Capped at five steps: stage 1 gives 230 HP, stage 3 gives 230 + 2*16 = 262, and stage 6
		// and later give 310.
		int ttemp = Data.this_guanka - 1;
		if (ttemp >= 5) {
			ttemp = 5;
		}
		HP = 230 + ttemp * 16;
		hit = 3;
		HitRate = 3;
		if (GameData.bol_music) {
			AssetsSound sound = new AssetsSound("gameing/jiangshi2.ogg");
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
			// 受伤后缓慢回血
			if (HP < 230 && HP > 20) {
				// Every 21st frame while HP is between 20 and 230, setHP is called with -10. A
				// scaled enemy above 230 waits until it falls below 230.
				yanchi_cont++;
				if (yanchi_cont > 20) {
					setHP((short) (-10), 0xb151ba, 20);
					yanchi_cont = 0;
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
				// cont advances 1.5 path points per frame and is truncated when used as an index
				// into the point arrays.
				if (cont < MyLine.getLx(temp).length) {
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
					// At the path end it starts attacking; the random time_hit staggers when
					// different enemies strike again.
					if (cont >= MyLine.getLx(temp).length) {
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
					if (donghuaIndex > image_hit.length * 2 - 1) {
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
				// After the four hit images (ticks 0..7), one blow lands: GameData.HP loses hit,
				// the attacked flag is raised and the enemy waits in STOP.
				if (donghuaIndex > image_hit.length * 2 - 1) {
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
				// Drops by 14 while above 200 (255 to 199 in four frames), then by one per frame,
				// so deletion comes after about 193 frames.
				if (del_cont > 200) {
					del_cont -= 14;
				} else {
					del_cont--;
				}
				if (del_cont <= 10) {
					bol_open_closs = false;
					bol_delete = true;
				}
				break;
			case status_STOP:
				time_hit++;
				// 43 / 3 = 14 by integer division, so a new attack starts every 14 frames.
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
			g.drawImage(image_yingzi, x + 6, y + 5, 33);
			switch (select_main) {
			case status_MOVE:
				g.drawImage(image_move[donghuaIndex >> 1], x, y, 33);
				break;
			case status_HIT:
				g.drawImage(image_hit[donghuaIndex >> 1], x, y, 33);
				break;
			case status_DIE:
				// 255 gives (500 - 255) / 56 = 4 and 10 gives 490 / 56 = 8, so this enemy plays
				// death frames 4 to 8.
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
