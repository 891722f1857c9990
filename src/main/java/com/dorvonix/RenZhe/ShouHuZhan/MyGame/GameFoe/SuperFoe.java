/*
 * Holds the state all enemies share: position, stats, the select_main status, freeze and tremble
 * counters, and the list of floating damage numbers. setHP applies damage, credits GameData.money
 * when HP ends at 0 or below, and queues a diaoxue popup that subclasses paint each frame.
 * Subclasses must create vector before any setHP call, since this class never assigns it.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.SuperClass;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public abstract class SuperFoe implements SuperClass {
	/**
	 * These are the values of select_main. Foes use all but status_SKILL.
	 */
	public static final short status_MOVE = 0;
	public static final short status_HIT = 1;
	public static final short status_DIE = 2;
	public static final short status_SKILL = 3;
	public final static short status_STOP = 4;// 停止,眩晕

	public int select_main;
	public int x, y;
	public short NO;
	// 移动速度
	public double move;
	// 攻击等级
	public short HitRate;
	// 血(攻击力)
	public short hit;
	// 血总值
	public int HP;
	// 死后得到的钱
	public int money;

	// 冻结(锁定)
	public boolean bol_suoding = false;
	public int suodint_cont = 0;

	// 战栗
	public boolean bol_zhanli = false;
	/**
	 * Tremble length in ticks, set by set_Bol_zhanli; subclass logic counts zhanli_cont up to it.
	 */
	public int zhanli_conta;
	public int zhanli_cont = 0;

	public boolean bol_open_closs = true;
	public boolean bol_delete = false;

	// 同种怪的序号
	public int foe_shu;

	/**
	 * The counter is reset here, so a new tremble replaces a running one instead of extending it.
	 */
	public void set_Bol_zhanli(int cont) {
		zhanli_conta = cont;
		zhanli_cont = 0;
		bol_zhanli = true;
	}

	public void setBol_suoding(boolean bol_suoding) {
		this.bol_suoding = bol_suoding;
	}

	public boolean isBol_suoding() {
		return bol_suoding;
	}

	public int getHP() {
		return HP;
	}

	/**
	 * A negative damage heals and is shown as "+". The reward is added on each hit that leaves HP at
	 * or below 0.
	 */
	public void setHP(short damage, int color_z, int size) {
		this.color_z = color_z;
		diaoxue = damage;
		bol_diaoxue = true;
		HP -= damage;
		vector.addElement(new diaoxue(x, y, HP, damage, money, color_z, size));
		if (HP <= 0) {
			GameData.money += money;
		}
	}
	
	/**
	 * Same as the three-argument form, but the popup keeps the default font size of 15.
	 */
	public void setHP(short damage, int color_z) {

		this.color_z = color_z;
		diaoxue = damage;
		bol_diaoxue = true;
		HP -= damage;
		vector.addElement(new diaoxue(x, y, HP, damage, money, color_z));
		if (HP <= 0) {
			GameData.money += money;
		}
	}

	public int getY() {
		return y;
	}

	public int getSelect_main() {
		return select_main;
	}

	public void setSelect_main(int select_main) {
		this.select_main = select_main;
	}

	// 掉血
	public int diaoxue;
	public boolean bol_diaoxue;
	public int PiaoFuShu = 0;
	public Vector<diaoxue> vector;

	// 颜色
	public int color_z;

	/**
	 * One floating number that shows the damage or heal and, if the hit left HP at or below 0, the
	 * reward drawn 10 pixels higher.
	 */
	class diaoxue {
		private int HP;
		private int diaoxue;
		private int x, y;
		private int diaoxue_cont;
		private int color_z;
		private int size = 15;
		private boolean bol_diaoxue;
		private int money;

		public diaoxue(int x, int y, int hp, int diao, int money, int color_z) {
			this.HP = hp;
			this.x = x;
			// The popup starts 10 pixels above the foe's y.
			this.y = y - 10;
			this.diaoxue = diao;
			this.money = money;
			this.color_z = color_z;
			bol_diaoxue = true;
		}
		
		public diaoxue(int x, int y, int hp, int diao, int money, int color_z,int size) {
			this.HP = hp;
			this.x = x;
			this.y = y - 10;
			this.diaoxue = diao;
			this.money = money;
			this.color_z = color_z;
			bol_diaoxue = true;
			this.size = size;
		}

		/**
		 * Each call lifts the text by one pixel; after 31 calls the counter passes 30 and the
		 * popup stops drawing.
		 */
		public void paint(LGraphics g) {
			if (bol_diaoxue) {
				g.setColor(color_z);
				g.setFont(size);
				if (diaoxue >= 0) {
					g.drawString("-" + diaoxue, x, y
							- diaoxue_cont, 3);
				} else {
					g
							.drawString("+" + (-diaoxue), x, y
									- diaoxue_cont, 3);
				}
				// HP here is the value after this hit was applied.
				if (HP <= 0) {
					g.setColor(0xffff00);
					g.drawString("$" + money, x, y - 10 - diaoxue_cont,
							3);
				}
				diaoxue_cont++;
				if (diaoxue_cont > 30) {
					diaoxue_cont = 0;
					bol_diaoxue = false;
				}
			}

		}
	}

	public short getNO() {
		return NO;
	};

	public int getFoe_shu() {
		return foe_shu;
	}	

	public void setFoe_shu(int foe_shu) {
		this.foe_shu = foe_shu;
	}

}
