/*
 * Hero menu screen: the constructor pulls its images from MyImages_gameMenu, logic() advances the
 * arrow, flash, orbiting-dot and tutorial-blink counters each tick, and paint() draws everything
 * from that state. pointerPressed() selects one of six slots and, through the shared button,
 * upgrades a live hero (pressed0) or revives a dead one (pressed1), both paid from GameData.money.
 * A successful purchase starts the flash animation, and the slot's bol_live turns true only when
 * logic() runs that animation past its fourth tick; presses are ignored until it ends. On stage 1
 * a help image and a two-step tutorial limit which touches count.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import com.dorvonix.RenZhe.ShouHuZhan.Activity;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero.HeroData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero.SuperHero;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages_gameMenu;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * 英雄菜单
 */
public class GameMenu implements SuperClass{
	
	/**
	 * Top-left corner of the back button; pointerPressed tests a 142x57 box from this point.
	 */
	public static int fanhuiX = 592;//返回键坐标
	public static int fanhuiY = 423;//返回键坐标
	private LImage[] image_jiantou = new LImage[4];//箭头动作
	private LImage[] image_TouXiang = new LImage[6];//6个英雄头像
	private LImage[] image_TouShan = new LImage[6];//6个英雄闪光的头像
	private LImage[] image_ShanGuang = new LImage[5];//闪光的动画
	/**
	 * Offset of the orbiting dot from the button corner; logic() walks it around a 70x35 frame and
	 * paint() mirrors it into four dots.
	 */
	private int zhuan_x,zhuan_y;//星星的坐标
	
	/**
	 * Top-left corner of the shared upgrade/revive button; the orbiting dots and tutorial step two
	 * are placed relative to it.
	 */
	private int button_x = 242;
	private int button_y = 349;
	
	/**
	 * Counts ticks of the flash animation: after the fourth tick the slot turns live, after the
	 * sixth the animation ends, and paint() uses values 0..4 as the flash frame index.
	 */
	private int donghua_cont = 0;//刷新计数器
	/**
	 * Which edge of the 70x35 frame the dot is moving along: 0 right, 1 down, 2 left, 3 up.
	 */
	private int zhuan_cont = 0;//刷新计数器
	
	/**
	 * logic() cycles this over 0..3, so image_jiantou must hold at least four frames.
	 */
	private short JianTouIndex=0;//箭头下标
	/**
	 * Selected slot 0..5; it indexes JianTouX/Y, TouX/Y and bol_live, and picks which hero paint()
	 * and pointerPressed() act on.
	 */
	private short JianTouWeiZhi=0;//表示箭头所在的位置
	/**
	 * Three slots on the top row, then three on the bottom; these points are also the top-left
	 * corners of each 111x141 touch box.
	 */
	private short[] JianTouX = {360,479,609,
								358,478,609};//箭头X坐标
	private short[] JianTouY = {117,121,115,
								276,275,277};//箭头Y坐标
	private short[] TouX = {359,479,607,
							358,478,607};//头X坐标
	private short[] TouY = {108,108,108,
							270,270,270};//头Y坐标
	
	private LImage image_bk; 
	private LImage image_fanhui0;
	private LImage image_fanhui1;
	private LImage image_money;
	private LImage image_shuzi;
	private LImage[] image_button = new LImage[4];
	
	/**
	 * All false at start; a slot becomes true only when logic() plays a successful purchase flash
	 * on it.
	 */
	private boolean[] bol_live = new boolean[6];//判断英雄状态，用于头像显示
	private boolean bol_show_help = false;//显示帮助文字
	/**
	 * Master switch for the tutorial masks and the blink counter; the two step flags below decide
	 * which mask is drawn.
	 */
	private boolean bol_show_help_game = false;//是否显示一般新手指导
	public boolean bol_show_help_game1 = false;//是否显示第一步新手指导
	public boolean bol_show_help_game2 = false;//是否显示第二步新手指导
	/**
	 * Wraps to 0 after 1000; paint() shows the highlight when value/5 is even, so it blinks every
	 * five ticks.
	 */
	private int bol_new_point2_cont = 0;//点闪动的计数器
	
	public boolean bol_fanhui = false;//判断是否压下返回键
	private boolean bol_donghua = false;//复活动画
	
