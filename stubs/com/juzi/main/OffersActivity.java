// Stand-in for the offer-wall ad service's window: it has no offers, and Back closes it.
package com.juzi.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OffersActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText("暂无积分墙任务");
		setContentView(text);
	}
}
