/*
 * Runs one battle stage. init loads images, hero data and the stored HP; logic advances one frame
 * while the stage is live; paint draws it; the Mouse handlers send touches to the menu, the shop,
 * the heroes or the on-screen buttons. logic spawns foes using the Foe_biao caps until the level
 * total in guaiwu_zongshu is passed, and keeps foe_pond roughly ordered by Y. A stage is won when
 * every foe is spawned and cleared, and lost when GameData.HP reaches zero; both save money and HP
 * and swap the music. A later tap sets bol_gc false, which stops logic and paint, and switches the
 * display.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import com.dorvonix.RenZhe.ShouHuZhan.Activity;
import com.dorvonix.RenZhe.ShouHuZhan.GameMain;
import com.dorvonix.RenZhe.ShouHuZhan.MyCanvas;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv0;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv0res;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv1;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv1res;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv2;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv2res;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv3;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv3res;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv4;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv4res;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv5;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.FoeLv5res;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.SuperFoe;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero.HeroData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages_Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages_gameMenu;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyLine;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;
import com.dorvonix.RenZhe.ShouHuZhan.tool.MyRecord;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * 游戏Game
 */
public class Game extends GameMain {

	// 此游戏小类的实例(供其他类引用)
	public static Game game;

	// 图片类型后缀
	public final static String strpng = ".png";

	// 是否显示帮助面板
	public static boolean bol_show_help_game = false;

	// 各关卡的背景音乐
	public static String str_bkmusic[] = { "gameing/zhandoumusic.mid",
			"gameing/zhandoumusic2.mid", "gameing/bk3.mid" };

	// 游戏是否暂停
	public static boolean bol_Pause = false;

	// 游戏菜单对像
	private GameMenu GMenu;
	/**
	 * True while the in-game menu is open; MouseDown and MouseUp then pass input only to GMenu.
	 */
	private boolean bol_menu = false;
	/**
	 * Frames since the menu opened, capped at 10; MouseUp accepts the menu's return button only
	 * once this passes 8, then resets it to 0.
	 */
	private int MenuCont = 0;

	// 影子
	public LImage image_yingzi;

	// 金币显示
	private LImage image_money;

	// 退出按键
	private LImage image_fanhui0, image_fanhui1;
	/**
	 * Set when a press lands on the exit button. paint then shows image_fanhui0, and MouseUp opens
	 * the exit dialog only if the release lands on the button while this is still set.
	 */
	private boolean bol_fanhui;

	// 成功画面
	private int shengli_cont;
	/**
	 * Index 7 is the backdrop for both the win and loss screens; indexes 0 and 3 are the win
	 * layers.
	 */
	private LImage[] image_shengli;
	/**
	 * Star-twinkle step, advanced in paint rather than logic and wrapped back to 0 after 20.
	 */
	private int shengli_cont2;
	private LImage[] image_xing;

	// 失败画面
	private LImage[] image_gameover;
	/**
	 * Rotation step for the loss screen, cycling 0..36; each spinning image is rotated by
	 * over_cont * 10.
	 */
	private int over_cont;
	/**
	 * True while the stage is being played. Once cleared by a win or loss, logic only advances
	 * shengli_cont and MouseUp only handles the tap that leaves.
	 */
	private boolean bol_gameover = true;
	private boolean bol_shengli = false;
	private boolean bol_over = false;

	// 光点
	private Vector<guang> v_guang;

	// 音乐图标动画帧
	private int music_cont = 0;

	// 水晶
	private LImage image_shuijing0;
	private LImage image_shuijing1;
	/**
	 * Set from outside through setBol_beigongji. paint shows image_shuijing1 for a single frame
	 * and then clears it, so the hit image stays only while it is set again every frame.
	 */
	private boolean bol_beigongji = false;

	// 是否显示第一关帮助
	private boolean bol_show_help_game1 = false;
	/**
	 * Frame counter for the level-1 help, wrapped after 1000. paint shows the highlight while
	 * (count / 5) % 2 == 0, so it is on for 5 frames and off for 5.
	 */
	private int bol_new_point2_cont = 0;

	// 业子
	private LImage[] image_yezi;
	/**
	 * paint draws image_yezi[yezi_cont >> 3], so each image lasts 8 frames. With 4 images the
	 * counter runs 0..31.
	 */
	private int yezi_cont = 0;

	// 背景
	private LImage[] image_bk;
	// 菜单图标
	private LImage image_menu;

	// 敌人的出现时间
	private int time_kongzhi = 150;
	// 转光点坐标
	private int zhuan_x;
	private int zhuan_y;
	/**
	 * zhuan_x and zhuan_y trace a square from 0 to 90; zhuan_cont picks the side (0 right, 1 down,
	 * 2 left, 3 up).
	 */
	private int zhuan_cont = 0;

	// 当前敌人状况
	private int DangQianCont_All[] = new int[6];

	// 敌人的表
	private int Foe_biao[][] = new int[7][];

	// 各关卡敌人总数
	private int guaiwu_zongshu[];

	/**
	 * 精灵的怪物
	 */
	public FoeLv0res fl0;
	public FoeLv1res fl1;
	public FoeLv2res fl2;
	public FoeLv3res fl3;
	public FoeLv4res fl4;
	public FoeLv5res fl5;
	/**
	 * 注意 英雄在MyImages_Game加载 英雄图片
	 */