	public GameMenu() {
		MyImages_gameMenu.getGameImages();
		image_bk = MyImages_gameMenu.image_bk;
		image_fanhui0 = MyImages_gameMenu.image_fanhui0;
		image_fanhui1 = MyImages_gameMenu.image_fanhui1;
		image_money = MyImages_gameMenu.image_money;
		image_shuzi = MyImages_gameMenu.image_shuzi;
		image_jiantou = MyImages_gameMenu.image_jiantou;
		image_TouXiang = MyImages_gameMenu.image_TouXiang;
		image_TouShan = MyImages_gameMenu.image_TouShan;
		image_ShanGuang = MyImages_gameMenu.image_ShanGuang;
		image_button = MyImages_gameMenu.image_button;
		// Stage 1 opens with the help image and tutorial step one; other stages start with both
		// off.
		if (Data.this_guanka==1) {
			bol_show_help = true;
			bol_show_help_game = true;
			bol_show_help_game1 = true;
		}
	}
	
	
	@Override
	public void init() {
	}

	@Override
	public void logic() {
		//箭头动画
		if (this.JianTouIndex<3) {
			this.JianTouIndex++;
		}else {
			JianTouIndex=0;
		}
		if (bol_donghua) {
			donghua_cont++;
			// From the fourth tick on, the slot's portrait is drawn; money and level already
			// changed in pressed0 or pressed1.
			if (donghua_cont>3) {
				bol_live[JianTouWeiZhi] = true;//亮起
			}
			// After the sixth tick the animation ends and presses are accepted again.
			if (donghua_cont>5) {
				donghua_cont = 0;
				bol_donghua = false;
			}
		}
		//四个小角的位置
		if (zhuan_cont==0) {
			zhuan_x += 10; 
			if (zhuan_x>70) {
				zhuan_cont = 1;
			}
		}else if(zhuan_cont==1){
			zhuan_y += 10;
			if (zhuan_y>35) {
				zhuan_cont = 2;
				zhuan_y = 35;
			}
		}else if (zhuan_cont==2) {
			zhuan_x -= 10;
			if (zhuan_x<=0) {
				zhuan_cont = 3;
			}
		}else if (zhuan_cont==3) {
			zhuan_y -= 10;
			if (zhuan_y<=0) {
				zhuan_cont = 0;
				zhuan_y = 0;
				zhuan_x = 0;
			}
		}
		//新手引导的闪动效果
		if (bol_show_help_game) {
			bol_new_point2_cont++;
			if (bol_new_point2_cont>1000) {
				bol_new_point2_cont = 0;
			}
		}
	
	}

