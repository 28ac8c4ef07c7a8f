package app.cpl

import app.rx.livedata.postError
import kotlin.jvm.internal.Lambda

class SubscriptionMessageHandler(
    val holder: CplViewModels
) : Lambda<Unit>(2), Function2<Int, String, Unit> {
    /**
     * Handles subscription status error callback
     * 處理訂閱狀態錯誤回調
     *
     * @param errorCode Error code / 錯誤代碼
     * @param message Error message / 錯誤訊息
     */
    override fun invoke(errorCode: Int, message: String) {
        // The error code and message go to subscriptionState as given; the state is created here
        // on first use.
        val resource = holder.subscriptionState.value
        resource.postError(errorCode, message)
    }
}