	// 商店
	private MyShop mshop;

	// 怪物集合
	private Vector<SuperFoe> foe_pond;

	// 游戏全局内计时器
	public int cont;

	// 记录信息
	private MyRecord mr;

	@Override
	public void init() {
		// Publishes the active stage through the static Game.game.
		game = this;
		bol_Pause = false;
		// Must run before the MyImages_Game fields are read on the lines that follow.
		MyImages_Game.LoadImage();
		image_guang = MyImages_Game.image_guang;
		v_guang = new Vector<guang>();
		GameData.foe_shu = 0;
		MyLine.setMyLine();
		bol_menu = false;
		GMenu = new GameMenu();
		image_money = MyImages_Game.image_money;
		image_fanhui0 = MyImages_Game.image_fanhui0;
		image_fanhui1 = MyImages_Game.image_fanhui1;
		image_yezi = MyImages_Game.image_yezi;
		image_shuijing0 = MyImages_Game.image_shuijing0;
		image_shuijing1 = MyImages_Game.image_shuijing1;

		// 成功图片
		image_shengli = MyImages_Game.image_shengli;
		image_xing = MyImages_Game.image_xing;

		// 失败图片
		image_gameover = MyImages_Game.image_gameover;

		// 音乐按键
		image_music = MyImages_Game.image_music;

		bol_fanhui = false;

		// Resetting foe_shu restarts the spawn count that both the spawn test and the win test
		// read.
		GameData.WeiZhi = 0;
		GameData.foe_shu = 0;
		// HP is read from the "myhp" record and raised to at least 100; a stored 0 after a loss
		// therefore starts the next stage at 100.
		GameData.HP = MyRecord.getInstance().readInt("myhp");
		if (GameData.HP <= 100) {
			GameData.HP = 100;
		}

		// Hero images are loaded before HeroData.init runs, and logic and paint then use
		// HeroData.MT, SM, DZ, LR, FS and XD every frame.
		MyImages_Game.loadHero();// 英雄必须要用到，因此一定要加载
		HeroData.init();

		image_yingzi = MyImages_Game.image_yingzi;
		image_bk = MyImages_Game.image_bk;
		image_menu = MyImages_Game.image_menu;
		// Fills the foe resources fl0 to fl5 read just below.
		MyImages_Game.LoadImageRPG();// 怪物图片
		fl5 = MyImages_Game.fl5;
		fl4 = MyImages_Game.fl4;
		fl3 = MyImages_Game.fl3;
		fl2 = MyImages_Game.fl2;
		fl1 = MyImages_Game.fl1;
		fl0 = MyImages_Game.fl0;

		mshop = new MyShop();
		foe_pond = new Vector<SuperFoe>();
		
		// Level 1 opens with the help overlay, which holds the spawn timer until it is dismissed.
		if (Data.this_guanka == 1) {
			bol_show_help_game1 = true;
		}

	}

	/**
	 * music_cont cycles 0..3, so this array needs at least four frames.
	 */
	private LImage[] image_music;

	public Game() {
		// Builds the per-level spawn caps; the totals below depend on these rows.
		Foe_biao[0] = new int[] { 40, 10, 0, 0, 0, 0 };

		Foe_biao[1] = new int[] { 40, 25, 5, 0, 0, 0 };

		Foe_biao[2] = new int[] { 25, 20, 15, 15, 0, 0 };

		Foe_biao[3] = new int[] { 30, 25, 20, 15, 15, 0 };

		Foe_biao[4] = new int[] { 35, 30, 25, 20, 15, 10 };

		Foe_biao[5] = new int[] { 40, 35, 30, 25, 20, 15 };

		Foe_biao[6] = new int[] { 100, 250, 500, 700, 900, 1050 };

		// Level 1, for example, totals 40 + 10 = 50, so the stage is won once foe_shu exceeds 50
		// and foe_pond is empty.
		guaiwu_zongshu = new int[] {
				Foe_biao[0][0] + Foe_biao[0][1] + Foe_biao[0][2]
						+ Foe_biao[0][3] + Foe_biao[0][4] + Foe_biao[0][5],
				Foe_biao[1][0] + Foe_biao[1][1] + Foe_biao[1][2]
						+ Foe_biao[1][3] + Foe_biao[1][4] + Foe_biao[1][5],
				Foe_biao[2][0] + Foe_biao[2][1] + Foe_biao[2][2]
						+ Foe_biao[2][3] + Foe_biao[2][4] + Foe_biao[2][5],
				Foe_biao[3][0] + Foe_biao[3][1] + Foe_biao[3][2]
						+ Foe_biao[3][3] + Foe_biao[3][4] + Foe_biao[3][5],
				Foe_biao[4][0] + Foe_biao[4][1] + Foe_biao[4][2]
						+ Foe_biao[4][3] + Foe_biao[4][4] + Foe_biao[4][5],
				Foe_biao[5][0] + Foe_biao[5][1] + Foe_biao[5][2]
						+ Foe_biao[5][3] + Foe_biao[5][4] + Foe_biao[5][5],
				Foe_biao[6][0] + Foe_biao[6][1] + Foe_biao[6][2]
						+ Foe_biao[6][3] + Foe_biao[6][4] + Foe_biao[6][5] };

	}

