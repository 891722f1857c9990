/*
 * Runs the shop screen shown before a level. It pauses the game, plays the shop track, and lets
 * the player switch among skill, item and coin tabs, open an upgrade or purchase dialog for one of
 * six tiles, start the level or return to the menu. logic advances the glow, arrow, flash and
 * blink counters each tick, and paint draws the screen. pointerPressed only records taps in
 * select, the pressed flags and the arrow tile; paint acts on a pressed GO_GAME or BACK on the
 * next frame, guarded by bol_one. Once bol_open_close is false, logic, paint and the pointer
 * handlers skip all their work.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import com.dorvonix.RenZhe.ShouHuZhan.Activity;
import com.dorvonix.RenZhe.ShouHuZhan.MyCanvas;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages_Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages_gameMenu;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;
import com.dorvonix.RenZhe.ShouHuZhan.tool.MyRecord;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Util;

import org.loon.framework.android.game.core.LInput;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyShop implements SuperClass {

	/**
	 * Each constant is both a value of select and, minus one, a row of button_x_y_d: GO_GAME (1)
	 * uses row 0 and MONEY (5) uses row 4. SHOP_MENU (0) has no row, so the minus-one lookup is
	 * only done for the other five.
	 */
	private final int SHOP_MENU = 0;// 商店菜单
	private final int GO_GAME = 1;// 游戏
	private final int BACK = 2;// 返回
	private final int SKILL = 3;// 技能训练
	private final int PROP = 4;// 商品
	private final int MONEY = 5;// 充值
	/**
	 * Starts on the skill tab, which matches the pressed flag preset in the SKILL row of
	 * button_x_y_d.
	 */
	private int select = SKILL;
	/**
	 * Arrow animation frame, cycled 0 to 3 by logic while a tab with tiles is shown.
	 */
	private int JianTouIndex = 1;
	/**
	 * Tile index 0 to 5 that the arrow and the flash point at; it indexes JianTouX, JianTouY and
	 * liu_button_x_y.
	 */
	private short JianTouWeiZhi = 1;
	/**
	 * Tick counter of the tile flash, advanced only while bol_donghua is set.
	 */
	private int donghua_cont = 0;
	/**
	 * Rows hold x, y and a pressed flag (0 or 1) that paint uses as the image frame. The left
	 * column has GO_GAME at the top and BACK at y 320. The right column, aligned by the exit image
	 * width, stacks SKILL, PROP and MONEY at y 0, 160 and 320. After a button tap only the tapped
	 * button's flag is set.
	 */
	private int[][] button_x_y_d = new int[][] { { 0, 0, 0 }, { 0, 320, 0 },
			{ 800 - MyImages_Game.image_exit[0].getWidth(), 0, 1 },
			{ 800 - MyImages_Game.image_exit[0].getWidth(), 160, 0 },
			{ 800 - MyImages_Game.image_exit[0].getWidth(), 320, 0 } };// 按钮坐标与是否按下
	/**
	 * Coin and HP icon positions; paint draws each number 50 px to the right of its icon.
	 */
	private int qian_x = 240, qian_y = 130;
	private int xue_x = 430, xue_y = 130;
	/**
	 * Top-left of the tile frame; every tile and arrow position below is an offset from it.
	 */
	private int kuang_x = 90, kuang_y = 170;
	/**
	 * All five side buttons are hit-tested with this one size, taken from the first coin-button
	 * image.
	 */
	private int button_w = MyImages_Game.image_jinbi[0].getWidth();
	private int button_h = MyImages_Game.image_jinbi[0].getHeight();
	/**
	 * Six tiles in two rows of three, indexed row by row, with x offsets 10, 220, 428 and y
	 * offsets 8, 167. Tile 4, for example, sits at (90 + 220, 170 + 167) = (310, 337).
	 */
	private int[][] liu_button_x_y = new int[][] { { kuang_x + 10, kuang_y + 8 },
			{ kuang_x + 220, kuang_y + 8 }, { kuang_x + 428, kuang_y + 8 },
			{ kuang_x + 10, kuang_y + 167 }, { kuang_x + 220, kuang_y + 167 },
			{ kuang_x + 428, kuang_y + 167 } };
	/**
	 * Arrow anchor for each tile: the same points as liu_button_x_y, kept as separate x and y
	 * arrays.
	 */
	private int[] JianTouX = new int[] { kuang_x + 10, kuang_x + 220,
			kuang_x + 428, kuang_x + 10, kuang_x + 220, kuang_x + 428 };
	private int[] JianTouY = new int[] { kuang_y + 8, kuang_y + 8,
			kuang_y + 8, kuang_y + 167, kuang_y + 167, kuang_y + 167 };
	/**
	 * Public static tutorial flags. show1 dims the skill tab around tile 1 and forces every tap to
	 * the skill tab; show2 dims the right side and blinks over GO_GAME. In this class, init only
	 * ever sets show1, and show2 is never set.
	 */
	public static boolean bol_new_point2_show1 = false;
	public static boolean bol_new_point2_show2 = false;
	/**
	 * Offset of the travelling glow from the GO_GAME button's corner, kept within 0..60 by 0..140
	 * by logic.
	 */
	private int zhuan_x, zhuan_y;
	/**
	 * Public static trigger for the tile flash; logic clears it when the sequence ends, and this
	 * class never sets it.
	 */
	public static boolean bol_donghua = false;
	/**
	 * Edge the glow is on: 0 moves right along the top, 1 down, 2 left along the bottom, 3 up.
	 */
	private int zhuan_cont = 0;
	/**
	 * One hit size is used for all six tiles, taken from the last lit-tile image.
	 */
	private int liu_button_w = MyImages_Game.image_liang[5].getWidth();
	private int liu_button_h = MyImages_Game.image_liang[5].getHeight();
	/**
	 * Blink counter for the tutorial highlights; paint lights them while cont / 5 is even, so each
	 * highlight is on for 5 ticks and off for 5.
	 */
	private int bol_new_point2_cont = 0;
	/**
	 * Set by init when skill 1 is still at level 0; it enables the blink counter and the tutorial
	 * overlays.
	 */
	private boolean bol_new_point2 = false;
	/**
	 * True while the shop is active. paint clears it when GO_GAME fires, and after that logic,
	 * paint and the pointer handlers do nothing.
	 */
	private boolean bol_open_close = true;
	/**
	 * One-shot guard so that the GO_GAME or BACK transition in paint runs once per instance; it
	 * starts true and is only ever cleared.
	 */
	private boolean bol_one = true;
	/**
	 * Set on level 1 to show the full-screen shop help; the next tap only clears it.
	 */
	private boolean bol_new_point1 = false;

	/**
	 * All setup goes through init, so every new instance pauses the game and reloads coins from
	 * storage.
	 */
	public MyShop() {
		init();
	}

	@Override
	public void init() {
		// Pause stays on until GO_GAME fires in paint, and stays on even then if the level-1 game
		// help flag is set.
		Game.bol_Pause = true;
		// With music on, any track already held in GameData.as is stopped and released before the
		// shop track is looped, so only one track plays at a time.
		if (GameData.bol_music) {
			if (GameData.as == null) {
				GameData.as = new AssetsSound("gameing/stop.ogg");
				GameData.as.loop();
				GameData.as.play("gameing/stop.ogg");
			} else {
				GameData.as.stop();
				GameData.as.release();
				GameData.as = null;
				GameData.as = new AssetsSound("gameing/stop.ogg");
				GameData.as.loop();
				GameData.as.play("gameing/stop.ogg");
			}
		}
		// Coins and the item level are reloaded from storage under the keys money and addhp; the
		// HP shown later comes from GameData as it already stands.
		GameData.money = MyRecord.getInstance().readInt("money");
		GameData.jian_money = MyRecord.getInstance().readInt("addhp");
		// Skill 1 still at level 0 starts the tutorial that steers taps to that tile.
		if (GameData.JiNeng[1] == 0) {
			bol_new_point2 = true;
			bol_new_point2_show1 = true;
		}
		// Level 1 turns on both the shop help here and the game help, and the game help also keeps
		// the game paused after GO_GAME.
		if (Data.this_guanka == 1) {
			bol_new_point1 = true;
		}
		if (Data.this_guanka == 1) {
			Game.bol_show_help_game = true;
		}
	}

	/**
	 * The glow moves on every tick, even after the shop closes; the other counters advance only
	 * while the shop is open.
	 */
	@Override
	public void logic() {
		// 光点沿出击按钮边框顺时针移动
		if (zhuan_cont == 0) {
			// Trace: x runs 10, 20, ... 60, then 70 is clamped back to 60 and the glow turns down.
			// Because of that clamp, the two right-hand corners each hold for one extra tick.
			zhuan_x += 10;
			if (zhuan_x > 60) {
				zhuan_cont = 1;
				zhuan_x = 60;
			}
		} else if (zhuan_cont == 1) {
			zhuan_y += 10;
			if (zhuan_y > 140) {
				zhuan_cont = 2;
				zhuan_y = 140;
			}
		} else if (zhuan_cont == 2) {
			zhuan_x -= 10;
			// 60 is a multiple of 10, so x lands exactly on 0 and needs no clamp here.
			if (zhuan_x <= 0) {
				zhuan_cont = 3;
			}
		} else if (zhuan_cont == 3) {
			zhuan_y -= 10;
			// One full lap takes 7 + 15 + 6 + 14 = 42 ticks before the glow is back at (0, 0).
			if (zhuan_y <= 0) {
				zhuan_cont = 0;
				zhuan_y = 0;
				zhuan_x = 0;
			}
		}
		if (bol_open_close) {

			// The arrow frame cycles 1, 2, 3, 0 on each of the three tile tabs. The flash advances
			// only on the skill and item tabs, so a flash started on the coin tab waits until one
			// of those tabs is shown.
			switch (select) {
			case MONEY:
				if (JianTouIndex < 3) {
					JianTouIndex++;
				} else {
					JianTouIndex = 0;
				}
				break;
			case PROP:
				if (JianTouIndex < 3) {
					JianTouIndex++;
				} else {
					JianTouIndex = 0;
				}
				if (bol_donghua) {
					// Trace from 0: cont goes 1 to 5 while paint draws frames up to 4 and skips 5.
					// The step that reaches 6 resets cont to 0 and clears the flag.
					donghua_cont++;
					if (donghua_cont > 5) {
						donghua_cont = 0;
						bol_donghua = false;
					}
				}
				break;
			case SKILL:
				if (JianTouIndex < 3) {
					JianTouIndex++;
				} else {
					JianTouIndex = 0;
				}
				if (bol_donghua) {
					donghua_cont++;
					if (donghua_cont > 5) {
						donghua_cont = 0;
						bol_donghua = false;
					}
				}
				break;

			default:
				break;
			}
			if (bol_new_point2) {
				// Wraps after 1000 so the counter stays bounded. Both 1000 / 5 = 200 and 0 are
				// even, so the lit phase runs one tick longer across the wrap.
				bol_new_point2_cont++;
				if (bol_new_point2_cont > 1000) {
					bol_new_point2_cont = 0;
				}
			}
		}
	}

	/**
	 * Draws in layers: background, the five buttons, the coin and HP counts, the four glows, the
	 * active tab's tiles, the GO_GAME blink, the frame over the tiles, and last the level-1 help
	 * over everything. It also carries out the GO_GAME and BACK transitions that pointerPressed
	 * only marks.
	 */
	@Override
	public void paint(LGraphics g) {
		if (bol_open_close) {
			g.drawImage(MyImages_Game.image_beijing, 0, 0, LGraphics.TOP
					| LGraphics.LEFT);
			// Each button's pressed flag picks frame 0 or 1 of its image, and its row is the state
			// constant minus one.
			g.drawImage(MyImages_Game.image_exit[button_x_y_d[GO_GAME - 1][2]],
					button_x_y_d[GO_GAME - 1][0], button_x_y_d[GO_GAME - 1][1],
					LGraphics.TOP | LGraphics.LEFT);
			g.drawImage(MyImages_Game.image_fanhui[button_x_y_d[BACK - 1][2]],
					button_x_y_d[BACK - 1][0], button_x_y_d[BACK - 1][1],
					LGraphics.TOP | LGraphics.LEFT);
			g.drawImage(
					MyImages_Game.image_jineng[button_x_y_d[SKILL - 1][2]],
					button_x_y_d[SKILL - 1][0], button_x_y_d[SKILL - 1][1],
					LGraphics.TOP | LGraphics.LEFT);
			g.drawImage(
					MyImages_Game.image_daoju[button_x_y_d[PROP - 1][2]],
					button_x_y_d[PROP - 1][0], button_x_y_d[PROP - 1][1],
					LGraphics.TOP | LGraphics.LEFT);
			g.drawImage(MyImages_Game.image_jinbi[button_x_y_d[MONEY - 1][2]],
					button_x_y_d[MONEY - 1][0], button_x_y_d[MONEY - 1][1],
					LGraphics.TOP | LGraphics.LEFT);
			g.drawImage(MyImages_Game.image_qian, qian_x, qian_y,
					LGraphics.TOP | LGraphics.LEFT);
			// A tenth of the digit strip's width is passed as the glyph cell width.
			ALUtil.drawImageNumber(g, MyImages_Game.image_money,
					MyImages_Game.image_money.getWidth() / 10,
					MyImages_Game.image_money.getHeight(), GameData.money, qian_x
							+ 50,
					qian_y);

			g.drawImage(MyImages_Game.image_xue, xue_x, xue_y, LGraphics.TOP
					| LGraphics.LEFT);
			ALUtil.drawImageNumber(g, MyImages_Game.image_money,
					MyImages_Game.image_money.getWidth() / 10,
					MyImages_Game.image_money.getHeight(), GameData.HP, xue_x
							+ 50,
					xue_y);
			// All four glow positions are relative to the GO_GAME button's top-left corner.
			int zhuan_x1 = button_x_y_d[GO_GAME - 1][0];
			int zhuan_y1 = button_x_y_d[GO_GAME - 1][1];

			// Each glow is four ovals with diameters 11, 9, 7 and 5 at offsets -3, -2, -1 and 0.
			// All four centre on the point plus 2.5, so they stack into one soft dot.
			g.setColor(0xffffffff);
			g.setAlpha(200.0f);
			g.fillOval(zhuan_x + zhuan_x1 - 3, zhuan_y + zhuan_y1 - 3, 11, 11);
			g.setAlpha(150.0f);
			g.fillOval(zhuan_x + zhuan_x1 - 2, zhuan_y + zhuan_y1 - 2, 9, 9);
			g.setAlpha(150.0f);
			g.fillOval(zhuan_x + zhuan_x1 - 1, zhuan_y + zhuan_y1 - 1, 7, 7);
			g.setAlpha(1.0f);
			g.fillOval(zhuan_x + zhuan_x1, zhuan_y + zhuan_y1, 5, 5);
			g.setAlpha(200.0f);
			// The second glow is the first reflected through the path's centre, at (60 - x, 140 -
			// y), so the two dots run opposite each other.
			g.fillOval(60 - zhuan_x + zhuan_x1 - 3, 140 - zhuan_y + zhuan_y1
					- 3, 11, 11);
			g.setAlpha(150.0f);
			g.fillOval(60 - zhuan_x + zhuan_x1 - 2, 140 - zhuan_y + zhuan_y1
					- 2, 9, 9);
			g.setAlpha(150.0f);
			g.fillOval(60 - zhuan_x + zhuan_x1 - 1, 140 - zhuan_y + zhuan_y1
					- 1, 7, 7);
			g.setAlpha(1.0f);
			g.fillOval(60 - zhuan_x + zhuan_x1, 140 - zhuan_y + zhuan_y1, 5, 5);
			// The last two glows mirror only x or only y, so the four dots stay symmetric about
			// both axes of the path.
			g.setAlpha(200.0f);
			g.fillOval(60 - zhuan_x + zhuan_x1 - 3, zhuan_y + zhuan_y1 - 3, 11,
					11);
			g.setAlpha(150.0f);
			g.fillOval(60 - zhuan_x + zhuan_x1 - 2, zhuan_y + zhuan_y1 - 2, 9,
					9);
			g.setAlpha(150.0f);
			g.fillOval(60 - zhuan_x + zhuan_x1 - 1, zhuan_y + zhuan_y1 - 1, 7,
					7);
			g.setAlpha(1.0f);
			g.fillOval(60 - zhuan_x + zhuan_x1, zhuan_y + zhuan_y1, 5, 5);
			g.setAlpha(200.0f);
			g.fillOval(zhuan_x + zhuan_x1 - 3, 140 - zhuan_y + zhuan_y1 - 3,
					11, 11);
			g.setAlpha(150.0f);
			g.fillOval(zhuan_x + zhuan_x1 - 2, 140 - zhuan_y + zhuan_y1 - 2, 9,
					9);
			g.setAlpha(150.0f);
			g.fillOval(zhuan_x + zhuan_x1 - 1, 140 - zhuan_y + zhuan_y1 - 1, 7,
					7);
			g.setAlpha(1.0f);
			g.fillOval(zhuan_x + zhuan_x1, 140 - zhuan_y + zhuan_y1, 5, 5);
			g.setAlpha(1.0f);
			// GO_GAME and BACK act here once pointerPressed has set their pressed flag; the three
			// tile tabs only draw their contents.
			switch (select) {
			case GO_GAME:
				// bol_one makes this transition run once, and clearing bol_open_close stops all
				// further shop drawing and input.
				if (button_x_y_d[GO_GAME - 1][2] == 1 && bol_one) {
					if (!Game.bol_show_help_game) {
						Game.bol_Pause = false;
					}
					bol_open_close = false;
					if (GameData.bol_music) {
						int temp;
						// Level to track: levels 1 and 2 give track 0, levels 3 and 4 give track
						// 1, and any other level gives track 2. For level 3, 3 - 1 = 2, so temp is
						// 1.
						if (Data.this_guanka - 1 == 0
								|| Data.this_guanka - 1 == 1) {
							temp = 0;
						} else if (Data.this_guanka - 1 == 2
								|| Data.this_guanka - 1 == 3) {
							temp = 1;
						} else {
							temp = 2;
						}
						// As in init, any current track is stopped and released before the level
						// track is looped.
						if (GameData.as == null) {
							GameData.as = new AssetsSound(
									Game.str_bkmusic[temp]);
							GameData.as.loop();
							GameData.as.play(Game.str_bkmusic[temp]);
						} else {
							GameData.as.stop();
							GameData.as.release();
							GameData.as = null;
							GameData.as = new AssetsSound(
									Game.str_bkmusic[temp]);
							GameData.as.loop();
							GameData.as.play(Game.str_bkmusic[temp]);
						}
					}
					bol_one = false;
				}
				break;
			case BACK:
				if (button_x_y_d[BACK - 1][2] == 1 && bol_one) {
					try {
						// Blocks this paint call for 200 ms before switching to MENU.
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// bol_one stops this screen switch from repeating on later frames.
					MyCanvas.mc.setMyDisplay(MyCanvas.MENU);
					bol_one = false;

				}
				break;
			case SKILL:
				// Only the skill tab draws this portrait, 3 px above tile 0.
				g.drawImage(MyImages_Game.image_antouxiang, kuang_x + 10,
						kuang_y + 5, LGraphics.TOP | LGraphics.LEFT);
				// For each of the six skills, a non-zero level draws the lit tile plus one star
				// per level, going left from x + 90 in 13 px steps. Level 3, for example, puts
				// stars at x + 90, 77 and 64. Names are drawn at any level.
				if (GameData.JiNeng[0] != 0) {
					g.drawImage(MyImages_Game.image_liang[0],
							liu_button_x_y[0][0], liu_button_x_y[0][1],
							LGraphics.TOP | LGraphics.LEFT);
					for (int i = 0; i < GameData.JiNeng[0]; i++) {
						g.drawImage(MyImages_Game.image_xing_lv,
								liu_button_x_y[0][0] + 90 - i * 13,
								liu_button_x_y[0][1] + 90, LGraphics.TOP
										| LGraphics.LEFT);
					}
				}
				g.drawImage(MyImages_Game.image_hero_name[0],
						liu_button_x_y[0][0] + 128, liu_button_x_y[0][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);
				if (GameData.JiNeng[1] != 0) {
					g.drawImage(MyImages_Game.image_liang[1],
							liu_button_x_y[1][0], liu_button_x_y[1][1],
							LGraphics.TOP | LGraphics.LEFT);
					for (int i = 0; i < GameData.JiNeng[1]; i++) {
						g.drawImage(MyImages_Game.image_xing_lv,
								liu_button_x_y[1][0] + 90 - i * 13,
								liu_button_x_y[1][1] + 90, LGraphics.TOP
										| LGraphics.LEFT);
					}
				}
				// Skill-1 tutorial: two dark bands cover the area left of tile 1 and a 400 px band
				// to its right. A white rounded rectangle blinks over tile 1 in step with
				// bol_new_point2_cont.
				if (bol_new_point2) {
					if (bol_new_point2_show1) {
						g.setColor(0);
						g.setAlpha(150.0f);
						g.fillRect(0, 0, liu_button_x_y[1][0], 480);
						g.fillRect(liu_button_x_y[1][0]
								+ MyImages_Game.image_liang[1].getWidth(), 0,
								400, 480);
						g.setAlpha(1f);
					}
					// show2 dims from the exit image's width to the right edge, so the left column
					// holding GO_GAME stays undimmed.
					if (bol_new_point2_show2) {
						g.setColor(0);
						g.setAlpha(150);
						g.fillRect(
								MyImages_Game.image_exit[0].getWidth(), 0, 800,
								480);
						g.setAlpha(1f);
					}
					if (bol_new_point2_cont / 5 % 2 == 0 && bol_new_point2_show1) {
						g.setColor(0xffffffff);
						g.setAlpha(150.0f);
						g.fillRoundRect(liu_button_x_y[1][0],
								liu_button_x_y[1][1],
								MyImages_Game.image_liang[1].getWidth(),
								MyImages_Game.image_liang[1].getHeight(), 30, 30);
						g.setAlpha(1f);
					}
				}
				g.drawImage(MyImages_Game.image_hero_name[1],
						liu_button_x_y[1][0] + 128, liu_button_x_y[1][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);
				if (GameData.JiNeng[2] != 0) {
					g.drawImage(MyImages_Game.image_liang[2],
							liu_button_x_y[2][0], liu_button_x_y[2][1],
							LGraphics.TOP | LGraphics.LEFT);
					for (int i = 0; i < GameData.JiNeng[2]; i++) {
						g.drawImage(MyImages_Game.image_xing_lv,
								liu_button_x_y[2][0] + 90 - i * 13,
								liu_button_x_y[2][1] + 90, LGraphics.TOP
										| LGraphics.LEFT);
					}
				}
				g.drawImage(MyImages_Game.image_hero_name[2],
						liu_button_x_y[2][0] + 128, liu_button_x_y[2][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);

				if (GameData.JiNeng[3] != 0) {
					g.drawImage(MyImages_Game.image_liang[3],
							liu_button_x_y[3][0], liu_button_x_y[3][1],
							LGraphics.TOP | LGraphics.LEFT);
					for (int i = 0; i < GameData.JiNeng[3]; i++) {
						g.drawImage(MyImages_Game.image_xing_lv,
								liu_button_x_y[3][0] + 90 - i * 13,
								liu_button_x_y[3][1] + 90, LGraphics.TOP
										| LGraphics.LEFT);
					}
				}
				g.drawImage(MyImages_Game.image_hero_name[3],
						liu_button_x_y[3][0] + 128, liu_button_x_y[3][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);
				if (GameData.JiNeng[4] != 0) {
					g.drawImage(MyImages_Game.image_liang[4],
							liu_button_x_y[4][0], liu_button_x_y[4][1],
							LGraphics.TOP | LGraphics.LEFT);
					for (int i = 0; i < GameData.JiNeng[4]; i++) {
						g.drawImage(MyImages_Game.image_xing_lv,
								liu_button_x_y[4][0] + 90 - i * 13,
								liu_button_x_y[4][1] + 90, LGraphics.TOP
										| LGraphics.LEFT);
					}
				}
				g.drawImage(MyImages_Game.image_hero_name[4],
						liu_button_x_y[4][0] + 128, liu_button_x_y[4][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);
				if (GameData.JiNeng[5] != 0) {
					g.drawImage(MyImages_Game.image_liang[5],
							liu_button_x_y[5][0], liu_button_x_y[5][1],
							LGraphics.TOP | LGraphics.LEFT);
					for (int i = 0; i < GameData.JiNeng[5]; i++) {
						g.drawImage(MyImages_Game.image_xing_lv,
								liu_button_x_y[5][0] + 90 - i * 13,
								liu_button_x_y[5][1] + 90, LGraphics.TOP
										| LGraphics.LEFT);
					}
				}
				g.drawImage(MyImages_Game.image_hero_name[5],
						liu_button_x_y[5][0] + 128, liu_button_x_y[5][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);
				// The arrow frame comes from logic's cycle, and its position is the last tile
				// tapped.
				g.drawImage(
						MyImages_gameMenu.image_jiantou[JianTouIndex],
						JianTouX[JianTouWeiZhi], JianTouY[JianTouWeiZhi],
						LGraphics.TOP | LGraphics.LEFT);
				// Flash over the current tile: frame donghua_cont is drawn at a (-5, +10) offset,
				// and the tile's highlight image is added only on frame 2.
				if (bol_donghua && donghua_cont <= 4) {
					if (donghua_cont == 2) {
						g.drawImage(
								MyImages_gameMenu.image_TouShan[JianTouWeiZhi],
								liu_button_x_y[JianTouWeiZhi][0],
								liu_button_x_y[JianTouWeiZhi][1], LGraphics.TOP
										| LGraphics.LEFT);
					}
					g.drawImage(MyImages_gameMenu.image_ShanGuang[donghua_cont],
							liu_button_x_y[JianTouWeiZhi][0] - 5,
							liu_button_x_y[JianTouWeiZhi][1] + 10,
							LGraphics.TOP | LGraphics.LEFT);
				}
				break;
			case PROP:
				// Item tab: tile 0 is the upgrade tile, tiles 1 to 3 show image_hp100, image_hp200
				// and image_hp500 inset by (12, 20), and tiles 4 and 5 show image_cha.
				g.drawImage(MyImages_Game.image_shangdianxiuli,
						liu_button_x_y[0][0], liu_button_x_y[0][1],
						LGraphics.TOP | LGraphics.LEFT);

				g.drawImage(MyImages_Game.image_hp100,
						liu_button_x_y[1][0] + 12, liu_button_x_y[1][1] + 20,
						LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_hp200,
						liu_button_x_y[2][0] + 12, liu_button_x_y[2][1] + 20,
						LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_hp500,
						liu_button_x_y[3][0] + 12, liu_button_x_y[3][1] + 20,
						LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_cha, liu_button_x_y[4][0],
						liu_button_x_y[4][1], LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_cha, liu_button_x_y[5][0],
						liu_button_x_y[5][1], LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_font0,
						liu_button_x_y[0][0] + 128, liu_button_x_y[0][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_font1,
						liu_button_x_y[1][0] + 128, liu_button_x_y[1][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_font1,
						liu_button_x_y[2][0] + 128, liu_button_x_y[2][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_font1,
						liu_button_x_y[3][0] + 128, liu_button_x_y[3][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);
				// Stars count jian_money - 1, so a stored value of 3 shows 2 stars and a value of
				// 0 or 1 shows none.
				for (int i = 0; i < GameData.jian_money - 1; i++) {
					g.drawImage(MyImages_Game.image_xing_lv,
							liu_button_x_y[0][0] + 90 - i * 13,
							liu_button_x_y[0][1] + 90, LGraphics.TOP
									| LGraphics.LEFT);
				}

				g.drawImage(MyImages_gameMenu.image_jiantou[JianTouIndex],
						JianTouX[JianTouWeiZhi], JianTouY[JianTouWeiZhi],
						LGraphics.TOP | LGraphics.LEFT);
				if (bol_donghua && donghua_cont <= 4) {
					if (donghua_cont == 2) {
						g.drawImage(
								MyImages_gameMenu.image_TouShan[JianTouWeiZhi],
								liu_button_x_y[JianTouWeiZhi][0],
								liu_button_x_y[JianTouWeiZhi][1], LGraphics.TOP
										| LGraphics.LEFT);
					}
					g.drawImage(MyImages_gameMenu.image_ShanGuang[donghua_cont],
							liu_button_x_y[JianTouWeiZhi][0] - 5,
							liu_button_x_y[JianTouWeiZhi][1] + 10,
							LGraphics.TOP | LGraphics.LEFT);
				}
				break;
			case MONEY:
				// Coin tab: tiles 0 and 1 get images and captions, tiles 2 to 5 show image_cha,
				// and no flash is drawn on this tab.
				g.drawImage(MyImages_Game.image_jin[0], liu_button_x_y[0][0],
						liu_button_x_y[0][1], LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_jin[1], liu_button_x_y[1][0],
						liu_button_x_y[1][1], LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_cha, liu_button_x_y[2][0],
						liu_button_x_y[2][1], LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_cha, liu_button_x_y[3][0],
						liu_button_x_y[3][1], LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_cha, liu_button_x_y[4][0],
						liu_button_x_y[4][1], LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_cha, liu_button_x_y[5][0],
						liu_button_x_y[5][1], LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_money0,
						liu_button_x_y[0][0] + 128, liu_button_x_y[0][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);
				g.drawImage(MyImages_Game.image_money1,
						liu_button_x_y[1][0] + 128, liu_button_x_y[1][1] + 17,
						LGraphics.TOP | LGraphics.LEFT);

				g.drawImage(MyImages_gameMenu.image_jiantou[JianTouIndex],
						JianTouX[JianTouWeiZhi], JianTouY[JianTouWeiZhi],
						LGraphics.TOP | LGraphics.LEFT);
				break;

			default:
				break;
			}
			// The GO_GAME blink uses the same counter phase as the tile 1 blink, so the two light
			// together.
			if (bol_new_point2 && bol_new_point2_cont / 5 % 2 == 0
					&& bol_new_point2_show2) {
				g.setColor(0xffffffff);
				g.setAlpha(150.0f);
				g.fillRoundRect(button_x_y_d[GO_GAME - 1][0],
						button_x_y_d[GO_GAME - 1][1],
						MyImages_Game.image_exit[0].getWidth(),
						MyImages_Game.image_exit[0].getHeight(), 30, 30);
				g.setAlpha(1f);
			}
			// The frame is drawn after the tab contents so it sits over the tiles; the help image
			// comes last and covers the screen.
			g.drawImage(MyImages_Game.image_kuang, kuang_x, kuang_y,
					LGraphics.TOP | LGraphics.LEFT);
			if (bol_new_point1) {
				g.drawImage(MyImages_gameMenu.image_help_shop, 0, 0,
						LGraphics.TOP | LGraphics.LEFT);
			}
		}
	}

	@Override
	public void pointerMove(int x, int y) {
		if (bol_open_close) {

			switch (select) {

			default:
				break;
			}
		}
	}

	/**
	 * Turns a tap into a new select value and, on the tile tabs, into a dialog or alert for the
	 * tapped tile. GO_GAME and BACK are only marked here and carried out by paint.
	 */
	@Override
	public void pointerPressed(final int x, final int y) {
		if (bol_open_close) {
			// While the level-1 help is showing, a tap only dismisses it.
			if (!bol_new_point1) {
				int s = 0;
				boolean button = false;
				// Every button is tested and the last hit wins; all five share the coin-button
				// size.
				for (int i = 0; i < button_x_y_d.length; i++) {
					if (Util.hitPoint(x, y, button_x_y_d[i][0],
							button_x_y_d[i][1],
							button_w,
							button_h)) {
						s = i;
						button = true;
					}
				}
				// On a button hit, all pressed flags are cleared and s becomes the state constant,
				// so row 3 becomes PROP (4). A tap elsewhere keeps s = select, so tile taps go to
				// the tab being shown.
				if (button) {
					for (int i = 0; i < button_x_y_d.length; i++) {
						button_x_y_d[i][2] = 0;
					}
					s++;
					if (GameData.bol_music) {
						AssetsSound sound = new AssetsSound("gameing/button.ogg");
						sound.play();
						sound.release();
					}
				} else {
					s = select;
				}
				// During the skill-1 tutorial, every tap is handled as a skill-tab tap, whatever
				// was hit.
				if (bol_new_point2_show1) {
					s = SKILL;
				}
				System.out.println("s == " + s);
				switch (s) {
				case SHOP_MENU:
					select = SHOP_MENU;
					break;
				case GO_GAME:
					select = GO_GAME;
					button_x_y_d[s - 1][2] = 1;
					// Under 200 coins an alert is shown, and its confirm callback raises coins to
					// 200 while cancel leaves them as they are. paint acts on the pressed flag
					// regardless of the alert.
					if (GameData.money < 200) {
						Activity.am.showAndroidAlert(new LInput.ClickListener() {

							@Override
							public void clicked() {
								// 金币不足时临时补至200
								if (GameData.money <= 200) {
									GameData.money = 200;
								}
								if (GameData.bol_music) {
									AssetsSound sound = new AssetsSound("gameing/close.ogg");
									sound.play();
									sound.release();
								}
							}

							@Override
							public void cancled() {

							}
						}, "临时金币", "游戏中启动时金币不足200时\n系统会自动补至200金币！");
					}
					break;
				case BACK:
					select = BACK;
					button_x_y_d[s - 1][2] = 1;
					break;
				case SKILL:
					select = SKILL;
					button_x_y_d[s - 1][2] = 1;
					// Tutorial path: only tile 1 is checked, and the break skips the other tiles,
					// so any other tap on this tab only selects the tab.
					if (bol_new_point2_show1) {
						if (Util.hitPoint(x, y, liu_button_x_y[1][0],
								liu_button_x_y[1][1],
								liu_button_w,
								liu_button_h)) {
							// Level 5 is the cap: at 5 or more an alert is shown instead of the
							// upgrade dialog, which otherwise gets the skill index and the current
							// level.
							if (GameData.JiNeng[1] >= 5) {
								if (GameData.bol_music) {
									AssetsSound sound = new AssetsSound("gameing/button.ogg");
									sound.play();
									sound.release();
								}
								Activity.am.showAndroidAlert(new LInput.ClickListener() {

									@Override
									public void clicked() {
										if (GameData.bol_music) {
											AssetsSound sound = new AssetsSound("gameing/close.ogg");
											sound.play();
											sound.release();
										}
									}

									@Override
									public void cancled() {

									}
								}, "提示", "已经是最高等级！");
							} else {
								Activity.am.dialog_jineng(1,
										GameData.JiNeng[1]);
							}
							JianTouWeiZhi = 1;
						}
						break;
					}
					// The same cap of 5 applies to each tile, and the arrow moves to the tapped
					// tile even when that tile is capped.
					if (Util.hitPoint(x, y, liu_button_x_y[0][0],
							liu_button_x_y[0][1],
							liu_button_w,
							liu_button_h)) {
						if (GameData.JiNeng[0] >= 5) {
							if (GameData.bol_music) {
								AssetsSound sound = new AssetsSound("gameing/button.ogg");
								sound.play();
								sound.release();
							}
							Activity.am.showAndroidAlert(new LInput.ClickListener() {

								@Override
								public void clicked() {
									if (GameData.bol_music) {
										AssetsSound sound = new AssetsSound("gameing/close.ogg");
										sound.play();
										sound.release();
									}
								}

								@Override
								public void cancled() {

								}
							}, "提示", "已经是最高等级！");
						} else {
							Activity.am.dialog_jineng(0, GameData.JiNeng[0]);
						}
						JianTouWeiZhi = 0;
					} else if (Util.hitPoint(x, y, liu_button_x_y[1][0],
							liu_button_x_y[1][1],
							liu_button_w,
							liu_button_h)) {
						if (GameData.JiNeng[1] >= 5) {
							if (GameData.bol_music) {
								AssetsSound sound = new AssetsSound("gameing/button.ogg");
								sound.play();
								sound.release();
							}
							Activity.am.showAndroidAlert(new LInput.ClickListener() {

								@Override
								public void clicked() {
									if (GameData.bol_music) {
										AssetsSound sound = new AssetsSound("gameing/close.ogg");
										sound.play();
										sound.release();
									}
								}

								@Override
								public void cancled() {

								}
							}, "提示", "已经是最高等级！");
						} else {
							Activity.am.dialog_jineng(1, GameData.JiNeng[1]);
						}
						JianTouWeiZhi = 1;

					} else if (Util.hitPoint(x, y, liu_button_x_y[2][0],
							liu_button_x_y[2][1],
							liu_button_w, 
							liu_button_h)) {
						if (GameData.JiNeng[2] >= 5) {
							if (GameData.bol_music) {
								AssetsSound sound = new AssetsSound("gameing/button.ogg");
								sound.play();
								sound.release();
							}
							Activity.am.showAndroidAlert(new LInput.ClickListener() {

								@Override
								public void clicked() {
									if (GameData.bol_music) {
										AssetsSound sound = new AssetsSound("gameing/close.ogg");
										sound.play();
										sound.release();
									}
								}

								@Override
								public void cancled() {

								}
							}, "提示", "已经是最高等级！");
						} else {
							Activity.am.dialog_jineng(2, GameData.JiNeng[2]);
						}
						JianTouWeiZhi = 2;
					} else if (Util.hitPoint(x, y, liu_button_x_y[3][0],
							liu_button_x_y[3][1],
							liu_button_w,
							liu_button_h)) {
						if (GameData.JiNeng[3] >= 5) {
							if (GameData.bol_music) {
								AssetsSound sound = new AssetsSound("gameing/button.ogg");
								sound.play();
								sound.release();
							}
							Activity.am.showAndroidAlert(new LInput.ClickListener() {

								@Override
								public void clicked() {
									if (GameData.bol_music) {
										AssetsSound sound = new AssetsSound("gameing/close.ogg");
										sound.play();
										sound.release();
									}
								}

								@Override
								public void cancled() {

								}
							}, "提示", "已经是最高等级！");
						} else {
							Activity.am.dialog_jineng(3, GameData.JiNeng[3]);
						}
						JianTouWeiZhi = 3;
					} else if (Util.hitPoint(x, y, liu_button_x_y[4][0],
							liu_button_x_y[4][1],
							liu_button_w, 
							liu_button_h)) {
						if (GameData.JiNeng[4] >= 5) {
							if (GameData.bol_music) {
								AssetsSound sound = new AssetsSound("gameing/button.ogg");
								sound.play();
								sound.release();
							}
							Activity.am.showAndroidAlert(new LInput.ClickListener() {

								@Override
								public void clicked() {
									if (GameData.bol_music) {
										AssetsSound sound = new AssetsSound("gameing/close.ogg");
										sound.play();
										sound.release();
									}
								}

								@Override
								public void cancled() {

								}
							}, "提示", "已经是最高等级！");
						} else {
							Activity.am.dialog_jineng(4, GameData.JiNeng[4]);
						}
						JianTouWeiZhi = 4;
					} else if (Util.hitPoint(x, y, liu_button_x_y[5][0],
							liu_button_x_y[5][1],
							liu_button_w, 
							liu_button_h)) {
						if (GameData.JiNeng[5] >= 5) {
							if (GameData.bol_music) {
								AssetsSound sound = new AssetsSound("gameing/button.ogg");
								sound.play();
								sound.release();
							}
							Activity.am.showAndroidAlert(new LInput.ClickListener() {

								@Override
								public void clicked() {
									if (GameData.bol_music) {
										AssetsSound sound = new AssetsSound("gameing/close.ogg");
										sound.play();
										sound.release();
									}
								}

								@Override
								public void cancled() {

								}
							}, "提示", "已经是最高等级！");
						} else {
							Activity.am.dialog_jineng(5, GameData.JiNeng[5]);
						}
						JianTouWeiZhi = 5;
					}
					break;
				case PROP:
					select = PROP;
					button_x_y_d[s - 1][2] = 1;
					if (Util.hitPoint(x, y, liu_button_x_y[0][0],
							liu_button_x_y[0][1],
							liu_button_w,
							liu_button_h)) {
						// Tile 0 can be bought while jian_money is below 6; the other tiles open
						// their dialog with no cap check here.
						if (GameData.jian_money < 6) {
							Activity.am.dialog_prop(0);
						} else {
							Activity.am.showAndroidAlert(new LInput.ClickListener() {

								@Override
								public void clicked() {
									if (GameData.bol_music) {
										AssetsSound sound = new AssetsSound("gameing/close.ogg");
										sound.play();
										sound.release();
									}
								}

								@Override
								public void cancled() {

								}
							}, "提示", "已经是最高等级！");
						}
						JianTouWeiZhi = 0;
					} else if (Util.hitPoint(x, y, liu_button_x_y[1][0],
							liu_button_x_y[1][1],
							liu_button_w, 
							liu_button_h)) {
						Activity.am.dialog_prop(1);
						JianTouWeiZhi = 1;
					} else if (Util.hitPoint(x, y, liu_button_x_y[2][0],
							liu_button_x_y[2][1],
							liu_button_w,
							liu_button_h)) {
						Activity.am.dialog_prop(2);
						JianTouWeiZhi = 2;
					} else if (Util.hitPoint(x, y, liu_button_x_y[3][0],
							liu_button_x_y[3][1],
							liu_button_w, 
							liu_button_h)) {
						Activity.am.dialog_prop(3);
						JianTouWeiZhi = 3;
					} else if (Util.hitPoint(x, y, liu_button_x_y[4][0],
							liu_button_x_y[4][1],
							liu_button_w, 
							liu_button_h)) {
						Activity.am.dialog_prop(4);
						JianTouWeiZhi = 4;
					} else if (Util.hitPoint(x, y, liu_button_x_y[5][0],
							liu_button_x_y[5][1],
							liu_button_w, 
							liu_button_h)) {
						Activity.am.dialog_prop(5);
						JianTouWeiZhi = 5;
					}
					break;
				case MONEY:
					select = MONEY;
					button_x_y_d[s - 1][2] = 1;
					// This click plays on every coin-tab tap, on top of the click played earlier
					// when the tab button itself was hit.
					if (GameData.bol_music) {
						AssetsSound sound = new AssetsSound("gameing/button.ogg");
						sound.play();
						sound.release();
					}
					// Tiles 0 and 1 call get_pay_money and getOffer on Activity.am; tiles 2 to 5
					// only move the arrow.
					if (Util.hitPoint(x, y, liu_button_x_y[0][0],
							liu_button_x_y[0][1],
							liu_button_w,
							liu_button_h)) {
						JianTouWeiZhi = 0;
						Activity.am.get_pay_money();
					} else if (Util.hitPoint(x, y, liu_button_x_y[1][0],
							liu_button_x_y[1][1],
							liu_button_w, 
							liu_button_h)) {
						JianTouWeiZhi = 1;
						Activity.am.getOffer();
					} else if (Util.hitPoint(x, y, liu_button_x_y[2][0],
							liu_button_x_y[2][1],
							liu_button_w,
							liu_button_h)) {
						JianTouWeiZhi = 2;
					} else if (Util.hitPoint(x, y, liu_button_x_y[3][0],
							liu_button_x_y[3][1],
							liu_button_w, 
							liu_button_h)) {
						JianTouWeiZhi = 3;
					} else if (Util.hitPoint(x, y, liu_button_x_y[4][0],
							liu_button_x_y[4][1],
							liu_button_w, 
							liu_button_h)) {
						JianTouWeiZhi = 4;
					} else if (Util.hitPoint(x, y, liu_button_x_y[5][0],
							liu_button_x_y[5][1],
							liu_button_w, 
							liu_button_h)) {
						JianTouWeiZhi = 5;
					}

					break;
				default:
					break;
				}
			} else {
				bol_new_point1 = false;
			}
		}
	}

	@Override
	public void pointerReleased(int x, int y) {
		if (bol_open_close) {
			switch (select) {

			default:
				break;
			}
		}
	}

	@Override
	public void gc() {

	}

	/**
	 * Reports whether the shop is still active; paint clears this once GO_GAME fires.
	 */
	public boolean isBol_open_close() {
		return bol_open_close;
	}

	/**
	 * Setting true again resumes logic, paint and input, but bol_one stays cleared after any
	 * earlier GO_GAME or BACK.
	 */
	public void setBol_open_close(boolean bol_open_close) {
		this.bol_open_close = bol_open_close;
	}

}
