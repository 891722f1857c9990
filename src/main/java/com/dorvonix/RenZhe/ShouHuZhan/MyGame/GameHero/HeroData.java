/*
 * Holds the shared hero sprite table and one live instance of each of the six hero types. init
 * must run before getImage, because init is where the table is copied from MyImages_Game. For each
 * hero, init calls gc on any old instance and then replaces it with a fresh one.
 */
package com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameHero;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.MyImages_Game;

import org.loon.framework.android.game.core.graphics.LImage;

public abstract class HeroData {

	private static LImage[][] image_hero;


	public static SuperHero MT;

	public static SuperHero SM;

	public static SuperHero DZ;

	public static SuperHero LR;

	public static SuperHero FS;

	public static SuperHero XD;

	public static void init() {


		image_hero = MyImages_Game.image_hero;


		if (MT != null) {
			MT.gc();
			MT = null;
		}

		MT = new HeroMT();

		if (SM != null) {
			SM.gc();
			SM = null;
		}

		SM = new HeroShaM();

		if (DZ != null) {
			DZ.gc();
			DZ = null;
		}

		DZ = new HeroDaiZ();

		if (LR != null) {
			LR.gc();
			LR = null;
		}

		LR = new HeroLieR();

		if (FS != null) {
			FS.gc();
			FS = null;
		}

		FS = new HeroFaS();

		if (XD != null) {
			XD.gc();
			XD = null;
		}

		XD = new HeroXiaoD();

	}

	public static void gc() {
	}

	public static LImage[] getImage(int index) {
		// index picks one hero's frame row; for example, HeroDaiZ uses 2 and HeroFaS uses 3.
		return image_hero[index];
	}

	/**
	 * Each hero's money field refers to this same array, so a change to an element here is seen by
	 * every hero.
	 */
	public static int[] hero_money = { 200, 400, 800, 1600, 3200 };

}
