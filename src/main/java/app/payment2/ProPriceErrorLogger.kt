/*
 * Error handler for pro price processing. It reports through StyleHelper with the same label text
 * as PriceErrorLogger.
 */
package app.payment2

import app.player.StyleHelper
import app.util.ErrorCallback

/**
 * Logs pro price processing errors
 * 記錄專業版價格處理錯誤
 */
object ProPriceErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        StyleHelper.reportError(
            "processPriceAndCurrency error " + error.message,
            ErrorCallback.getInstance()
        )
    }
}
