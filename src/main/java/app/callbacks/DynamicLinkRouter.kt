/*
 * Picks a referrer link for the landing screen and routes on it. invoke prefers a link saved in
 * preferences under the install referrer key, then the URI from the fetched LinkResult, then the
 * data URI of the activity's launch intent. It removes the saved key before acting, so a saved
 * link serves one call only. With no link it calls finishToLanding; with one it records the
 * referrer and opens CoreDynamicLinkActivity with the link. Either way it then reports the install
 * and finishes the landing activity.
 */
package app.callbacks

import android.content.Intent

import com.midalia.core.mvvm.view.activity.CoreDynamicLinkActivity

import org.garratra.mvvm.view.LandingActivity

import analytics.AnalyticsEventTracker
import analytics2.AnalyticsDispatcher
import app.api.LinkResult
import app.ui2.finishWithoutAnimation
import app.ui2.saveInstallReferrerFlag

internal class DynamicLinkRouter(private val activity: LandingActivity) : (LinkResult?) -> Unit {

    override fun invoke(fetchDynamicLinkResult: LinkResult?) {
        var uriData =
            (activity.analyticsDispatcher as AnalyticsEventTracker)
                .preferences
                .getString(AnalyticsDispatcher.INSTALL_FACEBOOK_LINK_REFERRER_KEY, null)

        if (uriData == null) {
            // The fetch result and the launch intent are read only when nothing was saved, so a
            // saved referrer wins over both.
            val uri = fetchDynamicLinkResult?.uri()
            uriData =
                if (uri != null) {
                    uri.toString()
                } else {
                    null
                }

            if (uriData == null) {
                val data = activity.intent.data
                uriData = if (data != null) {
                    data.toString()
                } else {
                    null
                }
            }
        }

        // Writing null under a key removes it from SharedPreferences, and commit() writes
        // synchronously, so the removal is stored before any activity is started.
        val freshInstall =
            (activity.analyticsDispatcher as AnalyticsEventTracker)
                .preferences
                .edit()
                .putString(AnalyticsDispatcher.INSTALL_FACEBOOK_LINK_REFERRER_KEY, null)
        freshInstall.commit()

        val currentActivity = activity

        // Both branches fall through to the install tracking and finishWithoutAnimation below.
        if (uriData == null) {
            currentActivity.finishToLanding()
        } else {
            saveInstallReferrerFlag(currentActivity)
            (currentActivity.analyticsDispatcher as AnalyticsEventTracker).setReferrer(uriData)

            // evaluated for its side effects only
            currentActivity.navigator
            val intent = Intent(currentActivity, CoreDynamicLinkActivity::class.java)
            intent.putExtra("intent_uri_data", uriData)
            // Assigning flags replaces any earlier flags before SINGLE_TOP is added, so an
            // existing CoreDynamicLinkActivity in the task is reused and the activities above it
            // are cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            currentActivity.startActivity(intent)
            currentActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        (activity.analyticsDispatcher as AnalyticsEventTracker).trackInstall(null)
        finishWithoutAnimation(activity)
    }
}
