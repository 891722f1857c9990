/*
 * Bullet aimed at the enemy whose getFoe_shu() equals id in Game.game's enemy list; it stays idle
 * until setlive(true). Each tick it re-reads that enemy's position, or aims at (1600,240) if none
 * matches, rebuilds the path from its start through PointOrPoint and moves 30 steps along it. At
 * the path's end it plays the explosion frames, then dies, plays a sound when music is on, damages
 * the enemy and clears its images; getLD() reports that finish.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import Tool.JiaoDu;
import Tool.PointOrPoint;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * DZ追踪子弹类，随对象敌人移动，对敌人造成击打
 *
 */
public class GenZongDanDaoDZ {
	private int frame = 0;
	private int startx, x;//起始X，当前X
	private int starty, y;//起始Y，当前Y
	private boolean bol_live;//是否存活
	private boolean bol_d;//是否是终点图
	private int JiaoDu_2;
	private int cont;//移动计数器
	private int id;//敌人对象编号
	private int hit;//子弹打中时造成的攻击力
	
	/**
	 * 图片数组
	 */
	private LImage image_start;//飞行图
	private LImage[] image_end;//爆炸图
	
	/**
	 * 构造
	 * @param image_start 飞行图片
	 * @param image_end 爆炸图片
	 * @param x1 初始X
	 * @param y1 初始Y
	 * @param id 敌人对象编号
	 * @param hit 攻击力
	 */
	public GenZongDanDaoDZ(LImage image_start,LImage[] image_end ,int x1,int y1 ,int id,int hit) {
		startx = x1;
		x = x1;
		starty = y1;
		y = y1;
		// Created dead, so logic() and paint() do nothing until setlive(true).
		bol_live = false;
		bol_d = false;
		// Starting angle, used until the first logic() call computes one.
		JiaoDu_2 = 90;
		cont = 0;
		this.id = id;
		this.hit = hit;
		this.image_start = new LImage(image_start);
		
		this.image_end = new LImage[image_end.length];
		for (int i = 0; i < image_end.length; i++) {
			this.image_end[i] = image_end[i];
		}
	}
	
	public void logic() {
		if (bol_live) {
			if (!bol_d) {
				int x2 = 1600;//终点X
				int y2 = 240;//终点Y
				for (int i = 0; i < Game.game.getFoe_pond().size(); i++) {
					if (id == Game.game.getFoe_pond().elementAt(i).getFoe_shu()) {
						x2 = Game.game.getFoe_pond().elementAt(i).x;
						y2 = Game.game.getFoe_pond().elementAt(i).y;
						break;
					}
				}
				JiaoDu_2 = JiaoDu.getJiaoDu(x, y, x2, y2);
				PointOrPoint.setPoint(startx, starty, x2, y2);
				// Example: on a 100-point path the bullet sits at indices 30, 60 and 90 on three
				// ticks, then 120 passes the end and the explosion starts.
				cont += 30;
				if (cont>PointOrPoint.getKx().length-1) {
					cont = PointOrPoint.getKx().length-1;
					bol_d = true;
					frame = 0;
				}else {
					x = PointOrPoint.getKx()[cont];
					y = PointOrPoint.getKy()[cont];
				}
			}else {
				frame++;
				if (frame>image_end.length-1) {
					frame = 0;
					bol_live = false;
					if (GameData.bol_music) {
						AssetsSound as = new AssetsSound("DZgongji.ogg");//攻击击打音效
						as.play();
						as.release();
					}
					// Damage lands after the last explosion frame, on every enemy with this id
					// that still has HP; hit is narrowed to short, so values above 32767 wrap.
					for (int i = 0; i < Game.game.getFoe_pond().size(); i++) {
						if (id == Game.game.getFoe_pond().elementAt(i).getFoe_shu()) {
							if (Game.game.getFoe_pond().elementAt(i).HP > 0) {
								Game.game.getFoe_pond().elementAt(i).setHP((short) hit,0xff0000);//让敌人对象扣血
							}
						}
					}
					gc();//子弹释放
				}
			}
		}
	}
	
	public void paint(LGraphics g) {
		if (bol_live) {
			if (bol_d) {
				g.drawImage(image_end[frame], x, y, 17);//炮弹图
			}else {
				ALUtil.PaintRotate(image_start, x, y, JiaoDu_2, g,true);//炮弹图
			}
		}
	}
	
	public void gc() {
		image_start = null;
		image_start = null;
		for (int i = 0; i < image_end.length; i++) {
			image_end[i] = null;
		}
		image_end = null;
	}
	
	/**
	 * True only after the path end was reached and the bullet has since died.
	 */
	public boolean getLD() {
		if (bol_d && !bol_live) {
			return true;
		}else {
			return false;
		}
	}
	
	public boolean getlive() {
		return bol_live;
	}
	
	public void setlive(boolean bol) {
		bol_live = bol;
	}

}
