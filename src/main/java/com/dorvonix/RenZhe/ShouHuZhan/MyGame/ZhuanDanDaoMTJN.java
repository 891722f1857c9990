/*
 * Launches a rotating shot from a fixed point toward the foe whose getFoe_shu matches its id, then
 * plays an impact animation before striking. logic re-aims each tick by rebuilding the
 * PointOrPoint path to the target's current position and advancing ten path indices; once the
 * index passes the path's end it switches to impact frames. After the last frame it plays
 * MTjineng.ogg when GameData.bol_music is set, damages the matched foe, applies set_Bol_zhanli(30)
 * to foes within a 40 by 40 box and releases its images. paint shows the spinning launch image
 * during flight and the current impact frame after arrival.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame;

import Tool.PointOrPoint;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class ZhuanDanDaoMTJN {
    private LImage image_start;
    private LImage[] image_end;
    private boolean bol_live, bol_d;
    private int x, y, startx, starty, cont, frame=0;
    /**
     * JiaoDuCont is the running angle counter copied into JiaoDu each flight tick; id selects the
     * target foe and hit is the damage.
     */
    private int JiaoDuCont=0, JiaoDu, hit, id;
    public ZhuanDanDaoMTJN(LImage image_b, LImage[] image_d, int startx, int starty,
                             int id, int Hit) {
        this.startx = startx;
        this.x = startx;

        this.starty = starty;
        this.y = starty;

        bol_live = true;
        bol_d = false;

        JiaoDu = 0;
        cont = 0;
        this.id=id;
        this.hit=Hit;
        image_start = new LImage(image_b);
        image_end = new LImage[image_d.length];
        for (int i = 0; i < image_d.length; i++) {
            image_end[i] = image_d[i];
        }

    }
    public void logic() {
        if (bol_live) {
            if (!bol_d) {
                // Steps by 40: JiaoDu goes -40, -80 ... -360, then the counter restarts at 0, nine
                // ticks per turn.
                JiaoDu = JiaoDuCont-=40;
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
                // PointOrPoint is called statically, so the arrays read below must be read right
                // after this call for this shot's start and target.
                PointOrPoint.setPoint(startx, starty, xx, yy);
                cont+=10;
                // Arrival is reached when the next index passes the last path point; x and y keep
                // the last visited point rather than the clamped end, so the shot can stop up to
                // nine points short.
                if(cont>PointOrPoint.getKx().length-1){
                    cont=PointOrPoint.getKx().length-1;
                     bol_d = true;
                    frame = 0;
                }else{
                    x=PointOrPoint.getKx()[cont];
                    y=PointOrPoint.getKy()[cont];
                    // frame cycles in flight only to stay in range; paint ignores it until bol_d
                    // is set, when it is zeroed.
                    frame++;
                    if(frame>image_end.length-1){
                        frame=0;
                    }
                }
            } else {
                // One impact frame per tick; the strike fires on the tick after the last frame.
                frame++;
                if(frame>image_end.length-1){
                    frame = 0;
                    // Clearing bol_live stops later logic and paint calls, so the images nulled by
                    // gc below are never drawn.
                    bol_live = false;
                    if(GameData.bol_music){
                        AssetsSound sound=new AssetsSound("MTjineng.ogg");
                        sound.play();
                        sound.release();
                    }
                    for (int i = 0; i <Game.game.getFoe_pond().size(); i++) {
                        if(id==Game.game.getFoe_pond().elementAt(i).getFoe_shu()){
                            // Damage goes to the first matching foe that still has HP; a matching
                            // foe with no HP is skipped and the search goes on.
                            if(Game.game.getFoe_pond().elementAt(i).HP>0){
                                Game.game.getFoe_pond().elementAt(i).setHP((short)hit,0xFF0000);
                                break;
                            }
                        }
                    }

                    // Area effect: every foe whose position lies in the 40 by 40 box centred on
                    // the impact point gets set_Bol_zhanli(30).
                    for (int i = 0; i <Game.game.getFoe_pond().size(); i++) {
                        if(ALUtil.hitPoint(Game.game.getFoe_pond().elementAt(i).x,
                                           Game.game.getFoe_pond().elementAt(i).y,
                                           x-20,y-20,40,40)){
                            Game.game.getFoe_pond().elementAt(i).set_Bol_zhanli(30);
                        }
                    }

                    gc();
                }
            }
        }
    }
    public void paint(LGraphics g) {
        if (bol_live) {
            if (bol_d) {
                // Impact frames are drawn at the impact point itself.
                g.drawImage(image_end[frame], x, y, 33);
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
     * True only after a normal arrival and finish, not after setlive(false) during flight.
     */
    public boolean getLD() {
        return bol_d && !bol_live;
    }
    public int getId(){
        return id;
    }
}
