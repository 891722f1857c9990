/*
 * Runs an 800x480 game screen: a background thread loops at a fixed step, calling the current
 * page's logic and requesting repaints, while paint draws that page into an off-screen buffer and
 * stretches it to the device size. The page lives in the static gm; setMyDisplay starts a
 * transition animation, and when DongHua.countx is zero paint calls setDisplay to release the old
 * page and build the requested one. Touches are scaled to buffer coordinates and forwarded only
 * outside a swap or animation. The constructor loads or seeds saved progress and daily-reward
 * state before starting the loop.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages_gameMenu;
import com.dorvonix.RenZhe.ShouHuZhan.game.About;
import com.dorvonix.RenZhe.ShouHuZhan.game.Exit;
import com.dorvonix.RenZhe.ShouHuZhan.game.Help;
import com.dorvonix.RenZhe.ShouHuZhan.game.Logo;
import com.dorvonix.RenZhe.ShouHuZhan.game.MyMenu;
import com.dorvonix.RenZhe.ShouHuZhan.game.Select;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;
import com.dorvonix.RenZhe.ShouHuZhan.tool.MyRecord;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class MyCanvas extends CanvasScreen implements Runnable {

	/**
	 * Points at the most recently constructed canvas so other code can reach it statically.
	 */
	public static MyCanvas mc;
	public static boolean bol_menu = false;
	public static boolean booldonghua = false;
	private boolean bol_pause = false;// 用于恢复和暂停游戏
	// 动画结束后要切换到的页面
	private int num;
	// 退出标识的帧计数
	private int time_finish = 0;

	public MyCanvas() {
		mc = this;
		// 首先创建缓冲图片
		image_buffer = new LImage(800, 480);
		// 创建缓上的冲画笔
		lg = image_buffer.getLGraphics();

		// 创建我的图片工具类
		MyImages.getMenu();
		// 创建我的图片工具类
		MyImages_gameMenu.getGameImages();
		// 读取游戏关卡
		mr = MyRecord.getInstance();
		mr.open("guanka");

		// The "guanka" record holds the level as one int; with no record it is seeded with 1 and
		// saved, otherwise its first int becomes Data.guanka.
		if (mr.read("guanka") == null) {// 说明记录中没有 关卡标识
			mr.addInt(1);
			mr.save("guanka");
		} else {
			byte[] b = mr.read("guanka");
			ByteArrayInputStream bais = new ByteArrayInputStream(b);
			DataInputStream dis = new DataInputStream(bais);
			try {
				Data.guanka = dis.readInt();
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			try {
				bais.close();
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		mr.close();
		//初始化保存的数据
		mr = MyRecord.getInstance();
		mr.getInitData("guanka", Data.guanka);
		mr.getInitData("money", GameData.money);
		mr.getInitData("addhp", GameData.jian_money);
		mr.getInitData("jineng", GameData.JiNeng);	
		//判断是否领取奖励
		MyRecord.getInstance().getInitData("myhp", GameData.HP);
		MyRecord.getInstance().getInitData("mytime", Data.time_JiLu);
		// When the stored day differs from today's value, the reward flag is raised and today is
		// stored, so a later start on the same day value leaves the flag untouched here.
		if (MyRecord.getInstance().readInt("mytime") != Util.getSystemDAY()) {
			// 记录的日期与今天不同，领取奖励
			Data.time_JiLu = Util.getSystemDAY();
			Data.bol_JiangLi = true;
			MyRecord.getInstance().saveInt("mytime", Data.time_JiLu);
		}
		Data.time_JiLu = Util.getSystemDAY();

		// 先初始化游戏中的 logo
		gm = new Logo();
		// 创建我的动画
		donghua = new DongHua();
		// 初始化当前页面
		gm.init();

		// The record store closed above is opened again and stays open while the loop runs.
		mr.open("guanka");
		// Started last so the loop finds gm and donghua already built.
		Thread t = new Thread(this);
		t.start();
	}

	/**
	 * Page ids for setDisplay and setMyDisplay; any other value leaves gm null before setDisplay
	 * calls init on it.
	 */
	public static final int LOGO = 0;
	public static final int MENU = 1;
	public static final int SELECT = 2;
	public static final int HELP = 3;
	public static final int ABOUT = 4;
	public static final int GAME = 5;
	public static final int EXIT = 6;

	private static GameMain gm;

	// 首先创建缓冲图片
	private LImage image_buffer;
	// 创建缓上的冲画笔
	private LGraphics lg;
	// 创建记录集
	private MyRecord mr;

	@Override
	public void keyPressed(int arg0) {
	}

	@Override
	public void keyReleased(int arg0) {
	}

	private DongHua donghua;
	public static boolean boolrepaint = true;

	@Override
	public void paint(LGraphics g) {

		lg.setColor(0x000000);
		lg.fillRect(0, 0, 800, 480);
		// During a page swap only the black fill is copied to the screen.
		if (boolrepaint) {
			gm.paint(lg);
			if (booldonghua) {
				// A zero counter swaps to the pending page and repaints it into the buffer, so the
				// animation draws over the new page.
				if (DongHua.countx == 0) {
					setDisplay(num);
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					gm.paint(lg);
					DongHua.countx = 0;
				}
				donghua.logic();
				donghua.paint(lg, DongHua.countx);
			}
		}
		// Stretches the whole 800x480 buffer to Activity.am.MaxW by Activity.am.MaxH.
		g.drawImage(image_buffer, 0, 0, Activity.am.MaxW,
				Activity.am.MaxH, 0, 0, image_buffer.getWidth(),
				image_buffer.getHeight());
	}

	@Override
	public void pointerMove(double arg0, double arg1) {
		if (boolrepaint && !booldonghua) {
			gm.MouseMove(getMouseX(arg0), getMouseY(arg1));
		}
	}

	@Override
	public void pointerPressed(double arg0, double arg1) {
		if (boolrepaint && !booldonghua) {
			gm.MouseDown(getMouseX(arg0), getMouseY(arg1));
		}
	}

	@Override
	public void pointerReleased(double arg0, double arg1) {
		if (boolrepaint && !booldonghua) {
			gm.MouseUp(getMouseX(arg0), getMouseY(arg1));
		}
	}

	/**
	 * The touch is truncated to an int before scaling: on a 1600-pixel-wide view, 800.7 becomes
	 * 800 * 0.5 = 400.
	 */
	public int getMouseX(double x) {
		return (int) ((int) x * (800.0F / getWidth()));
	}

	public int getMouseY(double y) {
		return (int) ((int) y * (480.0F / getHeight()));
	}

	/**
	 * Only records the target; the actual swap happens in paint once the animation counter reaches
	 * zero.
	 */
	public void setMyDisplay(int k) {
		booldonghua = true;
		num = k;
	}

	// 切换当前页面
	public void setDisplay(int i) {
		// While gm is released and rebuilt, clearing boolrepaint makes run(), paint() and the
		// pointer handlers skip gm. It is set back to true only after the new page's init().
		// A page switched from a touch waits for the frame that the loop may be painting before
		// the page is released.
		boolrepaint = false;
		bol_menu = false;
		if (gm != null) {
			try {
				Thread.sleep(300);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			gm.gc();
			gm = null;
		}
		switch (i) {
		case LOGO:
			gm = new Logo();
			break;
		case MENU:
			gm = new MyMenu();
			bol_menu = true;
			break;
		case SELECT:
			gm = new Select();
			break;
		case HELP:
			gm = new Help();
			break;
		case ABOUT:
			gm = new About();
			break;
		case GAME:
			gm = new Game();
			break;
		case EXIT:
			gm = new Exit();
			break;
		}
		gm.init();
		boolrepaint = true;
	}

	// 游戏主循环，每帧约 43 毫秒
	@Override
	public void run() {

		while (true) {

			// 时间差的参数
			long startTime = System.currentTimeMillis();

			// 判断退出的标识
			if (!Activity.am.bol_exit) {
				// While bol_exit is false, it is set back to true on the 44th frame, about 1.9 s
				// at 43 ms per frame.
				time_finish++;
				if (time_finish > 43) {
					Activity.am.bol_exit = true;
					time_finish = 0;
				}
			}
			Activity.am.updataSystemActivity();

			if (boolrepaint) {
				// Page logic halts during animation or pause, but repaints continue.
				if (!booldonghua && !bol_pause) {
					gm.logic();
				}
				repaint();
			}

			long outTime = System.currentTimeMillis();

			// 同步时间控制在合适的区域
			if (outTime - startTime > 43) {
				try {
					Thread.sleep(1);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {
				try {
					// A frame whose work took 10 ms sleeps 33 ms; one that overran 43 ms still
					// sleeps 1 ms.
					Thread.sleep(43 - (outTime - startTime));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// 控制游戏的暂停与恢复
	public void setPause(Boolean bolPause) {
		// Auto-unboxing means a null argument throws NullPointerException.
		bol_pause = bolPause;
	}
}
