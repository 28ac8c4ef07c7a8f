/*
 * Overwrites the saved redeem code in preferences with an empty string and commits the change at
 * once. The success flag is not read.
 */
package app.deeplink

import app.redeem.RedeemCodeHolder
import org.garratra.application.MidaLiaApplication

object ClearSavedCodeHandler : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        MidaLiaApplication.applicationComponent.redeemCodeHolder.preferences.edit()
            .putString(RedeemCodeHolder.PREF_REDEEM_CODE, "")
            .commit()
    }
}
