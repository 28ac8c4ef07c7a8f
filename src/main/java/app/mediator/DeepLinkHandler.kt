/*
 * Turns a parsed deep link into a launch of the transfer mediator activity, choosing the launch by
 * the link's subtype. Every branch passes the application context and the source tag
 * "page_dynamic_link", plus the query map where the subtype has one. Text, pronunciation, video
 * and app-page links use dedicated launcher helpers. Blog and hero links build the intent by hand,
 * serializing transfer data to JSON under the activity's data extra.
 */
package app.mediator

import android.content.Intent
import app.ui2.ContextUtils
import com.midalia.core.mvvm.model.data.link.DeepLinkData
import com.midalia.core.mvvm.model.data.mediator.CoreTransferMediatorData
import com.midalia.core.mvvm.view.activity.CoreTransferMediatorActivity

/** Converts deep links to transfer activities. */
class DeepLinkHandler(private val authManager: CoreKit) :
    (DeepLinkData) -> Unit {

    override fun invoke(data: DeepLinkData) {
        // The when has a branch for each listed subtype. Other and Nothing both fall back to a
        // plain start that receives only the context and the source tag.
        when (data) {
            is DeepLinkData.Text -> {
                CoreTransferMediatorActivity.Launcher.startWithText(
                    authManager.application,
                    deeplink,
                    data.queryMap,
                    data.text
                )
            }

            is DeepLinkData.Blog -> {
                // The blog and hero branches are identical except that blog fills the blog field
                // of the transfer data and hero fills the hero field, each from the link's url.
                val intent = Intent(authManager.application, CoreTransferMediatorActivity::class.java)
                intent.putExtra(
                    CoreTransferMediatorActivity.EXTRA_DATA,
                    ContextUtils.toJson(
                        CoreTransferMediatorData(
                            deeplink,
                            false,
                            data.queryMap,
                            blog = CoreTransferMediatorData.Blog(data.url)
                        )
                    )
                )
                CoreTransferMediatorActivity.Launcher.startActivityWithTransition(authManager.application, intent)
            }

            is DeepLinkData.Hero -> {
                val intent = Intent(authManager.application, CoreTransferMediatorActivity::class.java)
                intent.putExtra(
                    CoreTransferMediatorActivity.EXTRA_DATA,
                    ContextUtils.toJson(
                        CoreTransferMediatorData(
                            deeplink,
                            false,
                            data.queryMap,
                            hero = CoreTransferMediatorData.Hero(data.url)
                        )
                    )
                )
                CoreTransferMediatorActivity.Launcher.startActivityWithTransition(authManager.application, intent)
            }

            is DeepLinkData.PronunciationChallenge -> {
                // The link's date fills the argument that the notification path fills with its
                // challenge string. The last argument, an optional integer on that path, is null
                // here.
                CoreTransferMediatorActivity.Launcher.startWithPronunciation(
                    authManager.application,
                    deeplink,
                    data.queryMap,
                    data.date,
                    null
                )
            }

            is DeepLinkData.Video -> {
                // The third argument, false, sits where the video notification handler passes the
                // named requestLogin = false, so both video paths pass requestLogin as false.
                CoreTransferMediatorActivity.Launcher.startWithVideo(
                    authManager.application,
                    deeplink,
                    false,
                    data.queryMap,
                    data.videoId,
                    data.captionId
                )
            }

            is DeepLinkData.AppPage -> {
                CoreTransferMediatorActivity.Launcher.startWithAppPage(
                    authManager.application,
                    deeplink,
                    data.queryMap,
                    data.appPage
                )
            }

            is DeepLinkData.Other -> {
                CoreTransferMediatorActivity.Launcher.start(
                    authManager.application,
                    deeplink
                )
            }

            is DeepLinkData.Nothing -> {
                CoreTransferMediatorActivity.Launcher.start(
                    authManager.application,
                    deeplink
                )
            }
        }
    }

    companion object {
        /**
         * Source tag sent with every deep-link launch, in contrast to the "server_notification"
         * tag used by the notification handlers.
         */
        private const val deeplink = "page_dynamic_link"
    }
}
