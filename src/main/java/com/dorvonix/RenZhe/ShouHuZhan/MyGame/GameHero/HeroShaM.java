/*
 * Runs a hero that locks onto one foe from Game.game's foe pond, shoots GenZongDanDaoSM
 * projectiles at it on a cooldown, and can spend a charged skill to shoot many foes at once. init
 * must run first: it loads the shared images, places the hero and creates the bullet list, and
 * until it sets bol_show every other method returns at once. Each logic tick advances the
 * skill-ready timer, keeps or picks the locked foe by foe_shu, fires when that foe is alive with x
 * below 700, updates bullets and steps the idle or attack animation that paint draws. A touch near
 * the hero while the skill is ready spends it in pointerPressed.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.SuperFoe;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GenZongDanDaoSM;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class HeroShaM extends SuperHero{
    private static final int STOP=0;//停止
    private static final int HIT=1;//击打
    private static final int SKILL=2;//技能
    private int x,y;//坐标

    /**
     * Counter for the current select_main; a shot resets it to 0, it wraps after 30 in STOP, and
     * it returns the hero to STOP once it passes 12 in HIT.
     */
    private int cont=0;
    private int zdCD_cont=0;
    private boolean bol_foe_die;
    private boolean bol_SuoDing=false;//是否锁定
    private int foe_shu;//怪物标识
    private int select_main=0;//当前动作
    private int width,height;
    private LImage[] image_hero;//Hero动图
    private LImage[] image_mthitover;//弹药消失动画
    private LImage image_mthit;//弹药

    private LImage[] image_dashandian;//大闪电

    /**
     * Holds normal and skill projectiles alike; they are advanced only inside the locked branch of
     * logic, so with an empty pond they stop moving, though paint still draws them.
     */
    private Vector<GenZongDanDaoSM> bullets;//子弹

    private boolean bol_juli=false;//距离
    private boolean bol_show=false;
    public HeroShaM(){
        hit=new int[]{10,20,30,40,50};//攻击力
        time=new int[]{9,9,9,9,9};//cd
        money=HeroData.hero_money;//升级所需钱钞
    }

    public void init() {
        HeroShaMres.load();
        // Places the hero at slot GameData.WeiZhi of GameData.p; any index above 3 only prints a
        // message and leaves x and y as they were.
        if(GameData.WeiZhi<=3){//0-3
            x=GameData.p[GameData.WeiZhi].x;
            y=GameData.p[GameData.WeiZhi].y;
        }else {
            System.out.println("HeroMT class error");
        }
        // paint reads frames 0 to 4 of this array, so it needs at least five.
        image_hero=HeroData.getImage(1);


        bullets=new Vector<GenZongDanDaoSM>();

        image_mthit=HeroShaMres.image_mthit;
        image_mthitover=HeroShaMres.image_mthitover;

        image_dashandian=HeroShaMres.image_dashandian;

        bol_show=true;
        width=image_hero[0].getWidth();
        height=image_hero[0].getHeight();
    }

    public void logic() {
        if(!bol_show){
            return;
        }
        /*全局*/
        if(bol_jineng){//技能
            jineng_cont++;
            if(jineng_cont>=6)
                jineng_cont=0;
        }else {
            jineng_cont1++;
            // The skill becomes ready after 181 ticks, but only if JiNeng[MY_SM] is nonzero. The
            // counters reset either way, so the wait restarts.
            if(jineng_cont1>180){
                if(GameData.JiNeng[GameData.MY_SM]!=0)
                    bol_jineng=true;
                jineng_cont=0;
                jineng_cont1=0;
            }
        }


        if(Game.game.getFoe_pond().size()>=1){
            if(bol_SuoDing){
                // Refreshes the death and range flags from the first foe whose foe_shu matches; if
                // none matches, both keep their values from the previous tick.
                for(int i=0;i<Game.game.getFoe_pond().size();i++){
                    if(foe_shu==Game.game.getFoe_pond().elementAt(i).getFoe_shu()){//寻找锁定的怪物
                        if(Game.game.getFoe_pond().elementAt(i).getSelect_main()!=SuperFoe.status_DIE){//非死亡动作
                            bol_foe_die=false;
                        }else {
                            bol_foe_die=true;
                        }
                        if(Game.game.getFoe_pond().elementAt(i).x<700){//判断距离
                            bol_juli=true;
                        }else {
                            bol_juli=false;
                        }
                        break;
                    }
                }
                zdCD_cont++;
                // The cooldown index is capped at 4, so at level 1 a shot needs time[0]*3 = 27
                // ticks, and every level here also gives 27.
                int l=lv-1;//判断攻击CD
                if(lv-1>4)
                    l=4;

                if(!bol_foe_die){//如果怪物没有死亡
                    if(bol_juli&&zdCD_cont>=time[l]*3){//如果距离小于700，并且cd时间已到，发出攻击

                        zdCD_cont=0;
                        // Spawns at the hero's centre aimed at foe_shu with damage hit[lv-1], e.g.
                        // 30 at level 3.
                        bullets.addElement(new GenZongDanDaoSM(image_mthit,image_mthitover,x+(width>>1),y+(height>>1),foe_shu,hit[lv-1]));
                        // A shot made while the attack animation is still playing is set live at
                        // once; otherwise setlive waits for that animation to end.
                        if(select_main==HIT&&bullets.size()>=1){
                            bullets.elementAt(bullets.size()-1).setlive(true);
                        }
                        select_main=HIT;
                        cont=0;
                    }
                }else { //如果怪物已经死亡，取消锁定
                    bol_SuoDing=false;
                }
                if(bullets.size()>=1){//弹药子弹逻辑
                    for(int i=0;i<bullets.size();i++){
                        bullets.elementAt(i).logic();
                        if(bullets.elementAt(i).getLD()){//删除已经消亡的子弹
                            bullets.removeElementAt(i);
                            i--;
                        }
                    }
                }


            }else{//没有锁定怪物 则选择编号最小的怪物进行锁定
                // The first pass takes the lowest foe_shu among living foes not flagged by
                // isBol_suoding and flags it; if none qualifies, the second pass takes the lowest
                // living foe_shu regardless, e.g. foes 5 (flagged) and 8 (free) give 8, both
                // flagged give 5.
                int temp=1000000;
                int suoding_i=-1;
                for(int i=0;i<Game.game.getFoe_pond().size();i++){
                    if(Game.game.getFoe_pond().elementAt(i).getSelect_main()==SuperFoe.status_DIE){//怪物已死亡

                    }
                    else if(!Game.game.getFoe_pond().elementAt(i).isBol_suoding()&&temp>Game.game.getFoe_pond().elementAt(i).getFoe_shu()){//没有被其他英雄锁定
                        temp=Game.game.getFoe_pond().elementAt(i).getFoe_shu();
                        suoding_i=i;
                    }
                }
                if(suoding_i>=0){
                    Game.game.getFoe_pond().elementAt(suoding_i).setBol_suoding(true);
                }
                if(temp==1000000){
                    for(int i=0;i<Game.game.getFoe_pond().size();i++){
                        if(Game.game.getFoe_pond().elementAt(i).getSelect_main()==SuperFoe.status_DIE){//怪物已死亡

                        }
                        else if(temp>Game.game.getFoe_pond().elementAt(i).getFoe_shu()){//是否比temp小
                            temp=Game.game.getFoe_pond().elementAt(i).getFoe_shu();
                        }
                    }
                }

                foe_shu=temp;
                bol_SuoDing=true;
            }
        }
        /*----------------------Hero动画-----------------------*/
        switch (select_main) {
            case STOP:// 停止
                cont++;
                if (cont > 30) {
                    cont = 0;
                }
                break;
            case HIT:// 击打
                cont++;
                // After 13 attack ticks the hero returns to STOP and the most recently added
                // bullet is set live.
                if (cont > 12) {
                    cont = 0;
                    select_main = STOP;
                    if(bullets.size()>=1){
                        bullets.elementAt(bullets.size()-1).setlive(true);
                    }
                }
                break;
            case SKILL:// 技能
                break;

        }

    }

    public void paint(LGraphics g) {
        if(!bol_show){
            return;
        }
        if(bol_jineng){
            g.drawImage(image_fennu[jineng_cont>>1], x-8, y-10, 20);
        }
        /*-------------------Hero动画-----------------------*/
        switch (select_main) {
            case STOP:
                if(cont>15)
                    g.drawImage(image_hero[0], x, y,20);
                else {
                    // Idle frames: cont 0-4 and 10-14 show frame 0, 5-9 and 15 show frame 1, and
                    // 16-30 show frame 0 from the branch above.
                    g.drawImage(image_hero[(cont/5)%2], x, y,20);
                }

                break;
            case HIT://攻击动画
                g.drawImage(image_hero[(cont/4)%3+2], x, y, 20);
                break;
        }

        if(bullets.size()>=1){
            for(int i=0;i<bullets.size();i++){
                bullets.elementAt(i).paint(g);
            }
        }
    }

    public void gc() {

    }

    public void pointerPressed(int x, int y) {
        if(!bol_show){
            return;
        }
        if(bol_jineng){
            // The touch box is the hero image grown by 10 pixels on each side.
            if(ALUtil.hitPoint(x, y, this.x-10, this.y-10, width+20, height+20)){
                if(GameData.bol_music){
                    AssetsSound as = new AssetsSound("gameing/shifang.ogg");
                    as.play();
                    as.release();
                }
                bol_jineng=false;
                bol_jineng1=true;
                jineng_cont=0;
                jineng_cont1=0;
                int tempa=0;//发射子弹达到最大子弹数目时停止
                int lv_temp=lv-1;
                // Skill level is the lower of lv and JiNeng[MY_SM], kept 0-based for hit.
                if(GameData.JiNeng[GameData.MY_SM]<lv){
                    lv_temp=GameData.JiNeng[GameData.MY_SM]-1;
                }

                // Walks the pond from its last element back, so skill shots go to living foes in
                // reverse pond order, each aimed at that foe's own foe_shu rather than the lock.
                for(int i=Game.game.getFoe_pond().size()-1;i>=0;i--){
                    if(Game.game.getFoe_pond().elementAt(i).getSelect_main()!=SuperFoe.status_DIE){//选取没有死的怪物
                        // Damage is hit[lv_temp] times the multiplier, truncated, raised to at
                        // least 2, then reduced by 1; e.g. hit 30 gives 29 for the first shot and
                        // 20 for the fourth (30*0.7=21).
                        int hith=(int)(hit[lv_temp]*JNhit[tempa]);
                        if(hith<=2){
                            hith=2;
                        }
                        bullets.addElement(new GenZongDanDaoSM(image_mthit,image_dashandian,this.x+(width>>1),this.y+(height>>1),Game.game.getFoe_pond().elementAt(i).getFoe_shu(),hith-1));
                        tempa++;
                        // Firing stops after (lv_temp+1)*2 shots, e.g. 2 shots when lv_temp is 0
                        // and 10 when it is 4, one for each JNhit multiplier.
                        if(tempa>=(lv_temp+1)*2)//最多攻击敌人数目
                            break;
                    }
                }
            }
        }
    }

    public void pointerReleased(int x, int y) {

    }

    public void pointerMove(int x, int y) {

    }

    /**
     * Multiplier per skill shot, falling by 0.1; (lv_temp+1)*2 is at most 10 for lv_temp up to 4,
     * so the index stays in range.
     */
    private double[] JNhit={1.0,0.9,0.8,0.7,0.6,0.5,0.4,0.3,0.2,0.1};
}
