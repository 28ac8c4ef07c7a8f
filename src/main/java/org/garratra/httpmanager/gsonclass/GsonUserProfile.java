package org.garratra.httpmanager.gsonclass;

import com.google.gson.annotations.SerializedName;

/**
 * The VIP profile answer: the VIP and no-ad flags.
 */
public class GsonUserProfile {
	@SerializedName("vip")
	private String vip;
	@SerializedName("no_mobile_ad")
	private String noMobileAD;

	public String getVip() {
		return vip;
	}

	public String getNoMobileAD() {
		return noMobileAD;
	}
}
