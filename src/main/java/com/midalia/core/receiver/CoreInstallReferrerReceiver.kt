package com.midalia.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import fetch.FetchTask
import app.mediator.CoreKit
import referrer.ReferrerTracker
import app.ui2.normalizeUrl
import app.ui2.parseQueryParams
import sdk.SdkEnvironment
import app.update.UpdateChecker
import util.Validate

open class CoreInstallReferrerReceiver : BroadcastReceiver() {

    /**
     * Analytics setup, the referrer callback and the update fetch run only for the Play Store
     * install referrer broadcast. Other actions and a null intent return early.
     */
    final override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        if ("com.android.vending.INSTALL_REFERRER" != intent.action) {
            return
        }
        // A failure here, such as CoreKit not being initialized, is caught so that the update
        // fetch below still runs.
        try {
            val analyticsDispatcher = (CoreKit.instance ?: run {
                throw RuntimeException("initialize Acme Core Kit before use it.")
            }).getAnalytics()
            val referralParam = intent.getStringExtra("referrer")
            if (referralParam != null && referralParam.isNotEmpty()) {
                val referrerUrl = referralParam.normalizeUrl()
                analyticsDispatcher.setReferrer(referrerUrl)
                // setReferrer gets the normalized URL, but trackInstall gets the raw extra string.
                analyticsDispatcher.trackInstall(referralParam)
                val referrerFunc = CoreInstallReferrerReceiver.referrerCallback
                referrerFunc?.invoke(referrerUrl, referrerUrl.parseQueryParams())
                // Reached only when the referrer extra is non-empty. An empty extra skips
                // onHandled entirely.
                ReferrerTracker.onHandled(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Also marked handled on failure, so the tracker is notified either way.
            ReferrerTracker.onHandled(this)
        }

        if (context != null) {
            val updateChecker = UpdateChecker(this)
            Validate.notNull(context, "context")
            val appId = SdkEnvironment.getApplicationId()
            val appContext = context.applicationContext
            // Uses the application context so the queued task does not keep the broadcast's
            // context.
            SdkEnvironment.getExecutor().execute(FetchTask(appContext, appId, updateChecker))
        }
    }

    companion object {
        @JvmField
        var referrerCallback: ((url: String, params: HashMap<String, String>?) -> Unit)? = null
    }

}