	@Override
	public void paint(LGraphics g) {
		
		// Draw order sets layering: later images cover earlier ones, so the tutorial masks and the
		// help image end on top.
		g.drawImage(image_bk,0,0,20);
		for (int i = 0; i < image_TouXiang.length; i++) {
			if (bol_live[i]) {
				g.drawImage(image_TouXiang[i],TouX[i],TouY[i],20);
			}
		}
		// Stats always follow the selected slot, whether or not that hero is live.
		if (JianTouWeiZhi == 0) {
			SuperHeroPaint(g, HeroData.MT);
		}else if (JianTouWeiZhi == 1) {
			SuperHeroPaint(g, HeroData.SM);
		}else if (JianTouWeiZhi == 2) {
			SuperHeroPaint(g, HeroData.DZ);
		}else if (JianTouWeiZhi == 3) {
			SuperHeroPaint(g, HeroData.LR);
		}else if (JianTouWeiZhi == 4) {
			SuperHeroPaint(g, HeroData.FS);
		}else if (JianTouWeiZhi == 5) {
			SuperHeroPaint(g, HeroData.XD);
		}
		
		g.drawImage(image_jiantou[JianTouIndex], JianTouX[JianTouWeiZhi], JianTouY[JianTouWeiZhi],20);
		if (bol_fanhui) {
			g.drawImage(image_fanhui0, fanhuiX, fanhuiY, 20);
		}else {
			g.drawImage(image_fanhui1, fanhuiX, fanhuiY, 20);
		}
		// image_button[2] is always drawn as the base; the state image below is drawn over it at
		// the same spot.
		g.drawImage(image_button[2], button_x, button_y, 20);
		if (bol_live[JianTouWeiZhi]) {
			if (JianTouWeiZhi == 0) {
				heroPaint(g, HeroData.MT);
			}else if (JianTouWeiZhi == 1) {
				heroPaint(g, HeroData.SM);
			}else if (JianTouWeiZhi == 2) {
				heroPaint(g, HeroData.DZ);
			}else if (JianTouWeiZhi == 3) {
				heroPaint(g, HeroData.LR);
			}else if (JianTouWeiZhi == 4) {
				heroPaint(g, HeroData.FS);
			}else if (JianTouWeiZhi == 5) {
				heroPaint(g, HeroData.XD);
			}
		}else {
			// A dead slot shows image_button[3] once GameData.WeiZhi reaches 4, the same bound
			// that blocks pressed1 in pointerPressed.
			if (GameData.WeiZhi>=4) {
				g.drawImage(image_button[3], button_x, button_y, 20);
			}
		}
		
		if (bol_donghua) {
			// donghua_cont values 0..4 index the five image_ShanGuang frames; the bright portrait
			// shows only on tick 2.
			if (donghua_cont<=4) {
				if (donghua_cont==2) {
					g.drawImage(image_TouShan[JianTouWeiZhi],TouX[JianTouWeiZhi],TouY[JianTouWeiZhi],20);
				}
				g.drawImage(image_ShanGuang[donghua_cont], TouX[JianTouWeiZhi]-5, TouY[JianTouWeiZhi]+20, 20);
			}
		}
		
		//画四个小角的位置
		int zhuanX = button_x;
		int zhuanY = button_y;
		g.setColor(0xffffffff);
		g.setAlpha(200f);
		g.fillOval(zhuan_x+zhuanX-3, zhuan_y+zhuanY-3, 11, 11);
		g.setAlpha(150f);
		g.fillOval(zhuan_x+zhuanX-2, zhuan_y+zhuanY-2, 9, 9);
		g.setAlpha(150f);
		g.fillOval(zhuan_x+zhuanX-1, zhuan_y+zhuanY-1, 7, 7);
		g.setAlpha(1f);
		g.fillOval(zhuan_x+zhuanX, zhuan_y+zhuanY, 5, 5);
		g.setAlpha(200f);
		g.fillOval(70-zhuan_x+zhuanX-3, 35-zhuan_y+zhuanY-3, 11, 11);
		g.setAlpha(150f);
		g.fillOval(70-zhuan_x+zhuanX-2, 35-zhuan_y+zhuanY-2, 9, 9);
		g.setAlpha(150f);
		g.fillOval(70-zhuan_x+zhuanX-1, 35-zhuan_y+zhuanY-1, 7, 7);
		g.setAlpha(1f);
		g.fillOval(70-zhuan_x+zhuanX, 35-zhuan_y+zhuanY, 5, 5);
		g.setAlpha(200f);
		g.fillOval(70-zhuan_x+zhuanX-3, zhuan_y+zhuanY-3, 11, 11);
		g.setAlpha(150f);
		g.fillOval(70-zhuan_x+zhuanX-2, zhuan_y+zhuanY-2, 9, 9);
		g.setAlpha(150f);
		g.fillOval(70-zhuan_x+zhuanX-1, zhuan_y+zhuanY-1, 7, 7);
		g.setAlpha(1f);
		g.fillOval(70-zhuan_x+zhuanX, zhuan_y+zhuanY, 5, 5);
		g.setAlpha(200f);
		g.fillOval(zhuan_x+zhuanX-3, 35-zhuan_y+zhuanY-3, 11, 11);
		g.setAlpha(150f);
		g.fillOval(zhuan_x+zhuanX-2, 35-zhuan_y+zhuanY-2, 9, 9);
		g.setAlpha(150f);
		g.fillOval(zhuan_x+zhuanX-1, 35-zhuan_y+zhuanY-1, 7, 7);
		g.setAlpha(1f);
		g.fillOval(zhuan_x+zhuanX, 35-zhuan_y+zhuanY, 5, 5);
		g.setAlpha(1f);
		
		//画新手指导
		if (bol_show_help_game) {
			if (bol_show_help_game1) {//角色选择
				// Step one darkens the screen left and right of slot 1's 120-pixel-wide column and
				// blinks a rounded highlight over that slot.
				g.setColor(0);
				g.setAlpha(150f);
				g.fillRect(0, 0, JianTouX[1], 480);
				g.fillRect(JianTouX[1]+120, 0, 400, 480);
				g.setAlpha(1f);
				//画角色处闪点
				if (bol_new_point2_cont/5%2==0) {
					g.setColor(0xffffffff);
					g.setAlpha(150f);
					g.fillRoundRect(JianTouX[1], JianTouY[1], 120, 120, 30, 30);
					g.setAlpha(1f);
				}
			}
			if (bol_show_help_game2) {
				// Step two does the same for the button's 70-pixel column and blinks over the
				// button.
				g.setColor(0);
				g.setAlpha(150f);
				g.fillRect(0, 0, zhuanX, 480);
				g.fillRect(zhuanX+70, 0, 800, 480);
				g.setAlpha(1f);
				//画升级按钮处闪点
				if (bol_new_point2_cont/5%2==0) {
					g.setColor(0xffffffff);
					g.setAlpha(150f);
					g.fillRoundRect(zhuanX, zhuanY, 70, 35, 30, 30);
					g.setAlpha(1f);
				}
			}
		}
		
		// The help image is drawn last, so it covers everything until a press hides it.
		if (bol_show_help) {
			g.drawImage(MyImages_gameMenu.image_help_gamemenu, 0, 0, 20);
		}
		
	}

