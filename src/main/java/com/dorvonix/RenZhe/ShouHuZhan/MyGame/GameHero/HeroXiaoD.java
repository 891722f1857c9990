/*
 * Runs a hero that locks onto one foe from Game.game's foe pond and shoots ZhuanDanDaoXD
 * projectiles at it on a cooldown, and whose charged skill launches ZhuanDanDaoXDJN waves at one
 * to five foes. init must come first: it loads the shared images, places the hero and creates both
 * lists, and until it sets bol_show the other methods return at once. Each logic tick advances the
 * skill timer, updates the waves, keeps or picks the locked foe by foe_shu, fires when that foe is
 * alive with x below 700, updates the bullets and steps the animation; paint draws aura, hero,
 * bullets and waves in that order. pointerPressed spends the ready skill on a touch near the hero.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameFoe.SuperFoe;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.ALUtil;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.ZhuanDanDaoXD;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.ZhuanDanDaoXDJN;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * lv from SuperHero is 1-based; shots read hit[lv-1] unclamped while the cooldown reads time
 * clamped to index 4.
 */
public class HeroXiaoD extends SuperHero{

     private static final int STOP=0;//停止
     private static final int HIT=1;//击打
     private static final int SKILL=2;//技能
     private int x,y;//坐标

     private int cont=0;
     /**
      * Ticks spent locked since the last shot; it keeps counting while no shot is possible, so a
      * fresh target can be hit soon after locking.
      */
     private int zdCD_cont=0;
     private boolean bol_foe_die;
     private boolean bol_SuoDing=false;//是否锁定
     private int foe_shu;//怪物标识
     private int select_main=0;//当前动作
     private int width,height;
     private LImage[] image_hero;//Hero动图
     private LImage[] image_mthitover;//弹药消失动画
     private LImage image_mthit;//弹药

     private LImage image_JNhit;//技能弹药
     private LImage[] image_JNhitover;//技能弹药消失动画

     private Vector<ZhuanDanDaoXD> bullets;//子弹
     /**
      * Skill waves; unlike bullets they are updated whether or not a foe is locked and even when
      * the pond is empty.
      */
     private Vector<ZhuanDanDaoXDJN> skillWaves;

     private boolean bol_juli=false;//距离
     private boolean bol_show=false;
     public HeroXiaoD(){
          // At level 1 a shot does 2 and needs time[0]*3 = 90 ticks; at level 5 it does 10 and
          // needs 78 ticks.
          hit=new int[]{2,4,6,8,10};
          time=new int[]{30,29,28,27,26};
          money=HeroData.hero_money;
     }

     public void init() {
          HeroXiaoDres.load();
          // Only slots 0 to 3 of GameData.p are used; a larger WeiZhi prints a message and leaves
          // x and y unchanged.
          if(GameData.WeiZhi<=3){//0-3
               x=GameData.p[GameData.WeiZhi].x;
               y=GameData.p[GameData.WeiZhi].y;
          }else {
               System.out.println("HeroMT class error");
          }
          // Frames 0 to 4 of this set are drawn, so it needs at least five.
          image_hero=HeroData.getImage(4);


          bullets=new Vector<ZhuanDanDaoXD>();
          skillWaves=new Vector<ZhuanDanDaoXDJN>();
          image_mthit=HeroXiaoDres.image_mthit;
          image_mthitover=HeroXiaoDres.image_mthitover;

          image_JNhit=HeroXiaoDres.image_JNhit;
          image_JNhitover=HeroXiaoDres.image_JNhitover;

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
               // jineng_cont cycles 0 to 5 while the skill is ready, giving aura frames 0, 0, 1,
               // 1, 2, 2 in paint through jineng_cont>>1.
               jineng_cont++;
               if(jineng_cont>=6)
                    jineng_cont=0;
          }else {
               // jineng_cont1 counts ticks while the skill is not ready; after 181 of them both
               // counters reset and the wait restarts.
               jineng_cont1++;
               if(jineng_cont1>180){
                    // Skill readiness for this hero depends on JiNeng[MY_XD].
                    if(GameData.JiNeng[GameData.MY_XD]!=0)
                         bol_jineng=true;
                    jineng_cont=0;
                    jineng_cont1=0;
               }
          }

          // Waves update only once the skill has been used; finished ones are removed.
          if(bol_jineng1&&skillWaves.size()>=1){
               for(int i=0;i<skillWaves.size();i++){
                    skillWaves.elementAt(i).logic();
                    if(skillWaves.elementAt(i).getLD()){
                         // Stepping i back after a removal keeps the wave that slides into slot i
                         // from being skipped.
                         skillWaves.removeElementAt(i);
                         i--;
                    }
               }

          }

