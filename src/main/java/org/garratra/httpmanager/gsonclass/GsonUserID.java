package org.garratra.httpmanager.gsonclass;

import com.google.gson.annotations.SerializedName;

/**
 * The user-id answer: the account's id.
 */
public class GsonUserID {
	@SerializedName("user_id")
	private String userID;

	public String getUserID() {
		return userID;
	}
}
