/*
 * Opens the transfer mediator activity for a text notification, tagged "server_notification". The
 * deep-link text branch calls the same launcher with "page_dynamic_link" instead.
 */
package app.mediator

import com.midalia.core.mvvm.view.activity.CoreTransferMediatorActivity

/** Routes text deep-links from notifications to mediator screen. */
class TextNotificationHandler(private val authManager: CoreKit) :
    (HashMap<String, String>, String) -> Unit {

    override fun invoke(map: HashMap<String, String>, text: String) {
        CoreTransferMediatorActivity.Launcher.startWithText(
            authManager.application,
            "server_notification",
            map,
            text
        )
    }
}
