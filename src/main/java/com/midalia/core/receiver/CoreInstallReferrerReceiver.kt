package com.midalia.core.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.mediator.CoreKit
import app.ui2.normalizeUrl
import app.ui2.parseQueryParams

open class CoreInstallReferrerReceiver : BroadcastReceiver() {

    /**
     * Analytics setup and the referrer callback run only for the Play Store install referrer
     * broadcast. Other actions and a null intent return early.
     */
    final override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        if ("com.android.vending.INSTALL_REFERRER" != intent.action) {
            return
        }
        // A failure here, such as CoreKit not being initialized, is caught.
        try {
            val analyticsDispatcher = (CoreKit.instance ?: run {
                throw RuntimeException("initialize Acme Core Kit before use it.")
            }).analyticsEventTracker
            val referralParam = intent.getStringExtra("referrer")
            if (referralParam != null && referralParam.isNotEmpty()) {
                val referrerUrl = referralParam.normalizeUrl()
                analyticsDispatcher.setReferrer(referrerUrl)
                // setReferrer gets the normalized URL, but trackInstall gets the raw extra string.
                analyticsDispatcher.trackInstall(referralParam)
                val referrerFunc = CoreInstallReferrerReceiver.referrerCallback
                referrerFunc?.invoke(referrerUrl, referrerUrl.parseQueryParams())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        var referrerCallback: ((url: String, params: HashMap<String, String>?) -> Unit)? = null
    }

}
