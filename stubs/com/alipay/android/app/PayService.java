// Stand-in for the payment company's app, a billing service that can't be had here. It takes
// an order and answers as that service does; every order goes unpaid (6001, cancelled) unless a
// test has called answerPaid(true).
package com.alipay.android.app;

public class PayService {

	private static boolean paid;

	/** For tests only: makes later orders answer paid (9000). */
	public static void answerPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	public static String pay(String order) {
		return "resultStatus={" + (paid ? "9000" : "6001") + "};memo={};result={" + order + "&success=\"" + paid
				+ "\"}";
	}
}
