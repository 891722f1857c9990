/*
 * Bullet that flies from a fixed start toward a target point passed to each logic() call, then
 * plays its explosion frames and dies. Each tick the straight path from the start to the current
 * target is rebuilt through PointOrPoint and the bullet moves 7 steps further along it, so a
 * moving target bends the flight. paint() rotates the flying frame toward the target, then shows
 * explosion frames once the end is reached.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import Tool.JiaoDu;
import Tool.PointOrPoint;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * 追踪子弹，子弹朝向一点移动..
 * 
 */
public class GenZongDanDao {
	private int frame = 0;
	private int startx, x;//起始X，当前X
	private int starty, y;//起始Y，当前Y
	private boolean bol_live;//是否存活
	private boolean bol_d;//是否是终点图
	private int JiaoDu_2;
	private int cont;//移动计数器
	
	/**
	 * 图片数组
	 */
	private LImage[] image_start;//飞行图
	private LImage[] image_end;//爆炸图
	
	/**
	 * 构造
	 * @param image_start 飞行图片
	 * @param image_end 爆炸图片
	 * @param x1 初始X
	 * @param y1 初始Y
	 */
	public GenZongDanDao(LImage[] image_start,LImage[] image_end ,int x1,int y1 ) {
		startx = x1;
		x = x1;
		starty = y1;
		y = y1;
		bol_live = true;
		bol_d = false;
		JiaoDu_2 = 0;
		cont = 0;
		// The frame references go into arrays owned by this bullet, so gc() clearing them leaves
		// the caller's arrays intact.
		this.image_start = new LImage[image_start.length];
		for (int i = 0; i < image_start.length; i++) {
			this.image_start[i] = image_start[i];
		}
		this.image_end = new LImage[image_end.length];
		for (int i = 0; i < image_end.length; i++) {
			this.image_end[i] = image_end[i];
		}
	}
	
	/**
	 * 逻辑
	 * @param x2 终点X
	 * @param y2 终点Y
	 */
	public void logic(int x2,int y2) {
		if (bol_live) {
			if (bol_d) {
				frame++;
				if (frame>image_end.length-1) {
					frame = 0;
					bol_live = false;
					gc();
				}
			}else {
				JiaoDu_2 = JiaoDu.getJiaoDu(x, y, x2, y2);
				PointOrPoint.setPoint(startx, starty, x2, y2);
				cont += 7;
				// Example: a 50-point path puts the bullet at index 49 on the seventh tick; on the
				// eighth, 56 passes the end and the explosion starts at frame 0.
				if (cont>PointOrPoint.getKx().length-1) {
					cont = PointOrPoint.getKx().length-1;
					bol_d = true;
					frame = 0;
				}else {
					x = PointOrPoint.getKx()[cont];
					y = PointOrPoint.getKy()[cont];
					frame++;
					if (frame>image_start.length-1) {
						frame = 0;
					}
				}
			}
		}
	}
	
	public void paint(LGraphics g) {
		if (bol_live) {
			if (bol_d) {
				g.drawImage(image_end[frame], x, y, 33);//炮弹图
			}else {
				ALUtil.PaintRotate(image_start[frame], x, y, JiaoDu_2, g,true);//炮弹图
			}
		} 
	}
	
	public void gc() {
		for (int i = 0; i < image_start.length; i++) {
			image_start[i] = null;
		}
		image_start = null;
		for (int i = 0; i < image_end.length; i++) {
			image_end[i] = null;
		}
		image_end = null;
	}

	
	public boolean getlive() {
		return bol_live;
	}

}
