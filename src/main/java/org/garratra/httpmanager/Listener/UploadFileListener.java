package org.garratra.httpmanager.Listener;

/**
 * Callback for a file upload; only the outcome is reported.
 */
public interface UploadFileListener {
	/**
	 * Listener 用來跟呼叫端Callback 輸入參數
	 * 
	 * @param  success		表示是否成功（true：成功、false：失敗）
	 */
	void onResult(Boolean success);
}
