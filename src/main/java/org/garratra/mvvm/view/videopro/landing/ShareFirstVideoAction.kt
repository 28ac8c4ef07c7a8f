/*
 * Opens the share flow for the current video from the view's activity and then closes the view
 * model's dialog. The same localized string serves as both share titles.
 */
package org.garratra.mvvm.view.videopro.landing

import org.garratra.dialog.AlertDialogs
import app.ui2.ContextUtils
import org.garratra.util.ViewUtils
import org.garratra.midalia.R

class ShareFirstVideoAction(private val view: VideoProLandingView) : () -> Unit {
    override fun invoke() {
        // This call and the videoData reads below throw if the activity or the video data is null,
        // so both must exist.
        val activity = ViewUtils.getBaseActivity(view)!!
        val shareTitle = ContextUtils.getAppContext(AlertDialogs.AppRouterLauncher).getString(R.string.z_)
        AlertDialogs.AppRouterLauncher.share(
            activity,
            view.videoData!!.data.id,
            view.videoData!!.data.title,
            view.videoData!!.data.imageUrl,
            shareTitle,
            shareTitle,
            "share_first_video"
        )
        view.getViewModel().dialog.close()
    }
}
