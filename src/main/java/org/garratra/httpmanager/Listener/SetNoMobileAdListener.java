package org.garratra.httpmanager.Listener;

/**
 * Callback for the no-mobile-ad request; the server reply is passed as a String.
 */
public interface SetNoMobileAdListener {
	/**
	 * Listener 用來跟呼叫端Callback 輸入參數
	 * 
	 * @param  success		表示是否成功（true：成功、false：失敗）
	 */
	void onResult(Boolean success, String mReturn);
}
