/*
 * Drives one enemy type through a per-frame state machine in logic(), and paint() draws the frame
 * that matches the current select_main state. The constructor picks a random route, sets stats
 * scaled by the current level and borrows the frames preloaded in Game.game.fl0. A foe walks its
 * route in status_MOVE, then alternates status_HIT and status_STOP at the end, subtracting hit
 * from GameData.HP on each strike. Once HP reaches zero it plays status_DIE and then sets
 * bol_delete.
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

/**
 * 孤儿
 */
public class FoeLv0 extends SuperFoe {
	/**
	 * Fractional index into the route's coordinate arrays; it grows by move each frame, so with
	 * move 0.8 the values 0, 0.8, 1.6, 2.4 read indices 0, 0, 1, 2 and a point is sometimes held
	 * for two frames.
	 */
	private double cont;// 孤儿数据（从图表中取值）
	private LImage[] image_all,image_dxue;// 孤儿图片
	private LImage image_yingzi;// 孤儿阴影
	/**
	 * Walk and attack frame counter; paint() halves it with >>1 to pick a sprite.
	 */
	private int donghuaIndex = 0;// 图片的更换
	/**
	 * Counts frames in status_STOP; it gets a random start on arrival, so the first strike's
	 * timing varies from foe to foe.
	 */
	private int time_hit = 0;

	// 死亡动画
	private int del_cont = 500;

	private int temp;// 获取敌人在哪一条路线

	public FoeLv0() 
	{
		color_z=0xff0000;
		vector = new Vector<>();
		foe_shu = GameData.foe_shu;
		// foe_shu takes the running count before the count moves on, so each new foe gets the next
		// number.
		GameData.foe_shu++;
		// 获取路线ID
		temp = ALUtil.getRandomNumber(0, MyLine.MyLineMax);
		x = 820;
		y = MyLine.start[temp];
		image_all=Game.game.fl0.image_all;
		image_dxue=Game.game.fl0.image_dxue;
		image_yingzi=Game.game.fl0.image_yingzi;
		NO=0;
		money=10;
		move=0.8;
		// The level bonus is this_guanka minus 1, capped at 5: level 1 gives HP 50, and level 6 or
		// later gives 60.
		int ttemp=Data.this_guanka-1;
		if (ttemp >= 5) {ttemp = 5;}
		HP=50+ttemp*2;
		hit=1;
		HitRate=1;//攻击速度为1
		
		// 由此对象声明播放声音
				if (GameData.bol_music)// 播放音效
				{
					AssetsSound soundPlayer = new AssetsSound(
							"gameing/jiangshi1.ogg");
					soundPlayer.play();
					soundPlayer.release();
				}
	
	}

	@Override
	public short getNO() {
		return NO;
	}

	@Override
	public void pointerMove(int x, int y) {

	}

	@Override
	public void pointerPressed(int x, int y) {

	}

	@Override
	public void pointerReleased(int x, int y) {

	}

	@Override
	public void init() {

	}

	@Override
	public void logic() {// select_main=0表示移动，1表示攻击塔，2表示进行销毁。
		if (bol_open_closs) {
			suodint_cont++;
			if(suodint_cont>=1){//延迟一帧在变化冻结时间
				bol_suoding=false;
				suodint_cont=0;
			}
			// Checked before the switch, so a foe killed while walking, striking or waiting enters
			// status_DIE on the same frame.
			if (HP<=0&&select_main!=status_DIE) {//如果血量扣完*在死亡之前来进行判断切换死亡
				select_main=status_DIE;
			}
			switch (select_main) {
	
				case status_MOVE:
	
					// Once cont passes the last index, the foe keeps its final coordinates and
					// switches to status_HIT with a random time_hit.
					if(cont < MyLine.getLx(temp).length){
					x = MyLine.getLx(temp)[(int) cont];
					y = MyLine.getLy(temp)[(int) cont];
						if(bol_zhanli){//差别砖高时的延迟时间
							zhanli_cont++;
							if(zhanli_cont>=zhanli_conta){
								bol_zhanli=false;
							}
							if(zhanli_cont%5==0){//每五帧来变动一次图像
								donghuaIndex++;
							}
						}else{
							cont+=move;
							donghuaIndex++;
						}
						
						if (cont >= MyLine.getLx(temp).length) {
							select_main = status_HIT;
							time_hit = ALUtil.getRandomNumber(0, 100);
						}
					}
					// The eight counter values map to walk frames 2 to 5 in paint().
					if(donghuaIndex>7){
						donghuaIndex=0;
					}
	
				break;
			case status_HIT:
				// 攻击塔
				if (bol_zhanli) {
					zhanli_cont++;
					if (zhanli_cont >= zhanli_conta) {
						bol_zhanli = false;
					}
					if (donghuaIndex > 7) {
						donghuaIndex=0;
						select_main = status_STOP;
						// 扣除城堡的生命值
						GameData.HP-=hit;
						//处理音效
						if (GameData.bol_music) {
							AssetsSound soundPlayer = new AssetsSound("gameing/jiangshi_hit.ogg");
							soundPlayer.play();
							soundPlayer.release();
						}
						Game.game.setBol_beigongji(true);
					} else if (zhanli_cont % 5 == 0) {
						donghuaIndex++;
					}
				} else {
					donghuaIndex++;
				}

				// Without a pause the counter climbs by one each frame, so the strike lands on the
				// frame it goes past 3, and the foe then waits in status_STOP.
				if (donghuaIndex > 3) {
					donghuaIndex=0;
					select_main = status_STOP;
					// 扣除城堡的生命值
			
					GameData.HP-=hit;//扣除生命
					//处理音效
					if (GameData.bol_music) {
						AssetsSound soundPlayer = new AssetsSound("gameing/jiangshi_hit.ogg");
						soundPlayer.play();
						soundPlayer.release();
					}
					Game.game.setBol_beigongji(true);
				}

				break;
			case status_DIE:
				// 销毁
				if (del_cont > 250) {
					del_cont -= 14;
				} else {
					del_cont--;
				}

				if (del_cont <= 10) {
					bol_open_closs=false;
					bol_delete = true;
				}

				break;
			case status_STOP:
				// 攻击即将在43帧之后打打到塔
				// 攻击动画
				time_hit++;
				// 43 / HitRate is 43 here, and time_hit is never reset, so only the first wait
				// depends on the random start (a start of 40 waits 3 frames); each later wait is
				// 43 frames.
				if (time_hit % (43/HitRate) == 0) {
					select_main = status_HIT;
				}

				break;
			}
		
		}
	
	}

	@Override
	public void paint(LGraphics g) {
		if (bol_open_closs) {
			g.drawImage(image_yingzi, x + 1, y + 5, 33);
			
			switch (select_main) {
			case status_MOVE:
				// 移动
				g.drawImage(image_all[(donghuaIndex>>1) + 2], x, y, 33);
				break;
			case status_HIT:
				// 攻击动画
				g.drawImage(image_all[donghuaIndex>>1], x, y, 33);
				break;
			case status_DIE:
				// 死亡动画
				int temp2 = (500 - del_cont) / 56;
				g.drawImage(image_dxue[temp2], x + 40,
						y, 33);
				break;
			case status_STOP:
				g.drawImage(image_all[2], x, y, 33);
				break;
			}

			// Items held in vector are drawn after the foe, so they sit on top of it.
			if (vector.size()>=1) {
				for (int i = 0; i < vector.size(); i++) {
					vector.elementAt(i).paint(g);
				}
			}
		}
	}

	@Override
	public void gc() {

	}
	
}