	@Override
	public void logic() {
		// bol_gc turns false when the player leaves the result screen, which stops all logic.
		if (bol_gc) {
			if (GameData.HP <= 0) {
				GameData.HP = 0;
			}
			if (bol_gameover) {
				if (!bol_Pause) {
					// The help counter advances instead of cont, so the spawn timer is held while
					// help is shown.
					if (bol_show_help_game1) {
						bol_new_point2_cont++;
						if (bol_new_point2_cont > 1000) {
							bol_new_point2_cont = 0;
						}
					} else {

						cont++;
					}

					// Loss: money and HP are saved and the flags switch to the loss screen. The
					// music is swapped only when music is on and a player already exists.
					if (GameData.HP <= 0) {
						MyRecord.getInstance().saveInt("money", GameData.money);
						MyRecord.getInstance().saveInt("myhp", GameData.HP);
						bol_gameover = false;
						bol_over = true;

						GameData.HP = 0;
						if (GameData.bol_music && GameData.as != null) {
							GameData.as.stop();
							GameData.as.release();
							GameData.as = null;
							GameData.as = new AssetsSound(
									"gameing/gameover.mid");
							GameData.as.loop();
							GameData.as.play("gameing/gameover.mid");
						}
					}
					// Each frame makes one pass of adjacent swaps by getY, so the list moves
					// toward ascending Y over several frames instead of being fully sorted. Foes
					// flagged bol_delete get gc() and are removed.
					if (foe_pond.size() >= 1) {
						for (int i = 0; i < foe_pond.size(); i++) {
							if (i < foe_pond.size() - 1) {
								if (foe_pond.elementAt(i).getY() > foe_pond
										.elementAt(i + 1).getY()) {
									SuperFoe swap = foe_pond.elementAt(i);
									foe_pond.setElementAt(
											foe_pond.elementAt(i + 1), i);
									foe_pond.setElementAt(swap, i + 1);
								}
							}
							if (foe_pond.elementAt(i).bol_delete) {
								foe_pond.elementAt(i).gc();
								foe_pond.remove(i);

							}
						}
						for (int i = 0; i < foe_pond.size(); i++) {
							foe_pond.elementAt(i).logic();
						}
					}

					// Win needs foe_shu strictly above the level total and no live foes.
					// this_guanka - 1 must stay within 0..6.
					if (GameData.foe_shu > guaiwu_zongshu[Data.this_guanka - 1]
							&& foe_pond.size() == 0) {
						// 通关！
						if (Data.this_guanka >= Data.guanka
								&& Data.this_guanka <= 6) {

							mr = MyRecord.getInstance();
							mr.open("guanka");
							Data.this_guanka++;
							// 解锁下一关
							Data.guanka++;
							mr.addInt(Data.this_guanka);
							mr.save("guanka");
							mr.close();// 回收
							mr = null;

						}

						bol_gameover = false;
						bol_shengli = true;

						// The reward that the win screen shows.
						GameData.money += reward();
						MyRecord.getInstance().saveInt("money", GameData.money);
						MyRecord.getInstance().saveInt("myhp", GameData.HP);
						if (GameData.bol_music && GameData.as != null) {
							GameData.as.stop();
							GameData.as.release();
							GameData.as = null;
							GameData.as = new AssetsSound(
									"gameing/shengli.mid");
							GameData.as.loop();
							GameData.as.play("gameing/shengli.mid");
						}

					}

					// Spawning needs foe_shu at or below the level total and cont above
					// time_kongzhi; a foe is added only while foe_pond holds 30 or fewer.
					if ((GameData.foe_shu <= guaiwu_zongshu[Data.this_guanka - 1])
							&& cont > time_kongzhi) {
						if (foe_pond.size() <= 30) {
							// 随机
							int temp = 0;
							boolean bol_shuaguai = true;
							// Draws random types until one is still within its cap for this level.
							// The random range widens as foe_shu grows, so higher types appear
							// only later in the stage.
							while (bol_shuaguai) {

								// 第一关
								if (Data.this_guanka == 1) {

									if (GameData.foe_shu < 12) {
										temp = ALUtil.getRandomNumber(0, 1);
									} else if (GameData.foe_shu < 30) {
										temp = ALUtil.getRandomNumber(0, 2);
									} else {
										temp = ALUtil.getRandomNumber(0, 2);
									}

								// 第二关
								} else if (Data.this_guanka == 2) {
									if (GameData.foe_shu < 10) {
										temp = ALUtil.getRandomNumber(0, 1);
									} else if (GameData.foe_shu < 20) {
										temp = ALUtil.getRandomNumber(0, 2);
									} else if (GameData.foe_shu < 30) {
										temp = ALUtil.getRandomNumber(0, 3);
									} else {
										temp = ALUtil.getRandomNumber(0, 3);
									}
								// 第三关
								} else if (Data.this_guanka == 3) {
									if (GameData.foe_shu < 6) {
										temp = ALUtil.getRandomNumber(0, 1);
									} else if (GameData.foe_shu < 12) {
										temp = ALUtil.getRandomNumber(0, 2);
									} else if (GameData.foe_shu < 18) {
										temp = ALUtil.getRandomNumber(0, 3);
									} else if (GameData.foe_shu < 24) {
										temp = ALUtil.getRandomNumber(0, 4);
									} else {
										temp = ALUtil.getRandomNumber(0, 4);
									}
									// 第四关及以后
								} else if (Data.this_guanka >= 4) {
									if (GameData.foe_shu < 5) {
										temp = ALUtil.getRandomNumber(0, 1);
									} else if (GameData.foe_shu < 10) {
										temp = ALUtil.getRandomNumber(0, 2);
									} else if (GameData.foe_shu < 15) {
										temp = ALUtil.getRandomNumber(0, 3);
									} else if (GameData.foe_shu < 20) {
										temp = ALUtil.getRandomNumber(0, 4);
									} else if (GameData.foe_shu < 25) {
										temp = ALUtil.getRandomNumber(0, 5);
									} else {
										temp = ALUtil.getRandomNumber(0, 6);
									}
								}

								// 随机怪物类型 不超过最大值
								for (int i = 0; i < 6; i++) {
									if (temp == i) {
										// A type is accepted while its count is at most its cap;
										// its count is incremented before the foe is created
										// below.
										if (DangQianCont_All[i] <= Foe_biao[Data.this_guanka - 1][i]) {
											DangQianCont_All[i]++;
											bol_shuaguai = false;
										}
									}
								}
							}

							// 加入一个怪物
							// 注意 此处均为单个
							switch (temp) {
							case 0:
								foe_pond.addElement(new FoeLv0());
								break;

							case 1:
								foe_pond.addElement(new FoeLv1());
								break;

							case 2:
								foe_pond.addElement(new FoeLv2());
								break;

							case 3:
								foe_pond.addElement(new FoeLv3());
								break;

							case 4:
								foe_pond.addElement(new FoeLv4());
								break;

							case 5:
								foe_pond.addElement(new FoeLv5());
								break;
							}

						}
						// Reset even when the pond was full, so a skipped spawn still waits a full
						// time_kongzhi.
						cont = 0;
						if (time_kongzhi >= 40) {
							if (GameData.foe_shu % 5 == 0) {
								time_kongzhi -= 3;
							}
						}
					}

					// Hero logic runs every unpaused frame, whether or not foes exist.
					HeroData.MT.logic();
					HeroData.SM.logic();
					HeroData.DZ.logic();
					HeroData.LR.logic();
					HeroData.FS.logic();
					HeroData.XD.logic();

					// 转光点沿方形路径移动
					if (zhuan_cont == 0) {
						zhuan_x += 10;
						if (zhuan_x > 80) {
							zhuan_cont = 1;
						}
					} else if (zhuan_cont == 1) {
						zhuan_y += 10;
						if (zhuan_y > 80) {
							zhuan_cont = 2;
						}
					} else if (zhuan_cont == 2) {
						zhuan_x -= 10;
						if (zhuan_x <= 0) {
							zhuan_cont = 3;
						}
					} else if (zhuan_cont == 3) {
						zhuan_y -= 10;
						if (zhuan_y <= 0) {
							zhuan_cont = 0;
							zhuan_y = 0;
							zhuan_x = 0;
						}
					}

					// 音乐
					if (GameData.bol_music) {
						// Cycles 0..3 to animate the music icon.
						music_cont++;
						if (music_cont >= 4) {
							music_cont = 0;
						}
					}

					yezi_cont++;
					if (yezi_cont > (image_yezi.length << 3) - 1) {
						yezi_cont = 0;
					}

				}

				// Shop and menu logic run outside the pause check, so they still animate while the
				// game is paused.
				if (mshop.isBol_open_close()) {
					// 商店逻辑
					mshop.logic();
				}
				if (bol_menu) {
					// 菜单逻辑
					GMenu.logic();
					if (MenuCont < 10) {
						MenuCont++;
					}
				}
			} else {
				// After the stage ends only the result timer moves; on a loss it is capped at 48
				// to match the slide-in in paint.
				if (bol_shengli) {
					shengli_cont++;
				}
				if (bol_over) {
					shengli_cont++;
					if (shengli_cont > 48) {
						shengli_cont = 48;
					}
				}
			}
		}
	}

