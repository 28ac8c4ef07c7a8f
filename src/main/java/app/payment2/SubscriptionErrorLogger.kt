/*
 * Error handler for building the subscription view: it reports its own label plus the message
 * through StyleHelper.
 */
package app.payment2

import app.player.StyleHelper
import app.util.ErrorCallback

/**
 * Logs subscription processing errors
 * 記錄訂閱處理錯誤
 */
object SubscriptionErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        StyleHelper.reportError(
            "processSubscriptionView error " + error.message,
            ErrorCallback.getInstance()
        )
    }
}
