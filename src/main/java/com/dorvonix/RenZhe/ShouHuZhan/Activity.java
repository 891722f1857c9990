/*
 * Hosts the game on the LGame 2D activity base: onMain sizes the screen to landscape, installs a
 * MyCanvas and calls AppConnect.getInstance, while the overridden lifecycle and key methods pause
 * or resume MyCanvas and music and route the back key. The dialog methods build AlertDialogs that
 * read and change static state in GameData, saving money, skill and repair levels through
 * MyRecord. On resume, payment text left in GameData.str_pay and AppConnect points are turned into
 * coins. Data.bol_alipay is set while a payment or offer screen is open and is cleared shortly
 * after resuming, and the back key does nothing while it is set.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.alipay.android.appDemo4.AlixDemo;
import com.juzi.main.AppConnect;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.Game;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.MyShop;
import com.dorvonix.RenZhe.ShouHuZhan.game.About;
import com.dorvonix.RenZhe.ShouHuZhan.game.Help;
import com.dorvonix.RenZhe.ShouHuZhan.tool.Data;
import com.dorvonix.RenZhe.ShouHuZhan.tool.MyRecord;

import org.loon.framework.android.game.LGameAndroid2DActivity;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class Activity extends LGameAndroid2DActivity {
	/**
	 * Assigned in onMain so dialog listeners and other classes can reach this activity as
	 * Activity.am; it stays null until onMain runs.
	 */
	public static Activity am;
	public static int time_cont = -60 * 60;
	public static int weizhi = -100;
	public static int weizhi_cont = 1;
	public static FrameLayout.LayoutParams params;
	/**
	 * Longer and shorter screen side in pixels, so the game is laid out landscape whatever
	 * orientation the display reports.
	 */
	public int MaxW, MaxH;
	/**
	 * Cleared once ExitActivity has been started, so later back presses on the menu don't start it
	 * again.
	 */
	public boolean bol_exit = true;
	
	private AudioManager audio; 
	private Handler hand = new Handler();
	MyCanvas mc;
	/**
	 * Static so the dialog_jineng button listener can read it after that method returns: true when
	 * any GameData.JiNeng entry is non-zero, false meaning the first unlock is free.
	 */
	static boolean bol_huan_str = false;
	
	@Override
	public void onMain() {
		am = this;
		audio= (AudioManager)this.getSystemService(Context.AUDIO_SERVICE); 
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// For a display reported as 480x800 portrait, max and min give MaxW 800 and MaxH 480.
		MaxW = Math.max(dm.widthPixels, dm.heightPixels);
		MaxH = Math.min(dm.widthPixels, dm.heightPixels);
		maxScreen(MaxW, MaxH);
		System.out.println("activity,GameStart: W:" + MaxW +"   H:"+MaxH);
		initialization(true);
		// onGamePaused and onGameResumed call mc.setPause directly, so they rely on mc being
		// assigned here.
		mc = new MyCanvas();
		setScreen(mc);
		showScreen();
		AppConnect.getInstance(this);
	}
	public void updataSystemActivity(){
		
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// Volume keys change the stream volume with a sound cue and still pass on to super
		// afterwards.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) { 
			audio.adjustVolume(AudioManager.ADJUST_LOWER,AudioManager.FLAG_PLAY_SOUND); 
		}else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) { 
			audio.adjustVolume(AudioManager.ADJUST_RAISE,AudioManager.FLAG_PLAY_SOUND); 
		}else if (keyCode == KeyEvent.KEYCODE_BACK) { 
			System.out.println("KEYCODE_BACK 57line");
		} 
        return super.onKeyDown(keyCode, event);
    }
	
	@Override
	public void onGamePaused() {
		// Stops the background track and, when music is on, the in-game loop GameData.as;
		// onGameResumed restarts both in the same way.
		mc.setPause(true);
		// getStatus stays null until MyBKMusic.openMusic has run, and stop would then have no
		// track to act on.
		if(MyBKMusic.getStatus()!=null){
			MyBKMusic.stop();
		}
		if (GameData.bol_music && GameData.as!=null ) {
			GameData.as.pause();
			GameData.as.stop();
		}
		System.out.println("pause");
	}
	
	@Override
	public void onGameResumed() {
		mc.setPause(false);
		if(MyBKMusic.getStatus()!=null){
			MyBKMusic.play();
		}
		if (GameData.bol_music && GameData.as!=null ) {
			GameData.as.loop();
			GameData.as.play();
		}
		boolean bol_temp = false;
		// Scans the payment result text in GameData.str_pay. Once a resultStatus={9000 marker has
		// been seen, the next total_fee=" field is read as four characters and compared with
		// GameData.DingJia prices. A match adds the matching DingJia_Show coins, saves money and
		// nulls str_pay, so a later resume does not credit the same result again.
		if (GameData.str_pay!=null) {
			for (int i = 0;i+18<GameData.str_pay.length() ; i++) {
				if (GameData.str_pay.substring(i, i+14).equals("resultStatus={")) {
					if (GameData.str_pay.substring(i+14, i+18).equals("9000")) {
						bol_temp = true;
					}
				}
				// bol_temp stays true for the rest of the scan, so a fee field only counts when it
				// comes after the status marker.
				if (bol_temp) {
					if (GameData.str_pay.substring(i, i+11).equals("total_fee=\"")) {
						Double tt_temp = Double.valueOf(GameData.str_pay.substring(i+11, i+15));
						System.out.println("fan kui : == "+tt_temp);
						for (int j = 0;j<GameData.DingJia.length ;j++ ) {
							System.out.println(tt_temp+"   if==   "+GameData.DingJia[j]);
							// Both sides are compared as whole cents: a fee text of "6.00" gives
							// 600 and matches a DingJia entry of 6.0.
							if ((int)(tt_temp*100) == (int)(GameData.DingJia[j]*100)) {
								GameData.money+=GameData.DingJia_Show[j];
								MyRecord.getInstance().saveInt("money",GameData.money);
								GameData.str_pay = null;
								System.out.println("add money over!!!");
								break;
							}
						}
						// The inner break only leaves the price loop; this one ends the scan after
						// a credit and keeps the loop condition from calling length() on the
						// nulled string.
						if (GameData.str_pay ==null) {
							break;
						}
					}
				}
			}
		}
		System.out.println("resumed");
		if (GameData.bol_exit) {
			exit();
		}
		// The flag is cleared from a background thread 300 ms later, so for that short time
		// dispatchKeyEvent still swallows back presses.
		new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				Data.bol_alipay = false;
			}
		}).start();
		
		// Turns AppConnect points into coins: every point above one is spent and added to money,
		// and one point is kept unspent, so 5 points give 4 coins and 1 point gives none.
		String st_ = AppConnect.getInstance(this).getPoints();
		int MYmoney = 0;
		// Only results longer than five characters are checked for the "Error" prefix, because
		// substring(0,5) needs at least five; shorter ones are parsed as a number straight away.
		if (st_.length()>5) {
			if (st_.substring(0,5).equals("Error")) {
				System.out
				.println(st_);
			}else{
				MYmoney = Integer.parseInt(st_);
				if (MYmoney > 1) {
					AppConnect.getInstance(this).spendPoints(MYmoney - 1);
					GameData.money += MYmoney - 1;
					MyRecord.getInstance().saveInt("money",GameData.money);
				}
			}
		}else{
			MYmoney = Integer.parseInt(st_);
			if (MYmoney > 1) {
				AppConnect.getInstance(this).spendPoints(MYmoney - 1);
				GameData.money += MYmoney - 1;
				MyRecord.getInstance().saveInt("money",GameData.money);
			}	
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back is always consumed and never reaches super. While Data.bol_alipay is set it does
		// nothing; otherwise it closes the help or about overlay or, on the main menu, opens
		// ExitActivity once per bol_exit.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (!Data.bol_alipay) {
				if (Help.bol_show_help) {
					Help.exit_menu();
				} else if (About.bol_show_about) {
					About.exit_menu();
				} else if (MyCanvas.bol_menu) {
					if (bol_exit) {
						startActivity(new Intent(Activity.this,ExitActivity.class));
						bol_exit = false;
					}
				}
			}
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}
	
	@Override
	public void finish() {
		// super.finish is not called, so finishing opens ExitActivity instead of closing this
		// activity.
		startActivity(new Intent(Activity.this,ExitActivity.class));
		bol_exit = false;
	}
	
	public void exit(){
		// Calls onStop and onDestroy directly on this instance, bypassing the overridden finish,
		// then finalizes the AppConnect instance.
		this.onStop();
		this.onDestroy();
		AppConnect.getInstance(this).finalize();
	}
	
	/**
	 * Quit confirmation that can't be dismissed without a button: confirm switches MyCanvas to the
	 * MENU display, cancel clears Game.bol_Pause.
	 */
	public void dialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确认退出吗？");

		builder.setTitle("提示");
		builder.setCancelable(false);
		builder.setPositiveButton("确认",
				new android.content.DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (GameData.bol_music) {
							// Each click sound creates a fresh AssetsSound, plays it and releases
							// it at once; the same pattern recurs in the listeners throughout this
							// class.
							AssetsSound as = new AssetsSound("gameing/button.ogg");
							as.play();
							as.release();
						}
						MyCanvas.mc.setMyDisplay(MyCanvas.MENU);
					}
				});

		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						Game.bol_Pause = false;
						if (GameData.bol_music) {
							AssetsSound as = new AssetsSound("gameing/close.ogg");
							as.play();
							as.release();
						}
						dialog.dismiss();
					}
				});

		builder.create().show();
		
	}

	/**
	 * Unlock or upgrade dialog for hero skill slot select at level lv; lv must be 0 to 4 to index
	 * str_content and suo_xu_money. Both values go into GameData because the button listener reads
	 * them from there.
	 */
	public void dialog_jineng(final int select, final int lv) {
		if (GameData.bol_music) {
			AssetsSound as = new AssetsSound("gameing/button.ogg");
			as.play();
			as.release();
		}
		GameData.select = select;
		GameData.lv_ = lv;

		String[] str_content = {
				"让英雄拥有释放技能的能力！" +"\n" + "开启所需金币：" + GameData.suo_xu_money[0],
				"让2级英雄拥有释放2级技能的能力！"+"\n" + "升级所需金币："+ GameData.suo_xu_money[1],
				"让3级英雄拥有释放3级技能的能力！"+"\n" + "升级所需金币："+ GameData.suo_xu_money[2],
				"让4级英雄拥有释放4级技能的能力！"+"\n" + "升级所需金币："+ GameData.suo_xu_money[3],
				"让5级英雄拥有释放5级技能的能力！"+"\n" + "升级所需金币："+ GameData.suo_xu_money[4] };
		// Recomputed on each call, so the free first unlock only applies while every JiNeng entry
		// is still zero, and only then is the level 0 text replaced.
		bol_huan_str = false;
		for(int i = 0;i<GameData.JiNeng.length;i++){
			if(GameData.JiNeng[i] != 0){
				bol_huan_str = true;
				break;
			}
		}
		if(!bol_huan_str){
			str_content[0] = "让英雄拥有释放技能的能力！" +"\n" + "首次开启免费！";
		}
		String[] str_button = { "开启", "升级" };
		String[] str_Title = { "让英雄觉醒，并获得强大的觉醒技能！", "觉醒技能加强" };
		int button_temp ;
		// lv 0 picks the open button and title; any other lv picks the upgrade ones, e.g. lv 2
		// shows an upgrade costing suo_xu_money[2].
		if (lv == 0) {
			button_temp = 0;
		} else {
			button_temp = 1;
		}

		
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(str_content[GameData.lv_]);

		builder.setTitle(str_Title[button_temp]);
		builder.setPositiveButton(str_button[button_temp],
				new android.content.DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Free path: no coins are checked or taken, the slot's level rises by one,
						// and the shop hint moves from show1 to show2.
						if(!bol_huan_str){
							if (GameData.bol_music) {
								AssetsSound as = new AssetsSound("gameing/button.ogg");
								as.play();
								as.release();
							}
							GameData.JiNeng[GameData.select] ++;
							MyRecord.getInstance().saveInt("jineng",GameData.JiNeng);
							if(MyShop.bol_new_point2_show1){
								MyShop.bol_new_point2_show1 = false;
								MyShop.bol_new_point2_show2 = true;
							}
						}else{
							// Paid path: with money 300 and a cost of 500 the result is -200, so
							// the shortfall dialog opens; otherwise the cost is taken, the level
							// raised and both values saved.
							if (GameData.money - GameData.suo_xu_money[GameData.lv_] < 0) {
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/button.ogg");
									as.play();
									as.release();
								}
								// 金币不足
								Activity.am.dialog_money_buzu();
							} else {
								// 扣费
								GameData.money -= GameData.suo_xu_money[GameData.lv_];
								
								//给予英雄能力
								GameData.JiNeng[GameData.select] ++;
								MyRecord.getInstance().saveInt("money",GameData.money);
								MyRecord.getInstance().saveInt("jineng",GameData.JiNeng);
								MyShop.bol_donghua = true;
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/lv_up.ogg");
									as.play();
									as.release();
								}
							}
						}
					}
				});

		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (GameData.bol_music) {
							AssetsSound as = new AssetsSound("gameing/close.ogg");
							as.play();
							as.release();
						}
					}
				});

		builder.create().show();

	}

	/**
	 * Shop dialog for slot wei. Slot 0 buys a repair upgrade priced by suo_xu_HPmoney[jian_money -
	 * 1], and slots 1 to 3 add 100, 200 or 500 HP for the same number of coins. Slots above 3
	 * build text but show no dialog.
	 */
	public void dialog_prop(final int wei) {
		GameData.wei = wei;
		if (GameData.bol_music) {
			AssetsSound as = new AssetsSound("gameing/button.ogg");
			as.play();
			as.release();
		}
		
		// The repair price is looked up only for wei 0, which needs jian_money of at least 1;
		// other slots never index suo_xu_HPmoney.
		String[] str_content = {
				"加强游戏内单次修复能力！" + "\n" + "升级所需金币："
						+ (wei == 0 ? GameData.suo_xu_HPmoney[GameData.jian_money - 1] : ""),
				"当前生命小于1000时，允许使用快速恢复！"+"\n"+"加血所需金币：100",
				"当前生命小于1000时，允许使用快速恢复！"+"\n"+"加血所需金币：200",
				"当前生命小于1000时，允许使用快速恢复！"+"\n"+"加血所需金币：500",
				"预留",
				"预留" };
		String[] str_button = { "升级", "加血", "加血", "加血", "预留", "预留"};
		String[] str_Title = { "修补提速", "快速修复", "快速修复", "快速修复", "预留","预留"};
if (wei<=3) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(str_content[wei]);
		builder.setTitle(str_Title[wei]);
		builder.setPositiveButton(str_button[wei],
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Switches on GameData.wei rather than the captured wei, so the item
						// bought is whichever slot the latest dialog_prop call stored.
						switch (GameData.wei) {
						case 0:
							if (GameData.money
									- GameData.suo_xu_HPmoney[GameData.jian_money - 1] < 0) {
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/button.ogg");
									as.play();
									as.release();
								}
								// 金币不足
								Activity.am.dialog_money_buzu();
							} else {
								// 扣费
								GameData.money -= GameData.suo_xu_HPmoney[GameData.jian_money - 1];
								// Each purchase moves the next price one entry on: jian_money 1
								// costs entry 0, then 2 costs entry 1, and the new value is saved
								// under addhp.
								GameData.jian_money++;
								MyRecord.getInstance().saveInt("money",GameData.money);
								MyRecord.getInstance().saveInt("addhp",GameData.jian_money);
								MyShop.bol_donghua = true;
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/lv_up.ogg");
									as.play();
									as.release();
								}
							}
							break;
						case 1:
							if (GameData.money - 100 < 0) {
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/button.ogg");
									as.play();
									as.release();
								}
								Activity.am.dialog_money_buzu();
							} else if (GameData.HP >= GameData.HPMAX) {
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/button.ogg");
									as.play();
									as.release();
								}
								Activity.am.dialog_money_buzu();
							} else {
								GameData.money -= 100;
								GameData.HP += 100;
								MyShop.bol_donghua = true;
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/lv_up.ogg");
									as.play();
									as.release();
								}
							}
							break;
						case 2:
							if (GameData.money - 200 < 0) {
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/button.ogg");
									as.play();
									as.release();
								}
								Activity.am.dialog_money_buzu();
							} else if (GameData.HP >= GameData.HPMAX) {
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/button.ogg");
									as.play();
									as.release();
								}
								Activity.am.dialog_money_buzu();
							} else {
								GameData.money -= 200;
								GameData.HP += 200;
								MyShop.bol_donghua = true;
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/lv_up.ogg");
									as.play();
									as.release();
								}
							}
							break;
						case 3:
							if (GameData.money - 500 < 0) {
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/button.ogg");
									as.play();
									as.release();
								}
								Activity.am.dialog_money_buzu();
							} else if (GameData.HP >= GameData.HPMAX) {
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/button.ogg");
									as.play();
									as.release();
								}
								Activity.am.dialog_money_buzu();
							} else {
								GameData.money -= 500;
								GameData.HP += 500;
								MyShop.bol_donghua = true;
								if (GameData.bol_music) {
									AssetsSound as = new AssetsSound("gameing/lv_up.ogg");
									as.play();
									as.release();
								}
							}
							break;

						}
					}
				});

		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (GameData.bol_music) {
							AssetsSound as = new AssetsSound("gameing/close.ogg");
							as.play();
							as.release();
						}
					}
				});

		builder.create().show();
		}

	}

	public void get_pay_money() {
		
		// Opens the AlixDemo activity and blocks back handling through Data.bol_alipay until
		// onGameResumed clears it; that resume also reads any result left in GameData.str_pay.
		Intent intent = new Intent(Activity.this,AlixDemo.class);
		am.startActivity(intent);
		Data.bol_alipay = true;
	}

	public void MyGetMoney() {

		// The positive button leads to get_pay_money, the neutral one to getOffer, and cancel only
		// closes.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("请选择获取金币的方式！");
		builder.setTitle("提示");
		
		builder.setPositiveButton("购买金币",new android.content.DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (GameData.bol_music) {
					AssetsSound as = new AssetsSound("gameing/button.ogg");
					as.play();
					as.release();
				}
				get_pay_money();
			}
		});
		builder.setNegativeButton("取消",new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (GameData.bol_music) {
					AssetsSound as = new AssetsSound("gameing/close.ogg");
					as.play();
					as.release();
				}
				dialog.dismiss();
			}
		});
		builder.setNeutralButton("免费金币",new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (GameData.bol_music) {
					AssetsSound as = new AssetsSound("gameing/button.ogg");
					as.play();
					as.release();
				}
				getOffer();
				dialog.dismiss();
			}
		});

		builder.create().show();
	}
	public void dialog_money_buzu() {
		

		// Shortfall prompt opened from the shop dialogs; confirming chains into MyGetMoney through
		// am.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("是否获取金币？");
		builder.setTitle("金币不足");
		builder.setPositiveButton("确认",
				new android.content.DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (GameData.bol_music) {
							AssetsSound as = new AssetsSound("gameing/button.ogg");
							as.play();
							as.release();
						}
						am.MyGetMoney();
					}
				});

		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						if (GameData.bol_music) {
							AssetsSound as = new AssetsSound("gameing/close.ogg");
							as.play();
							as.release();
						}
						dialog.dismiss();
					}
				});

		builder.create().show();
	
	}

	public void getOffer(){
		// Points earned on the offers screen are converted into coins by onGameResumed, and
		// bol_alipay silences the back key until then.
		AppConnect.getInstance(this).showOffers(this);
		Data.bol_alipay = true;
	}
}
