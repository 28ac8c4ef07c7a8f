package org.garratra.httpmanager.Listener;

import org.garratra.httpmanager.gsonclass.GsonUserID;

/**
 * Callback for the user ID request; the result is delivered as a GsonUserID.
 */
public interface GetUserIDListener {
	/**
	 * Listener 用來跟呼叫端Callback 輸入參數
	 * 
	 * @param  success		表示是否成功（true：成功、false：失敗）
	 * @param  gsonUserID		GsonUserID class
	 */
	void onResult(Boolean success, GsonUserID gsonUserID);
}
