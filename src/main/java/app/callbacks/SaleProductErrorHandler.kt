/*
 * Reports a failure to load sale product details through StyleHelper.reportError, with the
 * throwable's message after a fixed prefix.
 */
package app.callbacks

import app.util.ErrorCallback
import app.player.StyleHelper

object SaleProductErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        StyleHelper.reportError("getSaleProductSkuDetail error\n" + it.message, ErrorCallback.getInstance())
    }
}
