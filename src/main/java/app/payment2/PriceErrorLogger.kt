/*
 * Error handler for price processing: it reports a fixed label plus the throwable's message
 * through StyleHelper.
 */
package app.payment2

import app.player.StyleHelper
import app.util.ErrorCallback

/**
 * Logs price processing errors
 * 記錄價格處理錯誤
 */
object PriceErrorLogger : (Throwable) -> Unit {
    /**
     * A null message is appended as the text null.
     */
    override fun invoke(error: Throwable) {
        StyleHelper.reportError(
            "processPriceAndCurrency error " + error.message,
            ErrorCallback.getInstance()
        )
    }
}
