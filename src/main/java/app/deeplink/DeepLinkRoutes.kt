package app.deeplink

import app.activitycenter.Navigator
import app.base.CoreApplication
import app.di.AppComponent
import app.mediator.CoreKit
import app.mediator.AppPageNotificationHandler
import app.mediator.DeepLinkHandler
import app.mediator.FullNotificationHandler
import app.mediator.PronunciationNotificationHandler
import app.mediator.TextNotificationHandler
import app.mediator.UrlNotificationHandler
import app.mediator.VideoNotificationHandler
import com.midalia.core.mvvm.view.activity.CoreDynamicLinkActivity
import com.midalia.core.mvvm.view.activity.CoreTransferMediatorActivity
import com.midalia.core.receiver.CoreInstallReferrerReceiver

/**
 * Hands the app's link handlers to the core's link screens: the link screen turns a link into a
 * page, the transfer screen calls the handler of that kind of page, and a link's tracking
 * parameters (from the link or the install referrer) go to the tracking handler.
 */
object DeepLinkRoutes {

    fun register(application: CoreApplication, kit: CoreKit, navigator: Navigator, component: AppComponent) {
        val tracking = TrackingLinkHandler(component)
        CoreDynamicLinkActivity.deepLinkCallback = DeepLinkHandler(kit)
        CoreDynamicLinkActivity.trackingCallback = tracking
        CoreInstallReferrerReceiver.referrerCallback = { url, params -> tracking(url, params ?: HashMap()) }
        CoreTransferMediatorActivity.onTextCallback = ScreenNameTextHandler
        CoreTransferMediatorActivity.onBlogCallback = OpenWebHandler(application, navigator)
        CoreTransferMediatorActivity.onHeroCallback = OpenWebFallbackHandler(application, navigator)
        CoreTransferMediatorActivity.onAppPageCallback = AppPageRouter(navigator, application, component)
        CoreTransferMediatorActivity.onLinkCallback = OpenBrowserHandler(application, navigator)
        CoreTransferMediatorActivity.onBackPressedCallback = ReloadOnSuccessHandler(application, navigator)
        val challenge = OpenNamedPageHandler(application, navigator)
        CoreTransferMediatorActivity.onPronunciationCallback = { from, page, videoId, word ->
            if (videoId != null) challenge(from, page, videoId, word ?: "")
        }
        val video = PlayVideoHandler(navigator, application, component)
        CoreTransferMediatorActivity.onVideoCallback = { from, page, data, videoId, captionId, startAt, autoPlay ->
            if (data != null) video(from, page, data, videoId ?: data.id, captionId, startAt ?: 0f, autoPlay ?: false)
        }
        val announcement = OpenAnnouncementHandler(application, navigator)
        CoreTransferMediatorActivity.onAnnouncementCallback = { from, page, data -> if (data != null) announcement(from, page, data) }
        // A tapped push opens its page through the transfer screen too (bound for a signed-in user).
        kit.oneSignalCenter.apply {
            videoHandler = VideoNotificationHandler(kit)
            speakingHandler = PronunciationNotificationHandler(kit)
            textHandler = TextNotificationHandler(kit)
            linkHandler = UrlNotificationHandler(kit)
            pageHandler = AppPageNotificationHandler(kit)
            val full = FullNotificationHandler(kit)
            // The announcement's fields in its own order; a push does not say whether it may be dismissed (it may).
            announcementHandler = { data, title, content, page, text, dialogMode, image, link, openInApp ->
                full(data, title, content, page, text, dialogMode, image, link, true, openInApp)
            }
            bindOneSignal()
        }
    }
}
