package org.garratra.router

import android.content.Context
import android.content.Intent
import app.activitycenter.Navigator
import app.mediator.CoreKit

/**
 * The routes that notifications and screens name, each opened through the app's
 * Navigator: an int route is the payment page's source, a page name one of the app's pages.
 */
object AppRouterLauncher {

    private val navigator: Navigator get() = CoreKit.requireInstance().getActivityKit() as Navigator

    /** The plans, for the page that leads there (its source number). */
    fun launch(context: Context, source: Int) = navigator.openPaymentProduct(context, source)

    fun openRoute(context: Context, source: Int) = launch(context, source)

    fun launch(context: Context) = navigator.openMain(context)

    /** A page by its name: the review books, else the main screen. */
    fun launch(context: Context, page: String) =
        if (page == "review") navigator.openReviewList(context, null) else navigator.openMain(context)

    fun launchLogin(context: Context, source: String?) = navigator.openLogin(context, source)

    /** A video's screen, from a notification or list on source. */
    fun launch(
        context: Context, source: String, videoId: Int, title: String?, cefrLevelTag: String? = null,
        accent: String? = null, duration: Int? = null, captioned: Boolean? = null
    ) = navigator.openVideo(context, source, videoId, title, source, null, null, null, cefrLevelTag, accent, duration, captioned)

    /** Shares a video's title with the app's link for the content type. */
    fun share(
        activity: Context, contentId: Int, title: String, coverImageUrl: String?, subtitle: String, remark: String,
        contentType: String, communicator: String = "app_share"
    ) = navigator.shareVideoLink(activity, title, contentType)

    fun share(activity: Context, text: String) = navigator.shareVideoLink(activity, text, "app_share")

    fun openBeanRecord(context: Context) =
        context.startActivity(Intent(context, org.garratra.mvvm.view.bean.BeanRecordActivity::class.java))

    /** The beans are earned and spent from the main screen's tasks. */
    fun openBeanStore(context: Context) = navigator.openMain(context)
}
