/*
 * Runs the second enemy type on the same per-frame state machine as FoeLv0: it walks a random
 * route, strikes GameData.HP at the end, waits, strikes again, and at zero HP plays a blood
 * animation before flagging bol_delete. It differs in stats (HP 100 rising to 120, hit 2, money
 * 19) and in drawing separate walk and attack frame sets from Game.game.fl1. It also plays all
 * eight attack counter steps before each strike. Its shadow is the slice loaded by FoeLv0res, so
 * Game.game.fl0 must exist before one of these is built.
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
 * 第二种敌人
 */
public class FoeLv1 extends SuperFoe {
	/**
	 * Fractional position along the route arrays, advanced by move (0.8) each frame.
	 */
	private double cont;// 敌人数据（从图表中取值）
	private LImage[] image_move,image_hit, image_dxue;// 敌人图片
	private LImage image_yingzi;// 敌人阴影
	private int donghuaIndex = 0;// 图片的更换
	/**
	 * STOP frame counter; it gets a random start on arrival and is never reset, so only the first
	 * wait varies.
	 */
	private int time_hit = 0;

	
	// 死亡动画
	private int del_cont = 500;

	private int temp;// 获取敌人在哪一条路线

	public FoeLv1() {
		color_z=0xff0000;
		vector = new Vector<>();
		foe_shu = GameData.foe_shu;
		// Serial number for this foe, taken from the shared running count.
		GameData.foe_shu++;
		// 获取路线ID
		temp = ALUtil.getRandomNumber(0, MyLine.MyLineMax);
		x = 820;
		y = MyLine.start[temp];
		image_move=Game.game.fl1.image_move;
		image_hit=Game.game.fl1.image_hit;
		image_dxue=Game.game.fl1.image_dxue;
		image_yingzi=Game.game.fl0.image_yingzi;
		NO=1;
		money=19;
		move=0.8;
		// The level bonus is capped at 5: HP is 100 at level 1 and 120 from level 6.
		int ttemp=Data.this_guanka-1;
		if (ttemp >= 5) {ttemp = 5;}
		HP=100+ttemp*4;
		hit=2;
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
			// Tested before the switch, so death overrides walking, striking or waiting in the
			// same frame.
			if (HP<=0&&select_main!=status_DIE) {//如果血量扣完*在死亡之前来进行判断切换死亡
				select_main=status_DIE;
			}
			switch (select_main) {
	
				case status_MOVE:
	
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
						
						// On arrival the last route point stays as the position, and a random
						// time_hit sets when the first strike comes.
						if (cont >= MyLine.getLx(temp).length) {
							select_main = status_HIT;
							time_hit = ALUtil.getRandomNumber(0, 100);
						}
					}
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

				// The counter runs 0 to 7 over the attack, so all four image_hit frames show; on
				// the frame it passes 7, hit is dealt and the foe moves to status_STOP.
				if (donghuaIndex > 7) {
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
				// 43 / 1 is 43, so after the randomized first wait, each later wait lasts 43
				// frames.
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
			g.drawImage(image_yingzi, x + 10, y + 5, 33);
			
			switch (select_main) {
			case status_MOVE:

				// donghuaIndex 0 to 7 halves to image_move 0 to 3.
				g.drawImage(image_move[(donghuaIndex>>1)], x, y, 33);
				break;
			case status_HIT:
				// 攻击动画
				g.drawImage(image_hit[donghuaIndex>>1], x, y, 33);
				break;
			case status_DIE:
				// 死亡动画
				int temp2 = (500 - del_cont) / 56;
				g.drawImage(image_dxue[temp2], x + 40,
						y, 33);
				break;
			case status_STOP:
				// The idle pose between strikes is the first walk frame.
				g.drawImage(image_move[0], x, y, 33);
				break;
			}

			// Items in vector are drawn over the foe.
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
