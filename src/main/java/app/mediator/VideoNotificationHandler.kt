/*
 * Opens the transfer mediator activity for a video notification, tagged "server_notification",
 * with requestLogin false. intValue and the optional integer fill the slots that the deep-link
 * video branch fills with videoId and captionId.
 */
package app.mediator

import com.midalia.core.mvvm.view.activity.CoreTransferMediatorActivity

/** Routes video deep-links from notifications to mediator screen. */
class VideoNotificationHandler(private val authManager: CoreKit) :
    (HashMap<String, String>, Int, Int?) -> Unit {

    override fun invoke(map: HashMap<String, String>, intValue: Int, integer: Int?) {
        CoreTransferMediatorActivity.Launcher.startWithVideo(
            authManager.application,
            "server_notification",
            requestLogin = false,
            map,
            intValue,
            integer
        )
    }
}
