/*
 * Records where an install came from, in two steps on the install-referrer broadcast. First it
 * decodes the referrer extra and stores it in app preferences and in the referrer repository.
 * Then, if a context is present, it asks the Facebook SDK for deferred app-link data. When that
 * data holds a native URL, it stores the decoded URL as the referrer and as the app-link URL,
 * along with the current time. The second step runs in a callback after onReceive has returned.
 */
package org.garratra.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.facebook.applinks.AppLinkData
import org.garratra.application.MidaLiaApplication
import org.garratra.util.HtmlUtils
import org.garratra.util.LogUtils

class InstallReferrerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        if (intent == null) return
        // Any other action, a null one included, ends handling before either step runs.
        if (ACTION_INSTALL_REFERRER != intent.action) return

        try {

            val appPreferences = MidaLiaApplication.appComponent().appPreferences()
            val referrer = intent.getStringExtra(HEADER_REFERRER)

            if (!TextUtils.isEmpty(referrer)) {
                val referrerUrl = HtmlUtils.decode(referrer)
                appPreferences.saveReferrer(referrerUrl)

                val referrerRepository = MidaLiaApplication.appComponent().referrerRepository()
                referrerRepository.setReferrer(referrerUrl)

                LogUtils.release(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            LogUtils.release(this)
        }

        // The referrer step above needs no context, so a null context skips only the app-link
        // lookup.
        if (context == null) return

        AppLinkData.fetchDeferredAppLinkData(context, AppLinkData.CompletionHandler { appLinkData ->

            try {
                val appPreferences = MidaLiaApplication.appComponent().appPreferences()

                val uriString = appLinkData?.argumentBundle?.getString("com.facebook.platform.APPLINK_NATIVE_URL")
                val targetUrl = if (uriString != null) HtmlUtils.decode(uriString) else null

                // An absent or empty URL stops here, so past this line the block below always
                // runs.
                if (targetUrl == null || targetUrl.isEmpty()) return@CompletionHandler

                if (!TextUtils.isEmpty(targetUrl)) {

                    appPreferences.saveReferrer(targetUrl)
                    appPreferences.saveAppLinkUrl(targetUrl)
                    appPreferences.saveReferrerTime(System.currentTimeMillis())

                    val referrerRepository = MidaLiaApplication.appComponent().referrerRepository()
                    referrerRepository.setReferrer(targetUrl)
                }

                LogUtils.release(this)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.release(this)
            }
        })
    }

    companion object Companion {
        private const val ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER"
        private const val HEADER_REFERRER = "referrer"
    }
}
