package org.garratra.httpmanager.gsonclass;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The coupons answer: the coupons on offer.
 */
public class GsonCouponContainer {
	@SerializedName("coupons")
	private List<GsonCoupon> coupons;

	public List<GsonCoupon> getCoupons() {
		return coupons;
	}
}
