package org.garratra.httpmanager.Listener;

import org.garratra.httpmanager.gsonclass.GsonUserProfile;

/**
 * Callback for the user profile request; the result is delivered as a GsonUserProfile.
 */
public interface GetUserProfileListener {
	/**
	 * Listener 用來跟呼叫端Callback 輸入參數
	 * 
	 * @param  success		表示是否成功（true：成功、false：失敗）
	 * @param  gsonUserProfile		gsonUserProfile class
	 */
	void onResult(Boolean success, GsonUserProfile gsonUserProfile);
}