	private LImage[] image_guang = new LImage[4];
	private boolean bol_gc = true;

	@Override
	public void paint(LGraphics g) {
		if (bol_gc) {


			g.setColor(0xffffffff);
			// Levels 1 to 5 have their own background; level 6 and above reuse image_bk[5].
			if (Data.this_guanka - 1 < 5) {
				g.drawImage(image_bk[Data.this_guanka - 1], 0, 0, 20);
			} else {
				g.drawImage(image_bk[5], 0, 0, 20);
			}
			g.setFont(15);

			if (bol_fanhui) {
				g.drawImage(image_fanhui0, 800 - image_fanhui0.getWidth(), 0,
						20);
			} else {
				g.drawImage(image_fanhui1, 800 - image_fanhui0.getWidth(), 0,
						20);
			}

			// Draw order sets overlap: XD, crystal, icons, DZ and LR, foes, then MT, FS, SM, the
			// leaves and the light effects.
			HeroData.XD.paint(g);

			//水晶
			if (bol_beigongji) {
				g.drawImage(image_shuijing1, 195, 275, 20);
				bol_beigongji = false;
			} else {
				g.drawImage(image_shuijing0, 195, 275, 20);
			}

			g.drawImage(image_menu, 800, 480, 40);

			// 音乐
			if (GameData.bol_music) {
				g.drawImage(image_music[music_cont], 690, 405, 20);
			}

			HeroData.DZ.paint(g);
			HeroData.LR.paint(g);

			if (foe_pond.size() >= 1) {
				for (int i = 0; i < foe_pond.size(); i++) {
					foe_pond.elementAt(i).paint(g);
				}

			}

			HeroData.MT.paint(g);
			HeroData.FS.paint(g);
			HeroData.SM.paint(g);

			g.drawImage(image_yezi[yezi_cont >> 3], 70, 359, 20);

			// Finished light effects get gc() and are removed; the others are drawn.
			if (v_guang.size() >= 1) {

				for (int i = 0; i < v_guang.size(); i++) {
					if (v_guang.elementAt(i).bol) {
						v_guang.elementAt(i).gc();
						v_guang.removeElementAt(i);
					} else {
						v_guang.elementAt(i).paint(g);
					}
				}
			}

			g.setColor(0);

			g.setColor(0xffffffff);
			g.setAlpha(200.0F);
			// Each dot is four stacked ovals, from 11 px down to 5 px, more opaque towards the
			// middle, all centred on the same point.
			g.fillOval(zhuan_x + 575 - 3, zhuan_y + 380 - 3, 11, 11);
			g.setAlpha(150.0F);
			g.fillOval(zhuan_x + 575 - 2, zhuan_y + 380 - 2, 9, 9);
			g.setAlpha(150.0F);
			g.fillOval(zhuan_x + 575 - 1, zhuan_y + 380 - 1, 7, 7);
			g.setAlpha(1.0F);
			g.fillOval(zhuan_x + 575, zhuan_y + 380, 5, 5);

			g.setAlpha(200.0F);
			// The four dots sit at (x, y), (90-x, 90-y), (90-x, y) and (x, 90-y) from 575,380.
			// With zhuan_x 30 and zhuan_y 0 they are at 605,380, 635,470, 635,380 and 605,470.
			g.fillOval(90 - zhuan_x + 575 - 3, 90 - zhuan_y + 380 - 3, 11, 11);
			g.setAlpha(150.0F);
			g.fillOval(90 - zhuan_x + 575 - 2, 90 - zhuan_y + 380 - 2, 9, 9);
			g.setAlpha(150.0F);
			g.fillOval(90 - zhuan_x + 575 - 1, 90 - zhuan_y + 380 - 1, 7, 7);
			g.setAlpha(1.0F);
			g.fillOval(90 - zhuan_x + 575, 90 - zhuan_y + 380, 5, 5);

			g.setAlpha(200.0F);
			g.fillOval(90 - zhuan_x + 575 - 3, zhuan_y + 380 - 3, 11, 11);
			g.setAlpha(150.0F);
			g.fillOval(90 - zhuan_x + 575 - 2, zhuan_y + 380 - 2, 9, 9);
			g.setAlpha(150.0F);
			g.fillOval(90 - zhuan_x + 575 - 1, zhuan_y + 380 - 1, 7, 7);
			g.setAlpha(1.0F);
			g.fillOval(90 - zhuan_x + 575, zhuan_y + 380, 5, 5);

			g.setAlpha(200.0F);
			g.fillOval(zhuan_x + 575 - 3, 90 - zhuan_y + 380 - 3, 11, 11);
			g.setAlpha(150.0F);
			g.fillOval(zhuan_x + 575 - 2, 90 - zhuan_y + 380 - 2, 9, 9);
			g.setAlpha(150.0F);
			g.fillOval(zhuan_x + 575 - 1, 90 - zhuan_y + 380 - 1, 7, 7);
			g.setAlpha(1.0F);
			g.fillOval(zhuan_x + 575, 90 - zhuan_y + 380, 5, 5);
			g.setAlpha(1.0F);
			// 金币
			ALUtil.drawImageNumber(g, image_money, image_money.getWidth() / 10,
					image_money.getHeight(), GameData.money, 480, 430);

			// HP uses the same digit strip, drawn at 360,430.
			ALUtil.drawImageNumber(g, image_money, image_money.getWidth() / 10,
					image_money.getHeight(), GameData.HP, 360, 430);
			// 菜单
			if (bol_menu) {
				GMenu.paint(g);
			}

			if (mshop.isBol_open_close()) {
				// 商店图片
				mshop.paint(g);
			} else {
				// Darkens everything except the column from x 575 to 675, and blinks a rounded box
				// over the menu hotspot that MouseDown tests at 580,380,85,90.
				if (bol_show_help_game1) {
					g.setColor(0);
					g.setAlpha(150.0F);
					g.fillRect(0, 0, 575, 480);
					g.fillRect(675, 0, 400, 480);
					g.setAlpha(1.0F);

					if ((bol_new_point2_cont / 5) % 2 == 0) {
						g.setColor(0xffffffff);
						g.setAlpha(150.0F);
						g.fillRoundRect(575, 380, 100, 100, 30, 30);
						g.setAlpha(1.0F);
					}
				}

				// Cleared by the next tap in MouseDown, which also unpauses.
				if (bol_show_help_game) {
					g.drawImage(MyImages_gameMenu.image_help_game, 0, 0, 20);
				}
			}


			// 成功页面

			if (bol_shengli) {
				// Backdrop first, then the layers fade in at alpha shengli_cont * 10 during the
				// first 25 frames.
				g.drawImage(image_shengli[7], 0, 0, 20);
				if (shengli_cont < 25) {
					g.setAlphaValue(shengli_cont * 10);
				}

				g.drawImage(image_shengli[0], 0, 0, 20);

				shengli_cont2++;
				g.drawImage(image_shengli[3], 0, 0, 20);
				if (shengli_cont2 > 20) {
					shengli_cont2 = 0;
				}
				// Four star positions twinkle in turn using xing frames 0,1,2,1,0; each hand-over
				// frame also shows the next position. Step 20 draws no star.
				switch (shengli_cont2) {
				case 0:
					g.drawImage(image_xing[0], 280, 135, 20);
					break;

				case 1:
					g.drawImage(image_xing[1], 280, 135, 20);
					break;

				case 2:
					g.drawImage(image_xing[2], 280, 135, 20);
					break;

				case 3:
					g.drawImage(image_xing[1], 280, 135, 20);
					break;

				case 4:
				case 5:
					g.drawImage(image_xing[0], 280, 135, 20);
					g.drawImage(image_xing[0], 420, 130, 20);
					break;

				case 6:
					g.drawImage(image_xing[1], 420, 130, 20);
					break;
				case 7:
					g.drawImage(image_xing[2], 420, 130, 20);
					break;

				case 8:
					g.drawImage(image_xing[1], 420, 130, 20);
					break;

				case 9:
				case 10:
					g.drawImage(image_xing[0], 420, 130, 20);
					g.drawImage(image_xing[0], 240, 160, 20);
					break;

				case 11:
					g.drawImage(image_xing[1], 240, 160, 20);
					break;
				case 12:
					g.drawImage(image_xing[2], 240, 160, 20);
					break;

				case 13:
					g.drawImage(image_xing[1], 240, 160, 20);
					break;

				case 14:
				case 15:
					g.drawImage(image_xing[0], 240, 160, 20);
					g.drawImage(image_xing[0], 540, 170, 20);
					break;

				case 16:
					g.drawImage(image_xing[1], 540, 170, 20);
					break;

				case 17:
					g.drawImage(image_xing[2], 540, 170, 20);
					break;

				case 18:
					g.drawImage(image_xing[1], 540, 170, 20);
					break;

				case 19:
					g.drawImage(image_xing[0], 540, 170, 20);
					break;
				}
				// reward() is read again here. this_guanka has not changed since logic added it,
				// so the shown amount matches the amount added.
				drawMyString(g, "过关奖励：", 360, 320, 23);
				ALUtil.drawImageNumber(g, image_money, image_money.getWidth()
						/ 10, image_money.getHeight(), reward(), 360, 330);
				drawMyString(g, "当前金币：", 360, 400, 23);
				ALUtil.drawImageNumber(g, image_money, image_money.getWidth()
						/ 10, image_money.getHeight(), GameData.money, 360, 410);
				g.setAlphaValue(0);

			}

			// 失败页面

			if (bol_over) {
				g.drawImage(image_shengli[7], 0, 0, 20);
				if (shengli_cont < 25) {
					g.setAlphaValue(shengli_cont * 10);
				}

				// Slides down 10 px per frame: y = shengli_cont * 10 - 480 reaches 0 at the cap of
				// 48. The second copy sits 150 px lower.
				g.drawImage(image_gameover[4], 150, shengli_cont * 10 - 480, 20);
				g.drawImage(image_gameover[4], 600, shengli_cont * 10 - 480
						+ 150, 20);

				g.drawImage(image_gameover[3], 0, 0, 20);

				over_cont++;
				if (over_cont > 36) {
					over_cont = 0;
				}

				// save and restore keep each rotation from carrying over to the next draw. Each
				// image turns about its own centre, and the middle one turns the opposite way.
				g.save();
				g.rotate(
						over_cont * 10,
						image_gameover[0].getWidth() / 2 + 70,
						image_gameover[0].getHeight() / 2 + 140);
				g.drawImage(image_gameover[0], 70, 140, 20);
				g.restore();
				g.save();
				g.rotate(
						-over_cont * 10,
						image_gameover[1].getWidth() / 2 + 180,
						image_gameover[1].getHeight() / 2 + 70);
				g.drawImage(image_gameover[1], 180, 70, 20);
				g.restore();
				g.save();
				g.rotate(
						over_cont * 10,
						image_gameover[2].getWidth() / 2 + 590,
						image_gameover[2].getHeight() / 2 + 140);
				g.drawImage(image_gameover[2], 590, 140, 20);
				g.restore();
				g.setAlphaValue(255);

			}
		}
	}

