package org.garratra.httpmanager.Listener;

import org.garratra.httpmanager.gsonclass.GsonCouponContainer;

/**
 * Callback for the coupon request; the container carries the coupon data and status.
 */
public interface GetGouponListener {
	/**
	 * Listener 用來跟呼叫端Callback 輸入參數
	 * 
	 * @param  success		表示是否成功（true：成功、false：失敗）
	 * @param gouponContainer	gouponContainer 包含 coupon_info 跟 status
	 */
	void onResult(Boolean success, GsonCouponContainer gouponContainer);
}