	/**
	 * 绘制升级按钮和是否可升级状态
	 */
	private void heroPaint(LGraphics g,SuperHero sh){
		// Level 5 or higher shows image_button[1], lower levels image_button[0].
		if (sh.getLv()>=5) {
			g.drawImage(image_button[1], button_x, button_y, 20);
		}else {
			g.drawImage(image_button[0], button_x, button_y, 20);
		}
	}
	
	/**
	 * 
	 * 画英雄属性
	 */
	private void SuperHeroPaint(LGraphics g,SuperHero sh){
		// Current stats use index lv-1, so level 1 reads entry 0; level 0 prints dashes instead.
		if (sh.getLv()!=0) {
			// The digit cell width is one tenth of the strip's width.
			ALUtil.drawImageNumber(g, image_shuzi, image_shuzi.getWidth()/10, image_shuzi.getHeight(), sh.getLv(),
							246, 174);
			ALUtil.drawImageNumber(g, image_shuzi, image_shuzi.getWidth()/10, image_shuzi.getHeight(), sh.getHit()[sh.getLv()-1], 
							254, 194);
			ALUtil.drawImageNumber(g, image_shuzi, image_shuzi.getWidth()/10, image_shuzi.getHeight(), sh.getTime()[sh.getLv()-1], 
										259, 214);
		}else {
			g.setColor(0);
			g.drawString("---", 246, 177, 20);
			g.drawString("---", 254, 197, 20);
			g.drawString("---", 259, 217, 20);
		}
		
		// At level 5 or more there is no next level, so the cost and next-level figures become
		// dashes.
		if (sh.getLv()>=5) {
			g.setFont(20);
			g.setColor(0);
			g.drawString("---", 170, 360,20);
			g.drawString("---", 242, 273,20);
			g.drawString("---", 252, 293,20);
			g.drawString("---", 257, 312,20);
		}else {
			ALUtil.drawMyString(g, "所需金币:", 68, 375,23);
			ALUtil.drawMyString(g, "当前金币:", 68, 425,23);
			ALUtil.drawImageNumber(g, image_money, image_money.getWidth()/10, image_money.getHeight(), GameData.money, 
							173, 400);
			// Raises a negative level to 0 before it is used as an index; this writes sh.lv
			// itself.
			if (sh.getLv()<0) {
				sh.lv = 0;
			}else if (sh.getLv()>5) {
				sh.lv = 5;
			}
			// Cost and next-level stats read index lv: at level 2 it shows getMoney()[2], level 3,
			// getHit()[2] and getTime()[2].
			ALUtil.drawImageNumber(g, image_money, image_money.getWidth()/10, image_money.getHeight(), sh.getMoney()[sh.getLv()], 
							173, 350);
			ALUtil.drawImageNumber(g, image_shuzi, image_shuzi.getWidth()/10, image_shuzi.getHeight(), sh.getLv()+1,
						242, 268);
			ALUtil.drawImageNumber(g, image_shuzi, image_shuzi.getWidth()/10, image_shuzi.getHeight(), sh.getHit()[sh.getLv()], 
							252, 288);
			ALUtil.drawImageNumber(g, image_shuzi, image_shuzi.getWidth()/10, image_shuzi.getHeight(), sh.getTime()[sh.getLv()],
							257, 307);
		}
	
	}
	
	
	@Override
	public void pointerMove(int x, int y) {
	}

