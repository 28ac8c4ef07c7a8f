/*
 * Reports subscription-view processing errors with the throwable's message through StyleHelper and
 * the shared ErrorCallback; the companion holds one reusable instance.
 */
package app.payment2

import app.player.StyleHelper
import app.util.ErrorCallback

internal class SubscriptionErrorLogger2 : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        StyleHelper.reportError("processSubscriptionView error ${throwable.message}", ErrorCallback.getInstance())
    }

    companion object {
        val instance = SubscriptionErrorLogger2()
    }
}
