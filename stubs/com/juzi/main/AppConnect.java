// Stand-in for the offer-wall ad service, which no registry serves. Points start at 0 and nothing
// in the game earns them; only a test's own call to awardPoints gives any.
package com.juzi.main;

import android.content.Context;
import android.content.Intent;

public class AppConnect {

	private static AppConnect instance;
	private int points;

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	/** For tests only: points that a player would earn on the offer wall. */
	public void awardPoints(int amount) {
		points += amount;
	}

	public String getPoints() {
		return String.valueOf(points);
	}

	public void spendPoints(int amount) {
		points -= amount;
	}

	public void showOffers(Context context) {
		context.startActivity(new Intent(context, OffersActivity.class));
	}

	@Override
	public void finalize() {
	}
}