	@Override
	public void pointerPressed(int x, int y) {
		// Any press hides the help image and is still handled below.
		if (bol_show_help) {
			bol_show_help = false;//取消显示帮助
		}
		// While the flash animation runs, every other press is ignored.
		if (bol_donghua) {
			return;
		}
		// Outside the tutorial the back button and any slot can be hit; where boxes overlap, the
		// last matching slot wins.
		if (!bol_show_help_game1&&!bol_show_help_game2) {
			if (ALUtil.hitPoint(x, y, fanhuiX, fanhuiY,142,57)) {
				bol_fanhui = true;
			}
			for (int i = 0; i < JianTouX.length; i++) {
				if (ALUtil.hitPoint(x, y, JianTouX[i], JianTouY[i],111,141)) {
					JianTouWeiZhi = (short)i;
				}
			}
		}else {
			// During the tutorial only slot 1 reacts, and it moves step one to step two.
			if (ALUtil.hitPoint(x, y, JianTouX[1], JianTouY[1],111,141)) {
				JianTouWeiZhi = 1;
				bol_show_help_game1 = false;//取消指导一
				bol_show_help_game2 = true;//开启指导二
			}
		}
		// The button works outside the tutorial and in step two; its touch box is
		// image_button[0]'s size padded by 20 pixels on every side.
		if (!bol_show_help_game1) {
			if (ALUtil.hitPoint(x, y, button_x-20, button_y-20,image_button[0].getWidth()+40,image_button[0].getHeight()+40)) {
				bol_show_help_game2 = false;//取消指导二
				// Live heroes are upgraded; dead ones are revived.
				if (bol_live[JianTouWeiZhi]) {
					if (JianTouWeiZhi == 0) {
						pressed0(HeroData.MT);
					}else if (JianTouWeiZhi == 1) {
						pressed0(HeroData.SM);
					}else if (JianTouWeiZhi == 2) {
						pressed0(HeroData.DZ);
					}else if (JianTouWeiZhi == 3) {
						pressed0(HeroData.LR);
					}else if (JianTouWeiZhi == 4) {
						pressed0(HeroData.FS);
					}else if (JianTouWeiZhi == 5) {						
						pressed0(HeroData.XD);
					}
				}else {
					// Revival is refused once GameData.WeiZhi reaches 4; each successful revival
					// adds one to it.
					if (GameData.WeiZhi<4 && !bol_live[JianTouWeiZhi]) {
						if (JianTouWeiZhi == 0) {
							pressed1(HeroData.MT);
						}else if (JianTouWeiZhi == 1) {
							pressed1(HeroData.SM);
						}else if (JianTouWeiZhi == 2) {
							pressed1(HeroData.DZ);
						}else if (JianTouWeiZhi == 3) {
							pressed1(HeroData.LR);
						}else if (JianTouWeiZhi == 4) {
							pressed1(HeroData.FS);
						}else if (JianTouWeiZhi == 5) {						
							pressed1(HeroData.XD);
						}
					}
				}
			}
		}
		
	}
	
	/**
	 * 升级
	 * @param sh
	 */
	private void pressed0(SuperHero sh){
		// The price is getMoney()[lv], read before the level rises. Level 1 pays getMoney()[1] and
		// becomes level 2. At the cap there is no price to read.
		if (sh.getLv()>=5 || (GameData.money-sh.getMoney()[sh.getLv()])>=0) {
			// At level 5 or more the outer test passes without reading a price, this branch is
			// skipped, and the press does nothing and opens no dialog.
			if (sh.getLv()<5) {
				bol_donghua = true;
				// With money 300 and a price of 200, money becomes 100 and the level rises by one.
				GameData.money = GameData.money-sh.getMoney()[sh.getLv()];
				sh.setLv(sh.getLv()+1);
				if (GameData.bol_music) {//是否开启声音
					AssetsSound as = new AssetsSound("gameing/lv_up.ogg");
					as.play();
					as.release();
				}
			}
		}else {
			// Too little money opens the dialog and leaves money and level unchanged.
			Activity.am.dialog_money_buzu();
		}
	}
	
	/**
	 * 复活
	 * @param sh
	 */
	private void pressed1(SuperHero sh){
		// The price is getMoney()[lv] at the current level; on success the level rises by one,
		// sh.init() runs and WeiZhi counts one more revival.
		if ((GameData.money-sh.getMoney()[sh.getLv()])>=0) {
			// The flash animation is what later marks the slot live in logic().
			bol_donghua = true;
			GameData.money = GameData.money-sh.getMoney()[sh.getLv()];
			sh.setLv(sh.getLv()+1);
			sh.init();
			GameData.WeiZhi++;
			if (GameData.bol_music) {//是否开启声音
				AssetsSound as = new AssetsSound("gameing/lv_up.ogg");
				as.play();
			    as.release();
			}
		
		}else {
			Activity.am.dialog_money_buzu();
		}
	}


	@Override
	public void pointerReleased(int x, int y) {
		// During the tutorial the back-button state is left as it is.
		if (!bol_show_help_game1&&!bol_show_help_game2) {
			bol_fanhui = false;
		}
	}


	@Override
	public void gc() {
	}

}
