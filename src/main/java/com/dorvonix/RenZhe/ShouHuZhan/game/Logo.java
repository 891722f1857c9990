/*
 * Sequences the startup screens as a three-state machine on select: the MyGameLogo animation, then
 * the IsMusic prompt, then a fade-in of the logo image with a blinking prompt. logic polls each
 * child's flag before calling the child's own logic, so the state change takes effect on the next
 * tick. Mouse events go to whichever child is active, and a release after the fade opens the menu.
 */
package com.dorvonix.RenZhe.ShouHuZhan.game;

import com.dorvonix.RenZhe.ShouHuZhan.GameMain;
import com.dorvonix.RenZhe.ShouHuZhan.MyCanvas;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * 一个简单默认的logo
 */
public class Logo extends GameMain {

	private int logo_index;
	private LImage logo1;
	private LImage re;
	
	/**
	 * 0 means the animated intro, 1 the music prompt, and 2 the logo fade.
	 */
	private int select;//logo的状态
	
	private IsMusic im;
	private MyGameLogo mgl;

	public Logo() {
		im = new IsMusic();
		mgl = new MyGameLogo();
	}

	@Override
	public void init() {
		logo1 = LImage.createImage("/assets/logo/logo.png");
		re = LImage.createImage("/assets/logo/re.png");
		MyImages.getMenu();
	}

	@Override
	public void logic() {
		switch (select) {
		case 0:
			if (mgl.isBol_go_game()) {
				select = 1;
			}
			mgl.logic();
			break;
		case 1:
			if (im.isBol_go_game()) {
				select = 2;
			}
			im.logic();
			break;
		case 2:
			// logo_index grows by 15 per tick; the alpha reaches 255 after 17 ticks, and the fade
			// branch lasts until 400 (27 ticks).
			logo_index += 15;
			break;
		default:
			break;
		}
		
	}

	@Override
	public void paint(LGraphics g) {
		switch (select) {
		case 0:
			mgl.paint(g);
			break;
		case 1:
			im.paint(g);
			break;
		case 2:
			g.setColor(0xffffffff);
			g.fillRect(0, 0, 800, 480);
			if (logo_index<=400) {
				int x = logo_index;
				if (x > 255) {
					x = 255;
				}
				g.setColor(0x000000);
				g.fillRect(0, 0, 800, 480);
				g.setAlphaValue(x);
				g.drawImage(logo1, 0, 0, 20);
			}else {
				g.drawImage(logo1, 0, 0, 20);
				// logo_index is always a multiple of 15, so mod 120 gives eight phases and the
				// prompt shows on two of them; for example 480 and 495 are drawn, while 510 is
				// not.
				if (logo_index%120==0||logo_index%120==15) {
					g.drawImage(re,(800-re.getWidth()) >> 1 , 480-re.getHeight()-15, 20);
				}
			}
			// The alpha is reset so later drawing is not left translucent.
			g.setAlphaValue(255);
			break;
		default:
			break;
		}
			
	}

	@Override
	public void gc() {
		logo1 = null;
		System.out.println("logo  gc 释放");
	}

	@Override
	public void MouseDown(int x, int y) {
		switch (select) {
		case 0:
			mgl.getDownMouse(x, y);
			break;
		case 1:
			im.getDown(x, y);
			break;
		default:
			break;
		}
		
	}

	@Override
	public void MouseUp(int x, int y) {
		switch (select) {
		case 0:
			mgl.getUpMouse(x, y);
			break;
		case 1:
			im.getUp(x, y);
			break;
		case 2:
			// A release is ignored until the fade has passed 400.
			if (logo_index>400) {
				MyCanvas.mc.setDisplay(MyCanvas.MENU);
			}
			break;
		default:
			break;
		}
		
	}

	@Override
	public void MouseMove(int x, int y) {
	}

}
