/*
 * Opens the transfer mediator activity for a pronunciation notification, tagged
 * "server_notification". The launcher takes the challenge before the integer, the reverse of
 * invoke's own parameter order.
 */
package app.mediator

import com.midalia.core.mvvm.view.activity.CoreTransferMediatorActivity

/** Routes pronunciation deep-links from notifications to mediator screen. */
class PronunciationNotificationHandler(private val authManager: CoreKit) :
    (HashMap<String, String>, Int?, String?) -> Unit {

    override fun invoke(map: HashMap<String, String>, integer: Int?, challenge: String?) {
        CoreTransferMediatorActivity.Launcher.startWithPronunciation(
            authManager.application,
            "server_notification",
            map,
            challenge,
            integer
        )
    }
}
