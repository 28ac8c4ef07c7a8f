package app.redeem

import android.content.Context
import android.content.SharedPreferences
import app.prefs.CacheStore
import app.ui2.ContextUtils
import app.ui2.md5Digest
import org.garratra.midalia.R

/**
 * The redeem code a link brings: redeemed at once for a signed-in account (which then holds the
 * code's plan), else kept here (nothing reads it back). The outcome is shown as a toast.
 */
class RedeemCodeHolder(context: Context, val accountManager: CacheStore) {

    companion object {
        val PREF_REDEEM_CODE: String = md5Digest("redeem_code")
    }

    val preferences: SharedPreferences = context.getSharedPreferences(md5Digest("redeem_code_holder"), Context.MODE_PRIVATE)

    val redeemStore = RedeemCodeStore().apply {
        onSuccess = {
            preferences.edit().putString(PREF_REDEEM_CODE, "").commit()
            ContextUtils.showToast(context, 1, ContextUtils.getLocalizedResources().getString(R.string.redeem_code_redeemed))
        }
        onError = { _, message -> ContextUtils.showToast(context, 1, message) }
    }
}