          if(Game.game.getFoe_pond().size()>=1){
               if(bol_SuoDing){
                    // Reads the death and range flags from the first foe with a matching foe_shu;
                    // if none matches, both keep last tick's values.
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
                    int l=lv-1;//判断攻击CD
                    if(lv-1>4)
                         l=4;

                    if(!bol_foe_die){//如果怪物没有死亡
                         if(bol_juli&&zdCD_cont>=time[l]*3){//如果距离小于700，并且cd时间已到，发出攻击

                              zdCD_cont=0;
                              // Spawns at the hero's centre, aimed at foe_shu, with damage
                              // hit[lv-1], e.g. 6 at level 3.
                              bullets.addElement(new ZhuanDanDaoXD(image_mthit,image_mthitover,x+(width>>1),y+(height>>1),foe_shu,hit[lv-1]));
                              // If the attack animation is already running, the new bullet is set
                              // live at once; otherwise it waits for the animation's end.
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
                    // Picks the lowest foe_shu among living foes that isBol_suoding reports as
                    // free and flags it; with none free, the second pass takes the lowest living
                    // foe_shu, e.g. foes 3 (flagged) and 7 (free) lock 7. If all are dead, foe_shu
                    // becomes 1000000 and matches nothing.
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
                         bullets.elementAt(bullets.size()-1).setlive(true);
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
                         // Idle: cont 0-4 and 10-14 show frame 0, 5-9 and 15 show frame 1; above
                         // 15 frame 0 stays.
                         g.drawImage(image_hero[(cont/5)%2], x, y,20);
                    }

                    break;
               case HIT://攻击动画
                    // Attack: cont 0-3 shows frame 2, 4-7 frame 3, 8-11 frame 4, and 12 frame 2.
                    g.drawImage(image_hero[(cont/4)%3+2], x, y, 20);
                    break;
          }

          if(bullets.size()>=1){
               for(int i=0;i<bullets.size();i++){
                    bullets.elementAt(i).paint(g);
               }
          }
          if(bol_jineng1&&skillWaves.size()>=1){
               for(int i=0;i<skillWaves.size();i++){
                    skillWaves.elementAt(i).paint(g);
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
               // The touch must land within the hero image grown by 10 pixels on every side.
               if(ALUtil.hitPoint(x, y, this.x-10, this.y-10, width+20, height+20)){
                    if(GameData.bol_music){
                         AssetsSound as = new AssetsSound("gameing/shifang.ogg");
                         as.play();
                         as.release();
                    }
                    bol_jineng=false;
                    // bol_jineng1 turns on wave updating and drawing in logic and paint.
                    bol_jineng1=true;
                    jineng_cont=0;
                    jineng_cont1=0;
                    // lv_temp ends up as the 1-based skill level, the lower of lv and JiNeng[MY_XD].
                    int lv_temp=lv-1;
                    if(GameData.JiNeng[GameData.MY_XD]<lv){
                         lv_temp=GameData.JiNeng[GameData.MY_XD]-1;
                    }
                    // Levels: 1 sends one wave at the locked foe_shu, 2 or 3 send that many waves
                    // to living foes, and 4 and up send five. E.g. with lv 5 and JiNeng[MY_XD] 3,
                    // lv_temp is 3.
                    lv_temp++;
                    if(lv_temp==1){

                         // Every wave passes 1 as its last argument, whatever the level.
                         skillWaves.addElement(new ZhuanDanDaoXDJN(image_JNhit,image_JNhitover,this.x+(width>>1),this.y+(height>>1),foe_shu,1));
                    }
                    else if(lv_temp==2||lv_temp==3){
                         int temp=0;
                         // Walks the pond from the last element back, aims each wave at that foe's
                         // own foe_shu, and returns once temp reaches lv_temp.
                         for(int i=Game.game.getFoe_pond().size()-1;i>=0;i--){
                              if(Game.game.getFoe_pond().elementAt(i).getSelect_main()!=SuperFoe.status_DIE){//选取没有死的怪物
                                   skillWaves.addElement(new ZhuanDanDaoXDJN(image_JNhit,image_JNhitover,this.x+(width>>1),this.y+(height>>1),Game.game.getFoe_pond().elementAt(i).getFoe_shu(),1));
                                   temp++;
                                   if(temp>lv_temp-1)
                                        return;
                              }
                         }
                    }
                    else {


                         int temp=0;
                         for(int i=Game.game.getFoe_pond().size()-1;i>=0;i--){
                              if(Game.game.getFoe_pond().elementAt(i).getSelect_main()!=SuperFoe.status_DIE){//选取没有死的怪物
                                   skillWaves.addElement(new ZhuanDanDaoXDJN(image_JNhit,image_JNhitover,this.x+(width>>1),this.y+(height>>1),Game.game.getFoe_pond().elementAt(i).getFoe_shu(),1));
                                   temp++;
                                   // Returns after the fifth wave, which ends the whole method.
                                   if(temp>4)
                                        return;
                              }
                         }
                    }
               }
          }
     }

     public void pointerReleased(int x, int y) {

     }

     public void pointerMove(int x, int y) {

     }


}
