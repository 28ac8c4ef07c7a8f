/*
 * Opens a URL through the Navigator's web-page-or-fallback path under a fixed screen name.
 */
package app.deeplink

import app.activitycenter.Navigator
import app.base.CoreApplication

class OpenBrowserHandler(private val context: CoreApplication,
                         private val navigator: Navigator
) : (String, HashMap<String, String>?, String, Boolean) -> Unit {

    override fun invoke(fromScreenName: String, page: HashMap<String, String>?, url: String, progressDialog: Boolean) {
        // The same url is passed as both URL arguments. progressDialog becomes openWebPageFirst,
        // and fromScreenName and page are ignored.
        navigator.openWebPageOrFallback(
            context,
            "page_browser_web_from_outside",
            url,
            url,
            true,
            openWebPageFirst = progressDialog
        )
    }
}
