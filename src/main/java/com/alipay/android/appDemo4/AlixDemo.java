/*
 * Lists the coin packs from Products and, when one is tapped, sends an order built from that pack
 * to PayService.pay, stores the answer in GameData.str_pay and closes. The rows and the order both
 * use the tapped position in the same products list. The fee comes from GameData.DingJia at that
 * same position, so DingJia must follow the same order and hold at least as many entries as there
 * are packs.
 */
package com.alipay.android.appDemo4;

import com.alipay.android.app.PayService;
import com.dorvonix.RenZhe.ShouHuZhan.R;
import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 购买金币: lists the coin packs, and the picked one's order goes to the payment service, whose
 * answer Activity.onGameResumed reads from GameData.str_pay.
 */
public class AlixDemo extends Activity implements AdapterView.OnItemClickListener {

	private ArrayList<Products.ProductDetail> products;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remote_service_binding);
		products = new Products().retrieveProductInfo();
		ListView list = (ListView) findViewById(R.id.ProductListView);
		list.setAdapter(new ArrayAdapter<Products.ProductDetail>(this, R.layout.product_item, products) {
			@Override
			public View getView(int position, View view, ViewGroup parent) {
				// Reuses a recycled row when the list offers one, and inflates product_item only
				// for new rows.
				if (view == null) {
					view = getLayoutInflater().inflate(R.layout.product_item, parent, false);
				}
				Products.ProductDetail p = getItem(position);
				((TextView) view.findViewById(R.id.subject)).setText(p.subject);
				((TextView) view.findViewById(R.id.body)).setText(p.body);
				((TextView) view.findViewById(R.id.price)).setText(p.price);
				return view;
			}
		});
		list.setOnItemClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Products.ProductDetail p = products.get(position);
		// The fee is taken from DingJia, not from p.price, which is only shown as text; pack 0
		// goes out as total_fee="0.51".
		String order = "subject=\"" + p.subject + "\"&body=\"" + p.body + "\"&total_fee=\""
				+ GameData.DingJia[position] + "\"";
		GameData.str_pay = PayService.pay(order);
		finish();
	}
}
