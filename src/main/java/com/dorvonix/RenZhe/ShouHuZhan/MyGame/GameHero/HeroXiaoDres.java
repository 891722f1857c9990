/*
 * Loads static images for HeroXiaoD once, while image_mthit is null: xdhit.png and XDniba.png are
 * each cut into eight equal strips stacked top to bottom, with strip 0 serving as the flying image
 * and all eight as the ending animation.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import org.loon.framework.android.game.core.graphics.LImage;

public class HeroXiaoDres {
  
  public static LImage image_mthit;//普通攻击弹药
  public static LImage[] image_mthitover;//普通攻击弹药消失动画  
  
  public static LImage image_JNhit;//技能弹药
  public static LImage[] image_JNhitover;//技能弹药消失动画
  
  public static void load(){
    /*----------------普通攻击弹药图片-----------------*/
    if(image_mthit==null){
      LImage sheet = LImage.createImage("/assets/gameing/xdhit.png");
    image_mthit=LImage.createImage(sheet, 0, 0, sheet.getWidth(), sheet.getHeight()/8, 0);//弹药
    image_mthitover=new LImage[8];//消失动画
    for(int i=0;i<image_mthitover.length;i++){
      // Strip i starts at y = (height/8)*i, e.g. a 400-pixel sheet gives 50-pixel strips at 0, 50,
      // ..., 350.
      image_mthitover[i]=LImage.createImage(sheet, 0,sheet.getHeight()/8*i, sheet.getWidth(), sheet.getHeight()/8, 0);
    }
    
    /*----------------技能图片-----------------*/
    sheet = LImage.createImage("/assets/gameing/XDniba.png");
    image_JNhit=LImage.createImage(sheet, 0, 0, sheet.getWidth(), sheet.getHeight()/8, 0);//弹药
    image_JNhitover=new LImage[8];//消失动画
    for(int i=0;i<image_JNhitover.length;i++){
      image_JNhitover[i]=LImage.createImage(sheet, 0,sheet.getHeight()/8*i, sheet.getWidth(), sheet.getHeight()/8, 0);
    }
    
  }
}
}
