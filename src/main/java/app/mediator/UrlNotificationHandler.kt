/*
 * Opens the transfer mediator activity with a link from a url notification, tagged
 * "server_notification". The map, url and flag pass through unchanged, and only the link launcher
 * gives the flag its meaning.
 */
package app.mediator

import com.midalia.core.mvvm.view.activity.CoreTransferMediatorActivity

/** Routes url deep-links from notifications to mediator screen. */
class UrlNotificationHandler(private val authManager: CoreKit) :
    (HashMap<String, String>, String, Boolean) -> Unit {

    override fun invoke(map: HashMap<String, String>, url: String, booleanValue: Boolean) {
        CoreTransferMediatorActivity.Launcher.startWithLink(
            authManager.application,
            "server_notification",
            map,
            url,
            booleanValue
        )
    }
}
