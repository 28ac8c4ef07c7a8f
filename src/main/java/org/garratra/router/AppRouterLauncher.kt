package org.garratra.router

import android.content.Context
import app.activitycenter.Navigator
import app.mediator.CoreKit

/**
 * The routes that notifications and screens name, each opened through the app's Navigator: an int
 * route is the payment page's source.
 */
object AppRouterLauncher {

    private val navigator: Navigator get() = CoreKit.requireInstance().navigator as Navigator

    /** The plans, for the page that leads there (its source number). */
    fun launch(context: Context, source: Int) = navigator.openPaymentProduct(context, source)

    fun openRoute(context: Context, source: Int) = launch(context, source)

    /** A video's screen, from a notification or list on source. */
    fun launch(
        context: Context, source: String, videoId: Int, title: String?, cefrLevelTag: String? = null,
        accent: String? = null, duration: Int? = null, captioned: Boolean? = null
    ) = navigator.openVideo(context, source, videoId, title, source, null, null, null, cefrLevelTag, accent, duration, captioned)

    /** Shares a video's title with the app's invitation link for the campaign (communicator). */
    fun share(
        activity: Context, contentId: Int, title: String, coverImageUrl: String?, subtitle: String, remark: String,
        contentType: String, communicator: String = "app_share"
    ) = navigator.shareVideoLink(activity, title, communicator)
}
