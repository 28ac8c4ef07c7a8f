/*
 * Hands the URL straight to UrlLauncher. The navigator, screen name and map are not used.
 */
package app.deeplink

import app.activitycenter.Navigator
import app.base.CoreApplication
import app.intent.UrlLauncher

class OpenWebHandler(private val context: CoreApplication,
                     private val navigator: Navigator
) : (String, HashMap<String, String>?, String) -> Unit {

    override fun invoke(fromScreenName: String, map: HashMap<String, String>?, url: String) {
        UrlLauncher.openUrl(context, url)
    }
}
