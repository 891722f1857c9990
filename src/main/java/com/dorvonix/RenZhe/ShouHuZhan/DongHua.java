/*
 * Scrolls an image to the left: each logic call moves the static countx 50 pixels while
 * MyCanvas.boolrepaint is set, and at -900 or below it resets to 800 and clears
 * MyCanvas.booldonghua.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class DongHua{
	public static int countx;
	private LImage donghua = MyImages.donghua;
	public DongHua() {
		countx = 800;
	}
	
	public void logic(){
		if (MyCanvas.boolrepaint) {
			countx-=50;
		}
		if (countx<=-900) {
			MyCanvas.booldonghua = false;
			countx = 800;
		}
	}
	public void paint(LGraphics g,int x){
		g.drawImage(donghua,x, 0, 20);
	}
}
