package org.garratra.httpmanager.Listener;

import org.garratra.httpmanager.gsonclass.GsonNotificationContainer;

/**
 * Callback for the notification request; the container carries the notifications and status.
 */
public interface GetNotificationListener {
	/**
	 * Listener 用來跟呼叫端Callback 輸入參數
	 * 
	 * @param  success		表示是否成功（true：成功、false：失敗）
	 * @param  notificationContainer	notificationContainer 包含 notification 跟 status
	 */
	void onResult(Boolean success, GsonNotificationContainer notificationContainer);
}