	/** 过关奖励: (this_guanka - 1) * 10 squared plus 200, with this_guanka as the win leaves it. */
	private static int reward() {
		return (Data.this_guanka - 1) * 10 * ((Data.this_guanka - 1) * 10) + 200;
	}

	/**
	 * Draws the text in white at the eight offsets 2 px around the point, then in gold on top,
	 * giving an outlined label.
	 */
	public void drawMyString(LGraphics g, String str, int x, int y, int size) {
		g.setFont(size);

		g.setColor(0xffffffff);
		g.drawString(str, x + 2, y + 2);
		g.drawString(str, x - 2, y - 2);
		g.drawString(str, x + 2, y - 2);
		g.drawString(str, x - 2, y + 2);
		g.drawString(str, x, y - 2);
		g.drawString(str, x, y + 2);
		g.drawString(str, x + 2, y);
		g.drawString(str, x - 2, y);
		g.setColor(0xfff9c71a);
		g.drawString(str, x, y);
	}

	@Override
	public void MouseDown(int x, int y) {
		// Input is taken only while playing. An open menu receives every press.
		if (bol_gameover) {
			if (bol_menu) {
				GMenu.pointerPressed(x, y);
			} else {

				if (!bol_Pause) {
					// While level-1 help is up, only the menu hotspot responds; it opens the menu,
					// pauses, and dismisses the help.
					if (bol_show_help_game1) {
						if (ALUtil.hitPoint(x, y, 580, 380, 85, 90)) {
							bol_menu = true;
							bol_Pause = bol_menu;

							if (GameData.bol_music) {
								AssetsSound sound = new AssetsSound(
										"gameing/button.ogg");
								sound.play();
								sound.release();
							}

							bol_show_help_game1 = false;
						}
					} else {

						if (ALUtil.hitPoint(x, y, 580, 380, 85, 90)) {
							bol_menu = true;
							bol_Pause = bol_menu;

							if (GameData.bol_music) {
								AssetsSound sound = new AssetsSound(
										"gameing/button.ogg");
								sound.play();
								sound.release();
							}
						}
						// Only marks the exit press; the dialog opens on release in MouseUp.
						if (ALUtil.hitPoint(x, y,
								800 - image_fanhui0.getWidth(), 0,
								image_fanhui0.getWidth(),
								image_fanhui0.getHeight())) {
							bol_fanhui = true;
						}

						// 业子点击
						if (ALUtil.hitPoint(x, y, 70, 359,
								image_yezi[0].getWidth(),
								image_yezi[0].getHeight())) {
							// A tap on the leaves creates a light effect, which spends money and
							// heals in its constructor.
							v_guang.addElement(new guang(x, y));

						}
					
						// Toggles music. When it is turned on with no player, the level index is
						// clamped to the last track; level 5 gives index 4, which becomes 2.
						if (ALUtil.hitPoint(x, y, 690, 380, 85, 90)) {
							GameData.bol_music = !GameData.bol_music;
							if (GameData.bol_music) {
								// 判断是否需要重新加载背景音乐
								if (GameData.as == null) {
									// 由于数组的长度已经固定，因此当前关卡超过后，使用最后一个音乐文件
									int temp = Data.this_guanka - 1;
									if ((Data.this_guanka - 1) > str_bkmusic.length - 1) {
										temp = str_bkmusic.length - 1;
									}
									GameData.as = new AssetsSound(
											str_bkmusic[temp]);
									GameData.as.loop();
									GameData.as.play(str_bkmusic[temp]);
								}
							} else {
								if (GameData.as != null) {
									GameData.as.stop();
									GameData.as.release();
									GameData.as = null;
								}
							}

						}
						// 英雄触摸
						HeroData.MT.pointerPressed(x, y);
						HeroData.SM.pointerPressed(x, y);
						HeroData.DZ.pointerPressed(x, y);
						HeroData.LR.pointerPressed(x, y);
						HeroData.FS.pointerPressed(x, y);
						HeroData.XD.pointerPressed(x, y);
					}
				}
				// Runs even while paused, so the shop keeps taking presses. Otherwise any tap
				// closes the general help and unpauses.
				if (mshop.isBol_open_close()) {
					mshop.pointerPressed(x, y);

				} else {
					if (bol_show_help_game) {
						bol_show_help_game = false;
						bol_Pause = false;
					}
				}
			}
		}
	}

