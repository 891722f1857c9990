/*
 * Static drawing and loading helpers over LGraphics and LImage. drawImageNumber draws each digit
 * through drawFrame, which clips to one sprite-sheet cell and afterwards sets the clip to a fixed
 * 800 by 480 rectangle. getMyImage reads a length-prefixed resource, XORs its first 20 bytes and
 * decodes the result. getRandomNumber draws from one shared Random.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool;

import Tool.JiaoDu;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class ALUtil {

    private static Random ran = new Random();

    // 判断点相交
    public static boolean hitPoint(int px, int py, int x, int y, int w, int h) {
        // Bounds are inclusive on all sides: for x=10, w=5, px 10 and 15 hit while 16 misses.
        if (px >= x && px <= w + x && py >= y && py <= h + y)
            return true;
        return false;
    }

    // 绘制旋转图片 会屏幕上显示 （无裁切）
    public static void PaintRotate(LImage image, int x, int y, float JiaoDu2,
            LGraphics g, boolean bol) {
        // The angle is negated before rotating, and save and restore keep the rotation off later
        // drawing on g; bol only picks the drawImage anchor value, 3 when true and 20 otherwise.
        float JiaoDu1 = JiaoDu2 * -1;
        g.save();

        if (bol == true) {
            g.rotate(JiaoDu1, x, y);
            g.drawImage(image, x, y, 3);
        } else {
            g.rotate(JiaoDu1, x, y);
            g.drawImage(image, x, y, 20);
        }
        g.restore();
    }

    // 绘制旋转图片 会屏幕上显示 （无裁切）
    public static void PaintRotate(LImage image, int x1, int y1, int x2, int y2,
            LGraphics g, boolean bol) {

        // The angle comes from JiaoDu.getJiaoDu for the two points and is negated as in the
        // other overload; rotation and drawing are both at (x1, y1).
        float JiaoDu1 = JiaoDu.getJiaoDu(x1, y1, x2, y2) * -1;
        g.save();

        if (bol == true) {
            g.rotate(JiaoDu1, x1, y1);
            g.drawImage(image, x1, y1, 3);

        } else {
            g.rotate(JiaoDu1, x1, y1);
            g.drawImage(image, x1, y1, 20);
        }
        g.restore();
    }

    // 显示白色背景字
    public static void drawMyString(LGraphics g,String str,int x,int y,int size) {

        g.setFont(size);

        // Eight white copies offset by one pixel form an outline, then the coloured copy is drawn
        // last so it sits on top; the font and colour stay set on g afterwards.
        g.setColor(0xffffffff);
        g.drawString(str, x + 1, y + 1);
        g.drawString(str, x - 1, y - 1);
        g.drawString(str, x + 1, y - 1);
        g.drawString(str, x - 1, y + 1);
        g.drawString(str, x, y - 1);
        g.drawString(str, x, y + 1);
        g.drawString(str, x + 1, y);
        g.drawString(str, x - 1, y);

        g.setColor(0xfff9c71a);
        g.drawString(str, x, y);
    }

    // 取得一个随机数
    public static int getRandomNumber(int min, int max) {
        // The unsigned shift clears the sign bit so the remainder is never negative, and the
        // result runs from min up to max minus one: min=5, max=8 gives 5, 6 or 7; equal bounds
        // divide by zero and throw ArithmeticException.
        return ((ran.nextInt() >>> 1) % (max - min)) + min;
    }

    // 画帧
    public static void drawFrame(LGraphics g, LImage src, int frame, int x, int y,
            int framew, int frameh) {
        // "frame"是要画的帧索引，x,y是要画的帧的坐标，src是包含多于一帧图像的完整图像，
        g.setClip(x, y, framew, frameh);// 设置裁剪区域

        final int COLS = src.getWidth() / framew;// 需要绘制几列

        // Cells are numbered row by row: a sheet 100 wide with framew=20 and frame=7 gives COLS=5,
        // ix=40 and iy=frameh, and the whole sheet is drawn shifted back by that much so the
        // chosen cell lands inside the clip at (x, y).
        int ix = (frame % COLS) * framew;
        int iy = (frame / COLS) * frameh;
        // drawImage(...)的参数是要画的图像本身,和屏幕上的坐标，
        g.drawImage(src, x - ix, y - iy, 20);// 画

        g.setClip(0, 0, 800, 480); // 清除裁剪区域
    }

    /**
     * 从io流读取图片
     *
     * @param owner
     *            调用的类
     * @param path
     *            图片的资源路径
     */
    public static LImage getMyImage(Object owner, String path) {

        InputStream is = owner.getClass().getResourceAsStream(path);
        DataInputStream dis = new DataInputStream(is);

        byte[] data = null;

        try {
            // The resource must begin with a big-endian four-byte length, read by readInt,
            // followed by that many bytes, which readFully reads in full.
            data = new byte[dis.readInt()];
        } catch (java.io.IOException e1) {
            e1.printStackTrace();
        }

        try {

            dis.readFully(data);

        } catch (IOException e) {

            e.printStackTrace();

        } finally {

            try {
                is.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
            try {
                dis.close();
            } catch (IOException e) {

                e.printStackTrace();
            }
        }

        // 重写前20字节
        for (int i = 0; i < 20; i++) {
            try {
                try {
                    // The cast to byte keeps only the constant's low eight bits; if the array is
                    // shorter than 20, the inner catch prints an index error for each missing byte
                    // and the loop goes on.
                    data[i] = (byte) (data[i] ^ 0x7c3);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            } catch (Exception e) {

                e.printStackTrace();
                break;
            }
        }

        return LImage.createImage(data, 0, data.length);
    }

    /**
     * 画数字
     */
    public static void drawImageNumber(LGraphics g, LImage src, int framew,
            int frameh, int number, int x, int y) {

        String numstr = String.valueOf(number);
        for (int i = 0; i < numstr.length(); i++) {
            // Subtracting 48, the code of '0', turns each digit character into a frame index, so
            // 305 with framew=12 draws frames 3, 0 and 5 at x, x+12 and x+24.
            int frame = numstr.charAt(i) - 48;
            drawFrame(g, src, frame, x + i * framew, y, framew, frameh);
        }
    }

}
