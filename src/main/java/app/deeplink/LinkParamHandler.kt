/*
 * Handles two optional link parameters. vt_event is logged as an analytics event name.
 * vtRedeemCode is redeemed at once for a logged-in user, or saved to preferences until later.
 * Absent keys and empty values are skipped.
 */
package app.deeplink

import app.redeem.RedeemCodeHolder
import app.ui2.logTag
import app.di.AppComponent

object LinkParamHandler {

    fun handleParams(session: AppComponent, page: HashMap<String, String>) {
        page["vt_event"]?.let { key ->
            if (key.isNotEmpty()) {
                session.analytics.log(key, null)
            }
        }
        page["vtRedeemCode"]?.let{ code ->
            if (code.isNotEmpty()) {
                val holder = session.redeemCodeHolder
                if (holder.accountManager.isLoggedIn()) {
                    holder.logTag()
                    val store = holder.redeemStore
                    // The store is reset before the redeem call is launched on it.
                    store.reset()
                    store.launch(true) { store.redeem(code) }
                } else {
                    // store the code for later use
                    holder.logTag()
                    // commit writes synchronously, so the saved code is stored before this call
                    // returns.
                    holder.preferences.edit()
                        .putString(RedeemCodeHolder.PREF_REDEEM_CODE, code)
                        .commit()
                }
            }
        }
    }
}
