/*
 * Opens the transfer mediator activity for an app-page notification, tagging the launch with the
 * source "server_notification" and forwarding the map and page unchanged.
 */
package app.mediator

import com.midalia.core.mvvm.view.activity.CoreTransferMediatorActivity

/** Routes app-page deep-links from notifications to mediator screen. */
class AppPageNotificationHandler(private val authManager: CoreKit) :
    (HashMap<String, String>, String) -> Unit {

    override fun invoke(map: HashMap<String, String>, appPage: String) {
        CoreTransferMediatorActivity.Launcher.startWithAppPage(
            authManager.application,
            "server_notification",
            map,
            appPage
        )
    }
}
