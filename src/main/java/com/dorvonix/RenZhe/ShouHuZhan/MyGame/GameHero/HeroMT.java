/*
 * Drives one hero that locks onto a foe from Game.game's foe pond and fires ZhuanDanDao shots at
 * it every 90 ticks. A tap on the charged hero launches a skill shot whose damage is a fraction of
 * the locked foe's current HP. init must run first, since it loads HeroMTres images and sets the
 * position. Per tick, logic charges the skill, keeps or reselects the lock, spawns and prunes
 * shots in vzd, and steps cont. paint reads cont to draw idle or attack frames.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.SuperFoe;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.ZhuanDanDao;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.ZhuanDanDaoMTJN;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class HeroMT extends SuperHero{

	//--------------------------------------------------------------逻辑变量
	private int x,y;
	
	private int w,h;  //图片宽高
	//--------------------------------------------------------------逻辑变量end
	
	//--------------------------------------------------------------图片
	private LImage[] image_hero;
	private LImage image_mthit,image_mtjn;
	private LImage[] image_mthitover;
	private ZhuanDanDaoMTJN zddmtjn;
	//--------------------------------------------------------------图片end
	
	private LImage[] image_mtjnEnd = new LImage[5];
    private Vector<ZhuanDanDao> vzd;	
	
	private int cont = 0;

	//CD时间
	//MT的攻击CD
	private int zdCD_cont = 0;
	
	//主行为 
	//0-静止 1-攻击 2-技能
	private int select_main = 0;
	private final static int STOP = 0;
	private final static int HIT = 1;
	private final static int SKILL = 2;
	
	//是否锁定外星人
	private boolean bol_SuoDing = false;
	//外星人ID
	private int foe_shu;	
	//是否距离适合-到达屏幕的700px位置
	private boolean bol_juli = false;
	//外星人是否死亡
	private boolean bol_foe_die;
	
	//技能伤害系数
	private double[] JiNengHit = {0.25,0.35,0.5,0.7,0.95};

	//是否显示
	private boolean bol_show = false;
	
	public HeroMT()
	{
		hit = new int[]{25,50,75,120,200};//攻击力
		// Every level waits 30 * 3 = 90 ticks between shots.
		time = new int[]{30,30,30,30,30}; //攻击间隔
		money = HeroData.hero_money;
	}
	
	@Override
	public void init() {
		HeroMTres.load();
		// Only slots 0 to 3 of GameData.p are read; for a larger slot x and y stay 0.
		if(GameData.WeiZhi > 3)
			System.out.println("HeroMT class error");
		else
		{
			x = GameData.p[GameData.WeiZhi].x;
			y = GameData.p[GameData.WeiZhi].y;
		}
		// Frame set 0 supplies idle frames 0 and 1 and attack frames 2 to 4.
		image_hero = HeroData.getImage(0);
		vzd = new Vector<ZhuanDanDao>();
		//技能
		{
			image_mthit = HeroMTres.image_mthit;
			image_mtjn = HeroMTres.image_mtjn;
			image_mthitover = HeroMTres.image_mthitover;
			image_mtjnEnd = HeroMTres.image_mtjnEnd;
			
		}
		bol_show = true;
		
		w = image_hero[0].getWidth();
		h = image_hero[0].getHeight();
		System.out.println("heroMT init over");
	}
	
	@Override
	public void logic() {
		if(bol_show)
		{
			// While charged, jineng_cont cycles 0 to 5, and paint halves it to pick glow frames 0,
			// 1 and 2.
			if(bol_jineng)
			{
				jineng_cont++;
				if(jineng_cont >= 6)
					jineng_cont = 0;
			}
			else{
				jineng_cont1++;
				// Every 181 ticks the skill becomes ready, but only if GameData.JiNeng[MY_MT] is not
				// 0. The counters reset either way.
				if(jineng_cont1 > 180)
				{
					if(GameData.JiNeng[GameData.MY_MT] != 0)
						bol_jineng = true;
					jineng_cont = 0;
					jineng_cont1 = 0;
				}
			}
			
			
			if(bol_jineng1)
			{
				zddmtjn.logic();
			}
			
			if(Game.game.getFoe_pond().size()>=1)
			{
				if(bol_SuoDing)
				{
					//锁定外星人状态
					for(int i=0;i<Game.game.getFoe_pond().size();i++)
					{
						// Locates the locked foe by foe_shu; if it is gone, the death and distance
						// flags keep their last values.
						if(foe_shu == Game.game.getFoe_pond().elementAt(i).getFoe_shu())
						{
							//外星人是否死亡
							if(Game.game.getFoe_pond().elementAt(i).getSelect_main() == SuperFoe.status_DIE)
								bol_foe_die = true;
							else
								bol_foe_die = false;
							//外星人距离是否合适
							if(Game.game.getFoe_pond().elementAt(i).x < 700)
								bol_juli = true;
							else
								bol_juli = false;
							break;
						}
					}
					zdCD_cont++;
					// l is clamped to 4 so the time lookup stays in range.
					int l = lv - 1;
					if(lv - 1 >4)
					{
						l = 4; 
					}
					//攻击CD
					if(!bol_foe_die)
					{
						//攻击CD
						if(bol_juli && zdCD_cont >= time[l]*3)
						{
							zdCD_cont = 0;
							// Each shot starts at the hero's center and targets foe_shu with
							// damage hit[lv-1]. No setlive call is made here, unlike the held
							// shots of HeroLieR.
							vzd.addElement(new ZhuanDanDao(image_mthit,image_mthitover,x+(w>>1),y+(h>>1),foe_shu,hit[lv-1]));
							select_main = HIT;
							cont = 0;
						}
					}					
					else
					{
						//锁定外星人死亡 就将锁定取消
						bol_SuoDing = false;
					}
					//子弹
					/////////////////////////////////////////////////////子弹集合
					if(vzd.size()>=1)
					{
						// Decrementing i after removal keeps the next shot from being skipped.
						for(int i=0;i<vzd.size();i++)
						{
							vzd.elementAt(i).logic();
							if(vzd.elementAt(i).getLD())
							{
								vzd.removeElementAt(i);
								i--;
							}
						}
					}
				}
				else
				{
					//锁定外星人
					//外星人选择规则
					int temp = 1000000;//最大人数
					int suoding_i = -1;
					int i=0;
					// First pass: finds the lowest foe_shu among living foes not yet locked, and
					// marks only that foe locked.
					for(i=0;i<Game.game.getFoe_pond().size();i++)
					{
						//不是死亡状态
						if(Game.game.getFoe_pond().elementAt(i).getSelect_main()!=SuperFoe.status_DIE && !Game.game.getFoe_pond().elementAt(i).isBol_suoding())
						{
							if(temp > Game.game.getFoe_pond().elementAt(i).getFoe_shu()){//人数小于现在的 记录人数
								temp = Game.game.getFoe_pond().elementAt(i).getFoe_shu();
								suoding_i = i;
							}
						}
					}
					if(suoding_i >= 0)
					{
						// The marked foe is skipped by the first pass of other heroes that use
						// this selection, so targets spread out.
						Game.game.getFoe_pond().elementAt(suoding_i).setBol_suoding(true);
					}
					//如果人数没被变  就找出人数最小的就行
					if(temp == 1000000)
					{
						// Runs only when every living foe is already locked; the lowest foe_shu
						// among them is shared without marking.
						for(i=0;i<Game.game.getFoe_pond().size();i++)
						{
							//不是死亡状态
							if(Game.game.getFoe_pond().elementAt(i).getSelect_main()!=SuperFoe.status_DIE )
							{
								if(temp > Game.game.getFoe_pond().elementAt(i).getFoe_shu()){//人数小于现在的 记录人数
									temp = Game.game.getFoe_pond().elementAt(i).getFoe_shu();
								}
							}
						}
					}
					// With no living foe, foe_shu is left at the 1000000 sentinel.
					foe_shu = temp;
					bol_SuoDing = true;
					
				}
			}
			
			// Idle loops over 31 ticks. The attack pose lasts 13 ticks before returning to STOP.
			switch (select_main) {
			case STOP://不动
				cont++;
				if(cont > 30)
					cont = 0;
				break;
			case HIT://攻击
				cont++;
				if(cont > 12)
				{
					cont = 0;
					select_main = STOP;
				}
				break;
			default:
				break;
			}
			
			
		}
		
	}

	@Override
	public void paint(LGraphics g) {
		if(bol_show)
		{
			if(bol_jineng)
			{
				g.drawImage(image_fennu[jineng_cont>>1], x - 8,y - 10,20);
			}
			switch (select_main) {
			case STOP://不动
				if(cont > 15)
					g.drawImage(image_hero[0], x , y , 20);
				else
					g.drawImage(image_hero[(cont/5)%2], x , y , 20);//动画
				break;
			case HIT://攻击
				g.drawImage(image_hero[(cont/4)%3+2],x,y,20);
				break;
			default:
				break;
			}
			if(bol_jineng1)
			{
				zddmtjn.paint(g);
			}
			if(vzd.size()>=1)
			{
				for(int i=0;i<vzd.size();i++)
				{
					vzd.elementAt(i).paint(g);
				}
			}
		} 
	}

	@Override
	public void pointerMove(int x, int y) {
		
	}

	@Override
	public void pointerPressed(int mouseX, int mouseY) {
		if(bol_show)
		{
			//点触技能
			if(bol_jineng)
			{
				// The tap box extends 10 px beyond the hero on each side.
				if(ALUtil.hitPoint(mouseX, mouseY, x - 10, y - 10, w +20, h+20))
				{
					//音效
					if(GameData.bol_music)
					{
						AssetsSound sound_boss = new AssetsSound("gameing/shifang.ogg");
						sound_boss.play();
						sound_boss.release();
					}
					//动画
					bol_jineng = false;
					bol_jineng1 = true;//进入技能状态
					jineng_cont = 0;
					jineng_cont1 = 0;
					//伤害  分级读取
					{
						int hh = 0;
						// lv_temp is the JiNengHit index, taken from the lower of lv and
						// GameData.JiNeng[MY_MT].
						int lv_temp = lv - 1;
						// The skill level used is the lower of hero level and GameData.JiNeng[MY_MT].
						if(GameData.JiNeng[GameData.MY_MT]<lv)
							lv_temp = GameData.JiNeng[GameData.MY_MT] - 1;
						for(int i=0;i<Game.game.getFoe_pond().size();i++)
						{
							//锁定外星人
							if(foe_shu == Game.game.getFoe_pond().elementAt(i).getFoe_shu())
							{
								// Damage is the foe's current HP scaled by the fraction, with a
								// floor of 1; for example HP 400 at index 2 gives 400 * 0.5 = 200.
								// If the locked foe is not found, hh stays 0.
								hh = (int)(Game.game.getFoe_pond().elementAt(i).HP * JiNengHit[lv_temp]);
								if(hh<1) hh = 1;
								break;
							}
							
						}
						zddmtjn = new ZhuanDanDaoMTJN(image_mtjn,image_mtjnEnd, x+(w>>1), y+(h>>1), foe_shu,hh);
						// The skill shot is made live as soon as it is created.
						zddmtjn.setlive(true);
					}
				}
				
			}
		}
	}

	@Override
	public void pointerReleased(int x, int y) {
		
	}

	@Override
	public void gc() {
		
	}

}
