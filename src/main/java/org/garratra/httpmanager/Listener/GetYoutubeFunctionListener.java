package org.garratra.httpmanager.Listener;

/**
 * Callback for the YouTube function request; the value is passed through as a String.
 */
public interface GetYoutubeFunctionListener {
	/**
	 * Listener 用來跟呼叫端Callback 輸入參數
	 * 
	 * @param  success		表示是否成功（true：成功、false：失敗）
	 */
	void onResult(Boolean success, String youtubeFunction);
}
