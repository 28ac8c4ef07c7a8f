package org.garratra.httpmanager.Listener;

/**
 * Callback for the caption recording file check; only the outcome is reported.
 */
public interface CheckCaptionRecordingFileListener {
	/**
	 * Listener 用來跟呼叫端Callback 輸入參數
	 * 
	 * @param  success	表示是否成功（true：成功、false：失敗）
	 */
	void onResult(Boolean success);
}