	@Override
	public void MouseUp(int x, int y) {
		if (bol_gameover) {
			if (bol_menu) {
				GMenu.pointerReleased(x, y);
				// The menu's return button counts only after more than 8 menu frames and while
				// neither GMenu help panel is open.
				if (MenuCont > 8) {
					if (!GMenu.bol_show_help_game1
							&& !GMenu.bol_show_help_game2) {
						if (ALUtil.hitPoint(x, y, GameMenu.fanhuiX,
								GameMenu.fanhuiY, 142, 57)) {
							bol_menu = false;
							bol_Pause = bol_menu;
							if (GameData.bol_music) {
								AssetsSound sound = new AssetsSound(
										"gameing/button.ogg");
								sound.play();
								sound.release();
							}
							MenuCont = 0;

						}
					}
				}
			} else {

				if (!bol_Pause) {
					if (ALUtil.hitPoint(x, y,
							800 - image_fanhui0.getWidth(), 0,
							image_fanhui0.getWidth(), image_fanhui0.getHeight())) {
						// Opens the exit dialog only if the press also started on the button; a
						// release elsewhere cancels the press.
						if (bol_fanhui) {
							Activity.am.dialog();
							bol_Pause = true;
							if (GameData.bol_music) {
								AssetsSound sound = new AssetsSound(
										"gameing/button.ogg");
								sound.play();
								sound.release();

							}
						}
					} else {
						bol_fanhui = false;
					}
				}

				if (mshop.isBol_open_close()) {
					mshop.pointerReleased(x, y);
				}

			}
		} else {

			// bol_gc is cleared first so logic and paint stop before the display changes. A win
			// goes to SELECT after 30 frames; a loss goes to MENU once the counter reaches 47.
			if (bol_shengli && shengli_cont > 30) {
				bol_gc = false;
				if (bol_shengli) {
					MyCanvas.mc.setDisplay(MyCanvas.SELECT);

					if (GameData.bol_music) {
						AssetsSound sound = new AssetsSound(
								"gameing/button.ogg");
						sound.play();
						sound.release();
					}
				}
			}
			if (bol_over && shengli_cont >= 47) {
				bol_gc = false;
				if (bol_over) {
					MyCanvas.mc.setMyDisplay(MyCanvas.MENU);

					if (GameData.bol_music) {
						AssetsSound sound = new AssetsSound(
								"gameing/button.ogg");
						sound.play();
						sound.release();
					}
				}
			}
		}

	}

