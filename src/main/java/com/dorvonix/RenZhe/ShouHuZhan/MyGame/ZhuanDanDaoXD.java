/*
 * Sends a shot from a fixed point toward the foe whose getFoe_shu matches its id, then leaves a
 * lingering area effect where it lands. logic re-aims each tick by rebuilding the PointOrPoint
 * path to the target's current position and advancing ten path indices. On arrival it plays
 * XDgongji.ogg when GameData.bol_music is set and damages every living foe in an 80 by 30 box; the
 * effect then animates, holds one frame for 150 ticks while damaging the box every 20 ticks, and
 * finishes. paint shows each impact image for two ticks by halving frame.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import Tool.PointOrPoint;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class ZhuanDanDaoXD {
    private LImage image_start;
    private LImage[] image_end;
    private boolean bol_live, bol_d;
    /**
     * frameA counts ticks spent on the held frame 8 and is reset whenever that hold ends.
     */
    private int x, y, startx, starty, cont,frame=0,frameA=0;
    private int JiaoDuCont=0, JiaoDu, id, hit;


    public ZhuanDanDaoXD(LImage image_b, LImage[] image_d, int startx, int starty,
                       int id, int Hit) {
        this.startx = startx;
        this.x = startx;

        this.starty = starty;
        this.y = starty;

        bol_live = true;
        bol_d = false;

        JiaoDu = 0;
        cont = 0;
        this.image_start = new LImage(image_b);
        this.id=id;
        this.hit=Hit;
        image_end = new LImage[image_d.length];
        for (int i = 0; i < image_d.length; i++) {
            this.image_end[i] = image_d[i];
        }

    }

    public void logic() {
        if (bol_live) {
            if (!bol_d) {
                if(JiaoDuCont<=-359) JiaoDuCont=0;
                // default target when the foe with this id is gone
                int xx=1600,yy=240;
                for (int i = 0; i <Game.game.getFoe_pond().size(); i++) {
                    if(id==Game.game.getFoe_pond().elementAt(i).getFoe_shu()){
                        xx=Game.game.getFoe_pond().elementAt(i).x;
                        yy=Game.game.getFoe_pond().elementAt(i).y;
                        break;
                    }
                }
                // The path arrays are read right after this call, so nothing else may call
                // setPoint in between.
                PointOrPoint.setPoint(startx, starty, xx, yy);
                cont+=10;
                // Arrival: the path index has passed the last point; the shot stops at the last
                // visited point, which becomes the centre of every damage box.
                if(cont>PointOrPoint.getKx().length-1){
                    cont=PointOrPoint.getKx().length-1;
                    bol_d = true;
                    if(GameData.bol_music){
                        AssetsSound sound=new AssetsSound("XDgongji.ogg");
                        sound.play();
                        sound.release();
                    }
                    for (int i = 0; i <Game.game.getFoe_pond().size(); i++) {
                        // Arrival hit covers an 80 by 30 box centred on the shot; each foe inside
                        // with HP above zero takes hit.
                        if(ALUtil.hitPoint(Game.game.getFoe_pond().elementAt(i).x,
                                           Game.game.getFoe_pond().elementAt(i).y,
                                           x-40,y-15,80,30)){
                            if(Game.game.getFoe_pond().elementAt(i).HP>0){
                                Game.game.getFoe_pond().elementAt(i).setHP((short)hit,0x00FF00);

                            }
                        }
                    }
                    // Zeroed so the impact animation counts from its first tick.
                    frame = 0;
                }else{
                    x=PointOrPoint.getKx()[cont];
                    y=PointOrPoint.getKy()[cont];
                    frame++;
                    if(frame>image_end.length-1){
                        frame=0;
                    }
                }
            } else {
                // frame 8 is held for 150 ticks, damaging every 20 ticks
                if (frame == 8) {
                    // frameA is incremented before the checks, so hits land at frameA 20, 40 ...
                    // 140 and again on the exit tick after the reset to 0: eight hits over 150
                    // ticks.
                    frameA++;
                    if(frameA>=150){
                        frame++;
                        frameA = 0;
                    }
                    // The hold box is 80 by 28, two rows shorter than the arrival box.
                    if (frameA % 20 == 0) {
                        for (int i = 0; i < Game.game.
                             getFoe_pond().size(); i++) {
                            if (ALUtil.hitPoint(Game.game.
                                    getFoe_pond().elementAt(i).x,
                                    Game.game.getFoe_pond().elementAt(i).
                                    y,
                                    x - 40, y - 14, 80, 28)) {
                                if (Game.game.getFoe_pond().elementAt(i).HP > 0) {
                                    Game.game.getFoe_pond().elementAt(i).setHP((
                                            short) hit, 0x00FF00);
                                }
                            }
                        }
                    }

                } else {
                    frame++;

                }
                // frame counts half-steps, so the effect ends after image_end.length*2 ticks of
                // animation plus the hold; with four or fewer images frame exceeds the limit on
                // reaching 8 and the hold never happens.
                if (frame > image_end.length * 2 - 1) {
                    frame = 0;
                    bol_live = false;
                    // gc runs after bol_live is cleared, so paint no longer touches the nulled
                    // images.
                    gc();
                }
            }
        }
    }
    public void paint(LGraphics g) {
        if (bol_live) {
            if (bol_d) {
                // frame >> 1 shows each image for two ticks; the held frame 8 maps to image 4.
                g.drawImage(image_end[frame >> 1], x, y, 3);
            } else {
                ALUtil.PaintRotate(image_start, x, y, JiaoDu, g, true);
            }
        }
    }

    public void gc() {
        image_start = null;
        image_start = null;
        for (int i = 0; i < image_end.length; i++) {
            image_end[i] = null;
        }
        image_end = null;
    }

    public boolean getlive() {
        return bol_live;
    }

    public void setlive(boolean bol) {
        this.bol_live = bol;
    }

    /**
     * True only when the shot landed and its effect ran to the end.
     */
    public boolean getLD() {
        return bol_d && !bol_live;
    }
}
