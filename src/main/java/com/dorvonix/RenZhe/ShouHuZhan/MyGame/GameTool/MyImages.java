/*
 * Lazily loads the menu and city-select images into static fields through getMenu, which can be
 * called again without reloading. Each group of images is guarded by a null check on one of its
 * fields, so only that field decides whether the whole group is created. Every field starts as
 * null, so getMenu has to run before any of them is drawn.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool;

import org.loon.framework.android.game.core.graphics.LImage;

public class MyImages {

    //选择城市的topaintImage
    public static LImage bg1;
    public static LImage back;
    public static LImage sheng;

    //选择城市的标题
    public static LImage t11;
    public static LImage t21;

    //主页面的图片
    public static LImage donghua;

    //选择城市的菜单项图片
    public static LImage[] text1;
    public static LImage[] text2;
    public static LImage[] text3;
    public static LImage crazy;

    //数字图片
    public static LImage nu;

    //菜单项标题
    public static LImage t1;
    public static LImage t2;
    public static LImage t3;

    //菜单的背景
    public static LImage bg;

    //进入按钮
    public static LImage en;

    //帮助图片
    public static LImage help1;

    //关于图片
    public static LImage []about;

    //字图片
    public static LImage image_tong_bk;
    //我的字图片
    public static LImage image_myfont;

    /**
     * 获取菜单界面图片
     */
    public static void getMenu(){
        // donghua alone guards the two font images loaded with it.
        if (donghua == null) {
            donghua = LImage.createImage("/assets/menu/donghua.png");
            image_tong_bk=LImage.createImage("/assets/tong_bk.png");
            image_myfont=LImage.createImage("/assets/myfont.png");
        }
        if (bg1 == null) {
            bg1 = LImage.createImage("/assets/select/bg.png");
        }
        if (back == null) {
            back = LImage.createImage("/assets/select/back.png");
        }
        if (sheng == null) {
            sheng = LImage.createImage("/assets/select/sheng.png");
        }
        if (t11 == null) {
            t11 = LImage.createImage("/assets/select/t1.png");
        }
        if (t21 == null) {
            t21 = LImage.createImage("/assets/select/t2.png");
        }
        if (nu == null) {
            nu = LImage.createImage("/assets/select/nu.png");
        }
        // text1 guards this whole block, including bg, crazy and the three title sheets.
        if (text1 == null) {
            text1 = new LImage[6];
            text2 = new LImage[6];
            text3 = new LImage[6];
            bg = LImage.createImage("/assets/menu/bg.png");
            crazy = LImage.createImage("/assets/menu/crazy.png");
            t1 = LImage.createImage("/assets/menu/t1.png");
            t2 = LImage.createImage("/assets/menu/t2.png");
            t3 = LImage.createImage("/assets/menu/t3.png");

            for (int i = 0; i < 6; i++) {
                // Each title sheet is cut into six equal horizontal strips: for a height of 300,
                // strip i starts at y=50*i, and with a height not divisible by six the leftover
                // bottom rows are left out.
                text1[i] = LImage.createImage(t1, 0, t1
                        .getHeight() / 6 * i, t1.getWidth(), t1
                        .getHeight() / 6, 0);
                text2[i] = LImage.createImage(t2, 0, t2
                        .getHeight() / 6 * i, t2.getWidth(), t2
                        .getHeight() / 6, 0);
                text3[i] = LImage.createImage(t3, 0, t3
                        .getHeight() / 6 * i, t3.getWidth(), t3
                        .getHeight() / 6, 0);
            }
        }
        // help1 also guards en.
        if (help1 == null) {
            help1 = LImage.createImage("/assets/menu/help.png");
            en=LImage.createImage("/assets/menu/enter.png");
        }

        // Files 1.png to 4.png fill indices 0 to 3.
        if (about == null) {
            about = new LImage[4];
            for (int i = 0; i < 4; i++) {
                about[i] = LImage
                        .createImage("/assets/menu/" + (i + 1) + ".png");
            }
        }
    }
}