	// 光点
	class guang {
		/**
		 * One tap on the leaves. The constructor applies the heal at once, and paint plays the
		 * burst and the floating text.
		 */
		private int x, y;
		private int cont = 0;
		public boolean bol = false;
		private boolean bol_show = true;
		private int jian_money = GameData.jian_money;
		private int jian_ = 0;
		private int jian_cont = 0;

		public guang(int x, int y) {
			this.x = x;
			this.y = y;
			// Cost is jian_money * 2 - 1. For jian_money 10 the cost is 19 and HP rises by 10,
			// provided money stays above 19.
			jian_ = jian_money * 2 - 1;
			// Healing happens only while HP is below HPMAX and money stays above the cost.
			// Otherwise both amounts become 0, nothing changes, and the popup shows $-0 and HP+0.
			if (GameData.HP < GameData.HPMAX && GameData.money - jian_ > 0) {
				jian_money = GameData.jian_money;

			} else {
				jian_money = 0;
				jian_ = 0;
			}
			GameData.money -= jian_;
			GameData.HP += jian_money;

			if (GameData.bol_music) {
				AssetsSound sound = new AssetsSound("gameing/lv_up.ogg");
				sound.play();
				sound.release();
			}
		}

		public void paint(LGraphics g) {
			if (bol_show) {
				// Each burst image lasts two paints; after image_guang.length * 2 paints the burst
				// is hidden.
				g.drawImage(image_guang[cont >> 1], x, y, 3);

			}
			cont++;
			if (cont > image_guang.length * 2 - 1) {

				cont = 0;
				bol_show = false;

			}

			g.setFont(30);
			g.setColor(0xfffff717);
			// The text rises 2 px and fades every paint. After 25 paints bol is set and the
			// next paint removes this object.
			jian_cont += 2;
			if (jian_cont > 49) {

				bol = true;
				jian_cont = 254;

			} else {
				g.setAlpha(jian_cont * 5);

				g.drawString("$-" + jian_, x - 40, y - 15 - jian_cont);

				g.setColor(0xffff0000);
				g.setAlpha(jian_cont * 5);
				g.drawString(" HP+" + jian_money, x, y - 15 - jian_cont);

			}

		}

