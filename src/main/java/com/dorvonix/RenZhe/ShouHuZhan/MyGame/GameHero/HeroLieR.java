/*
 * Drives one hero that locks onto a foe from Game.game's foe pond and fires homing GenZongDanDaoLR
 * shots at it on a cooldown. It also fires a skill shot when the player taps the hero while the
 * skill is charged. init must run before logic, paint or pointerPressed, because it loads the
 * shared images from HeroLieRres and places the hero at slot GameData.WeiZhi. Each logic tick
 * charges the skill, checks or picks the locked foe, spawns and prunes shots in vzd, then steps
 * the cont counter that paint reads to choose an idle or attack frame.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.SuperFoe;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GenZongDanDaoLR;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GenZongDanDaoLRJN;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class HeroLieR extends SuperHero{

	//--------------------------------------------------------------逻辑变量
	private int x,y;
	
	/**
	 * Taken from the first hero frame; used to aim shots from the hero's center (x + w/2, y + h/2)
	 * and to widen the skill tap box.
	 */
	private int w,h;  //图片宽高
	//--------------------------------------------------------------逻辑变量end
	
	//--------------------------------------------------------------图片
	private LImage[] image_hero;
	private LImage image_mthit;
	private LImage[] image_mthitover;
	private LImage image_JNhit0,image_JNhit1;
	/**
	 * Stays null until the first successful skill tap; logic and paint touch it only while
	 * bol_jineng1 is true, which pointerPressed sets in the same step that creates it.
	 */
	private GenZongDanDaoLRJN gzddlrjn;
	//--------------------------------------------------------------图片end
	

	
    private Vector<GenZongDanDaoLR> vzd;	
	
	/**
	 * Animation counter shared by logic and paint. In STOP it wraps to 0 after passing 30, and in
	 * HIT the hero returns to STOP once it passes 12.
	 */
	private int cont = 0;

	//攻击CD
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
	
	//是否显示
	private boolean bol_show = false;
	public HeroLieR()
	{
		// Both arrays are indexed by lv - 1. The cooldown in ticks is time[l] * 3, so every level
		// waits 4 * 3 = 12 ticks between shots.
		hit = new int[]{4,8,12,16,20};
		//多久攻击一次
		time = new int[]{4,4,4,4,4};
		money = HeroData.hero_money;
	}
	
	@Override
	public void init() {
		HeroLieRres.load();
		// Only slots 0 to 3 of GameData.p are read; for a larger slot x and y keep their default
		// 0.
		if(GameData.WeiZhi > 3)
			System.out.println("HeroMT class error");
		else
		{
			x = GameData.p[GameData.WeiZhi].x;
			y = GameData.p[GameData.WeiZhi].y;
		}
		// Paint uses frames 0 and 1 for idle and frames 2 to 4 for attack.
		image_hero = HeroData.getImage(5);
		vzd = new Vector<GenZongDanDaoLR>();
		//技能
		{
			image_mthit = HeroLieRres.image_mthit;
			image_mthitover = HeroLieRres.image_mthitover;
			image_JNhit0 = HeroLieRres.image_JNhit0;
			image_JNhit1 = HeroLieRres.image_JNhit1;
		}
		
		bol_show = true;
		w = image_hero[0].getWidth();
		h = image_hero[0].getHeight();
	}
	
	@Override
	public void logic() {
		if(bol_show)
		{
			// While the skill is ready, jineng_cont cycles 0 to 5, so paint's jineng_cont >> 1
			// shows image_fennu frames 0, 1 and 2, each for two ticks.
			if(bol_jineng)
			{
				jineng_cont++;
				if(jineng_cont >= 6)
					jineng_cont = 0;
			}
			else{
				jineng_cont1++;
				// Every 181 ticks the skill becomes ready, but only if GameData.JiNeng[MY_LR] is not
				// 0. The counters reset either way, so the check repeats.
				if(jineng_cont1 > 180)
				{
					if(GameData.JiNeng[GameData.MY_LR] != 0)
						bol_jineng = true;
					jineng_cont = 0;
					jineng_cont1 = 0;
				}
			}
			if(bol_jineng1)
			{
				gzddlrjn.logic();
			}
			
			
			// With an empty foe pond nothing below runs. Shots in vzd are stepped only in the
			// locked branch, so they do not move on a tick spent picking a target.
			if(Game.game.getFoe_pond().size()>=1)
			{
				if(bol_SuoDing)
				{
					//锁定外星人状态
					for(int i=0;i<Game.game.getFoe_pond().size();i++)
					{
						// Finds the locked foe by foe_shu. If no foe matches, bol_foe_die and
						// bol_juli keep their values from the previous tick.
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
					// l is clamped to 4 for the time lookup; for example lv 7 gives l = 4.
					int l = lv - 1;
					if(lv - 1 >4)
					{
						l = 4; 
					}
					// When the locked foe is dead the lock is dropped, so the next tick runs the
					// selection branch and picks a new target.
					if(!bol_foe_die)//外星人没死
					{
						//攻击CD  一定距离才攻击
						if(bol_juli && zdCD_cont >= time[l]*3)
						{
							zdCD_cont = 0;
							// The shot starts at the hero's center and homes on foe_shu with
							// damage hit[lv-1].
							vzd.addElement(new GenZongDanDaoLR(image_mthit,image_mthitover,x+(w>>1),y+(h>>1),foe_shu,hit[lv-1]));
							// If an attack pose is already playing, the new shot is released at
							// once. Otherwise it is released when the HIT pose ends in the switch
							// below.
							if(select_main==HIT)
							{
								if(vzd.size()>=1)
								{
									vzd.elementAt(vzd.size()-1).setlive(true);
								}
							}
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
						// Stepping i back after a removal keeps the loop from skipping the element
						// that shifts into slot i.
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
					// temp starts at the 1000000 sentinel, meaning no candidate found yet.
					int suoding_i = -1;
					// First pass: finds the lowest foe_shu among living foes not yet locked, and
					// marks only that foe locked.
					int i=0;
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
					// Marking the chosen foe makes the same first pass in other heroes skip it, so
					// heroes spread over different foes; HeroMT runs the same pass.
					if(suoding_i >= 0)
					{
						Game.game.getFoe_pond().elementAt(suoding_i).setBol_suoding(true);
					}
					//如果人数没被变  就找出人数最小的就行
					if(temp == 1000000)
					{
						// This fallback runs when every living foe is already locked. It shares
						// the lowest foe_shu without marking anything; for example, locked foes 3
						// and 5 give target 3.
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
					// If no living foe exists, foe_shu becomes 1000000, which the locked branch's
					// search matches against no foe.
					foe_shu = temp;
					bol_SuoDing = true;
					
				}
			}
			
			// Idle runs a 31-tick cycle. The attack pose lasts 13 ticks, then returns to STOP and
			// releases the newest held shot.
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
					if(vzd.size()>=1)
					{
						vzd.elementAt(vzd.size()-1).setlive(true);
					}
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
				// The charged glow is drawn 8 px left of and 10 px above the hero.
				g.drawImage(image_fennu[jineng_cont>>1], x - 8,y - 10,20);
			}
			switch (select_main) {
			case STOP://不动
				// Idle shows frames 0 and 1 alternating every 5 ticks for cont 0 to 15, then holds
				// frame 0; for example cont 7 gives (7 / 5) % 2 = 1.
				if(cont > 15)
					g.drawImage(image_hero[0], x , y , 20);
				else
					g.drawImage(image_hero[(cont/5)%2], x , y , 20);//动画
				break;
			case HIT://攻击
				// Attack frames: cont 0 to 3 shows frame 2, 4 to 7 shows frame 3, 8 to 11 shows
				// frame 4, and cont 12 gives (3 % 3) + 2 = frame 2.
				g.drawImage(image_hero[(cont/4)%3+2],x,y,20);
				break;
			default:
				break;
			}
			if(bol_jineng1)
			{
				gzddlrjn.paint(g);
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
				// The tap box is the hero's bounds grown by 10 px on every side.
				if(ALUtil.hitPoint(mouseX, mouseY, x - 10, y - 10, w +20, h+20))
				{
					//音效
					if(GameData.bol_music)
					{
						// A sound object is created, played and released on each skill tap.
						AssetsSound sound_boss = new AssetsSound("gameing/shifang.ogg");
						sound_boss.play();
						sound_boss.release();
					}
					//动画
					bol_jineng = false;
					// Nothing shown here clears bol_jineng1; the next skill tap replaces gzddlrjn
					// instead.
					bol_jineng1 = true;//进入技能状态
					jineng_cont = 0;
					jineng_cont1 = 0;
					//伤害  分级读取
					{
						int hit_temp = hit[lv-1];
						// Skill damage uses the lower of hero level and GameData.JiNeng[MY_LR]. For
						// example, lv 4 with JiNeng[MY_LR] = 2 gives hit[1] = 8.
						if(GameData.JiNeng[GameData.MY_LR]<lv)
							hit_temp = hit[GameData.JiNeng[GameData.MY_LR]-1];
						// The skill shot starts at the hero's center and targets whatever foe_shu
						// is locked at tap time.
						gzddlrjn = new GenZongDanDaoLRJN(image_JNhit0,image_JNhit1, x+(w>>1), y+(h>>1), foe_shu,hit_temp);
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
