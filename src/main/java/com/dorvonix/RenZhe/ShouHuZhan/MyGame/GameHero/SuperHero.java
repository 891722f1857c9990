/*
 * Holds what every hero shares: hit, time and money tables that subclasses index by lv-1, plus
 * skill-ready flags and counters that subclasses update.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages_Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.SuperClass;

import org.loon.framework.android.game.core.graphics.LImage;

public abstract class SuperHero implements SuperClass{

    public int[] hit;//伤害力
    public int[] time;//cd时间
    public int[] money;
    public int lv;//级别
    public boolean bol_jineng = false;
    public boolean bol_jineng1 = false;
    /**
     * Copied from MyImages_Game.image_fennu when each hero is constructed, so a later reassignment
     * of that static is not seen.
     */
    public  LImage[] image_fennu = MyImages_Game.image_fennu;//技能就绪动画
    public int jineng_cont = 0;
    public int jineng_cont1;


    public int[] getHit() {
        return hit;
    }

    public int[] getTime() {
        return time;
    }

    public int[] getMoney() {
        return money;
    }

    public int getLv() {
        return lv;
    }
    public void setLv(int lv) {
        this. lv = lv;
    }
}
