/*
 * Plays the intro animation in stages driven by logic and mirrored by paint. First a ring of
 * glowing dots grows to radius cont 480, then shrinks until cont drops below 0, which sets
 * circleDone. After that, two alpha ramps run, then a 30-tick pause, then a black fade that raises
 * bol_go_game, the flag Logo polls. A release after the ring stage jumps straight to the end.
 */
package com.dorvonix.RenZhe.ShouHuZhan.game;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Util;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class MyGameLogo {
	
	private int cont = 0;
	private int cont_temp = 12;//像素的改变
	private int cont_Alpha = 5;
	private int cont_temp_alpha = 5;
	
	private int cont_i = 0;
	private int cont_tt = 0;
	
	private boolean circleDone = false;
	private boolean bol_alpha = false;
	private boolean bol_go_alpha = false;
	
	private boolean bol_go_game = false;
	
	
	public boolean isBol_go_game() {
		return bol_go_game;
	}

	public void logic() {
		if (!bol_go_game) {
			if (!circleDone) {
				// cont rises in steps of 12 to 480 (40 ticks), is clamped on the next tick and the
				// step flips to -12, then it falls until -12 sets circleDone.
				cont += cont_temp;
				int ping = 480;
				if (cont > ping) {
					cont = ping;
					cont_temp = -cont_temp;
				}
				if (cont < 0) {
					circleDone = true;
				}
			}else {
				if (bol_go_alpha) {
					// After the second ramp ends, 30 ticks pass before the black fade starts
					// moving.
					if (cont_tt < 30) {
						++cont_tt;
					}else {
						// The fade grows by 2 per tick from 5, so it exceeds 245 after 121 ticks
						// (247), is clamped, and ends the intro.
						cont_temp_alpha += 2;
					}
					
					if (cont_temp_alpha > 245) {
						cont_temp_alpha = 245;
						bol_go_game = true;
					}
				}
				
				// Second ramp: the white overlay clears while the image_myfont picture fades in from it.
				// Reaching 245 starts the black fade.
				if (bol_alpha) {
					cont_Alpha += 12;
					if (cont_Alpha > 245) {
						cont_Alpha = 245;
						bol_go_alpha = true;
					}
				}else {
					// First ramp: a white overlay with alpha 255-cont_Alpha, which the paint reads as
					// cont_Alpha+1, fades from near-clear to near-opaque.
					cont_Alpha += 12;
					if (cont_Alpha > 245) {
						cont_Alpha = 245;
						bol_alpha = true;
						// The clamp to 245 is overwritten by 5 at once, so the second ramp
						// restarts from 5 and takes 21 ticks like the first.
						cont_Alpha = 5;
					}
				}
			}
		}
	}

	/**
	 * 绘制logo
	 * @param g
	 */
	public void paint(LGraphics g) {
		if (!bol_go_game) {
			if (!circleDone) {
				if (MyImages.image_tong_bk != null) {
					g.drawImage(MyImages.image_tong_bk, 0, 0, 20);
				}
				// The ring radius is cont+30; the 359-length check protects the indices used
				// below, which all fall in 0..358.
				int[][] temp = Util.getOvalPoint(400, 240, cont+30, cont+30);
				g.setColor(0xffffffff);
				if (temp[0].length >= 359) {
					// Every 10th point gives 36 dots, offset by cont/5 so they turn as cont
					// changes; a second set is mirrored through the index 358-k and shifted 20 px
					// to the right instead of the left.
					for (int i = 0; i < 359; i+=10) {
						g.setColor(0x59F97B);
						g.setAlpha(150f);
						g.drawArc(temp[0][(cont/5+i)%359]-20-6, temp[1][(cont/5+i)%359]-6, 17, 17, 0, 360);
						g.setAlpha(150f);
						g.drawArc(temp[0][(cont/5+i)%359]-20-4, temp[1][(cont/5+i)%359]-4, 13, 13, 0, 360);
						g.setAlpha(150f);
						g.drawArc(temp[0][(cont/5+i)%359]-20-2, temp[1][(cont/5+i)%359]-2, 9, 9, 0, 360);
						g.setColor(0xffffffff);
						g.drawArc(temp[0][(cont/5+i)%359]-20, temp[1][(cont/5+i)%359], 5, 5, 0, 360);
						
						
						g.setColor(0x59F97B);
						int lin_temp = 358-(cont/5+i)%359;
						g.setAlpha(150f);
						g.drawArc(temp[0][lin_temp]+20-6, temp[1][lin_temp]-6, 17, 17, 0, 360);
						g.setAlpha(150f);
						g.drawArc(temp[0][lin_temp]+20-4, temp[1][lin_temp]-4, 13, 13, 0, 360);
						g.setAlpha(150f);
						g.drawArc(temp[0][lin_temp]+20-2, temp[1][lin_temp]-2, 9, 9, 0, 360);
						g.setColor(0xffffffff);
						g.drawArc(temp[0][lin_temp]+20, temp[1][lin_temp], 5, 5, 0, 360);
					}
				}
			} else {
				if (bol_alpha) {
					g.setColor(0xffffffff);
					g.setAlpha(cont_Alpha);
					g.fillRect(0, 0, 800, 480);
					// The image alpha is the complement of the overlay alpha; for example
					// cont_Alpha 65 gives 65 for the white fill and 190 for the picture.
					g.setAlpha(255-cont_Alpha);
					g.drawImage(MyImages.image_myfont, 400, 240, 3);
					if (bol_go_alpha) {
						g.setColor(0x000000);
						g.setAlpha(255-cont_temp_alpha);
						g.fillRect(0, 0, 800, 480);
					}
				}else {
					g.setColor(0xffffffff);
					g.setAlpha(255-cont_Alpha);
					g.fillRect(0, 0, 800, 480);
				}
			}
			g.setColor(0x000000);
		}
	}

	public void getDownMouse(int x, int y) {}

	public void getUpMouse(int x, int y) {
		// A release only counts once the ring has finished, and it skips the remaining fades.
		if (!bol_go_game && circleDone) {
			bol_go_game = true;
		}
	}

	public void getMoveMouse(int x, int y) {}



}
