package navigation

import android.app.Activity
import app.activitycenter.Navigator

/**
 * When no browser could open a page of the app's policies, shows it in the app's own browser
 * screen instead.
 */
class PrivacyPolicyOpener(private val navigator: Navigator, private val activity: Activity, private val url: String) : (Exception?) -> Unit {
    override fun invoke(error: Exception?) {
        if (error != null) navigator.openInternalWebView(activity, "page_about", null, url, true)
    }
}

/** The same fallback for the terms of use. */
typealias TermsOpener = PrivacyPolicyOpener
