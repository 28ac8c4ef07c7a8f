/*
 * Opens the transfer mediator activity as an announcement for a full notification payload, tagged
 * with the source "server_notification". All ten invoke parameters are forwarded in the same
 * order, after the context and source. Only btnColor and channelKind may be null.
 */
package app.mediator

import com.midalia.core.mvvm.view.activity.CoreTransferMediatorActivity

/** Routes full notification payloads to mediator screen. */
class FullNotificationHandler(private val authManager: CoreKit) :
    (HashMap<String, String>, String, String, String, String, Boolean, String?, String?, Boolean, Boolean) -> Unit {

    override fun invoke(
        map: HashMap<String, String>,
        title: String,
        subText: String,
        imgUrl: String,
        btnText: String,
        isCatImage: Boolean,
        btnColor: String?,
        channelKind: String?,
        needAttachVideoId: Boolean,
        showOnHome: Boolean
    ) {
        CoreTransferMediatorActivity.Launcher.startWithAnnouncement(
            authManager.application,
            "server_notification",
            map,
            title,
            subText,
            imgUrl,
            btnText,
            isCatImage,
            btnColor,
            channelKind,
            needAttachVideoId,
            showOnHome
        )
    }
}