		public void gc() {

		}
	}

	@Override
	public void MouseMove(int x, int y) {

		// Only while not paused, playing, and with no menu open. Drag positions are sent to heroes
		// as presses, and the shop gets pointerMove.
		if (!bol_Pause) {
			if (bol_gameover) {
				if (bol_menu) {
					GMenu.pointerMove(x, y);
				} else {
					if (!bol_Pause) {
						// 英雄触摸
						HeroData.MT.pointerPressed(x, y);
						HeroData.SM.pointerPressed(x, y);
						HeroData.DZ.pointerPressed(x, y);
						HeroData.LR.pointerPressed(x, y);
						HeroData.FS.pointerPressed(x, y);
						HeroData.XD.pointerPressed(x, y);

					}
					if (mshop.isBol_open_close()) {
						mshop.pointerMove(x, y);
					}
				}
			}
		}
	}

	public Vector<SuperFoe> getFoe_pond() {
		return foe_pond;
	}

	/**
	 * Replaces the list that logic, paint and gc all work on.
	 */
	public void setFoe_pond(Vector<SuperFoe> foe_pond) {
		this.foe_pond = foe_pond;
	}

	/**
	 * Has to be called every frame to keep the hit image; paint clears it after one frame.
	 */
	public void setBol_beigongji(boolean bol_beigongji) {
		this.bol_beigongji = bol_beigongji;
	}

	/**
	 * Calls gc on every light effect and foe. If music is on and a player exists, it switches back
	 * to the looping main music.
	 */
	@Override
	public void gc() {
		// 光点
		if (v_guang.size() >= 1) {
			for (int i = 0; i < v_guang.size(); i++) {
				v_guang.elementAt(i).gc();
			}
		}

		if (foe_pond.size() >= 1) {
			for (int i = 0; i < foe_pond.size(); i++) {
				foe_pond.elementAt(i).gc();
			}
		}
		if (GameData.bol_music && GameData.as != null) {

			GameData.as.stop();
			GameData.as.release();
			GameData.as = null;
			GameData.as = new AssetsSound("gameing/mainmusic.ogg");
			GameData.as.loop();
			GameData.as.play("gameing/mainmusic.ogg");
		}
	}
}
