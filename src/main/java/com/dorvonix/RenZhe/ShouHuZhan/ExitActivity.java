/*
 * Shows the exit layout with two buttons that both close this window, and b0 also sets
 * GameData.bol_exit before closing.
 */
package com.dorvonix.RenZhe.ShouHuZhan;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import android.os.Bundle;
import android.view.View;

/**
 * 退出窗口: b0 leaves the game, b1 goes back to it.
 */
public class ExitActivity extends android.app.Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit);
		findViewById(R.id.b0).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Set before finish so the flag already holds when the game resumes.
				GameData.bol_exit = true;
				finish();
			}
		});
		findViewById(R.id.b1).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
