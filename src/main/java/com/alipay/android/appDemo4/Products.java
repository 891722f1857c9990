/*
 * Builds the list of coin-purchase offers for a payment screen, one offer per price slot in
 * GameData. retrieveProductInfo reads the parallel arrays DingJia (price) and DingJia_Show (coin
 * amount) at indexes 0 through 7. It appends each offer to the shared mproductlist and returns
 * that list.
 */
package com.alipay.android.appDemo4;

import com.dorvonix.RenZhe.ShouHuZhan.MyGame.GameTool.GameData;

import java.util.ArrayList;

public final class Products {
	/**
	 * Holds one offer; price stores display text with the amount appended, not a bare number.
	 */
	public class ProductDetail {
		String subject;
		String body;
		String price;
		int resId;
	}

	/**
	 * Nothing clears this field, so each call to retrieveProductInfo appends eight more entries,
	 * and a second call returns sixteen, with duplicates.
	 */
	ArrayList<ProductDetail> mproductlist = new ArrayList<ProductDetail>();

	/**
	 * 根据资费来获取商品属性，商品名和描述都是写死的。
	 */
	public ArrayList<ProductDetail> retrieveProductInfo() {

		// Each block reads the same index from both arrays. Both arrays need at least eight
		// elements, or an ArrayIndexOutOfBoundsException is thrown partway, after the earlier
		// entries were already added.
		ProductDetail product = new ProductDetail();
		product.subject = "购买金币";
		product.body = "<<忍者大战僵尸>>金币购买："+GameData.DingJia[0]+"元购买" + GameData.DingJia_Show[0]
				+ "金币";
		product.price = "一口价:" + GameData.DingJia[0];
		// All eight offers use the same resId, 30.
		product.resId = 30;
		mproductlist.add(product);

		product = new ProductDetail();
		product.subject = "购买金币";
		product.body = "<<忍者大战僵尸>>金币购买："+GameData.DingJia[1]+"元购买" + GameData.DingJia_Show[1]
				+ "金币";
		product.price = "一口价:" + GameData.DingJia[1];
		product.resId = 30;
		mproductlist.add(product);

		product = new ProductDetail();
		product.subject = "购买金币";
		product.body = "<<忍者大战僵尸>>金币购买："+GameData.DingJia[2]+"元购买" + GameData.DingJia_Show[2]
				+ "金币";
		product.price = "一口价:" + GameData.DingJia[2];
		product.resId = 30;
		mproductlist.add(product);

		product = new ProductDetail();
		product.subject = "购买金币";
		product.body = "<<忍者大战僵尸>>金币购买："+GameData.DingJia[3]+"元购买" + GameData.DingJia_Show[3]
				+ "金币";
		product.price = "一口价:" + GameData.DingJia[3];
		product.resId = 30;
		mproductlist.add(product);

		product = new ProductDetail();
		product.subject = "购买金币";
		product.body = "<<忍者大战僵尸>>金币购买："+GameData.DingJia[4]+"元购买" + GameData.DingJia_Show[4]
				+ "金币";
		product.price = "一口价:" + GameData.DingJia[4];
		product.resId = 30;

		mproductlist.add(product);

		product = new ProductDetail();
		product.subject = "购买金币";
		product.body = "<<忍者大战僵尸>>金币购买："+GameData.DingJia[5]+"元购买" + GameData.DingJia_Show[5]
				+ "金币";
		product.price = "一口价:" + GameData.DingJia[5];
		product.resId = 30;
		mproductlist.add(product);

		product = new ProductDetail();
		product.subject = "购买金币";
		product.body = "<<忍者大战僵尸>>金币购买："+GameData.DingJia[6]+"元购买" + GameData.DingJia_Show[6]
				+ "金币";
		
		product.price = "一口价:" + GameData.DingJia[6];
		product.resId = 30;
		mproductlist.add(product);


		product = new ProductDetail();
		product.subject = "购买金币";
		product.body = "<<忍者大战僵尸>>金币购买："+GameData.DingJia[7]+"元购买" + GameData.DingJia_Show[7]
				+ "金币";
		product.price = "一口价:" + GameData.DingJia[7];
		product.resId = 30;
		mproductlist.add(product);

		// Returns the field itself, so any change the caller makes to the list shows up in later
		// calls.
		return mproductlist;
	}
}
