/*
 * Creates a new VideoProDialog bound to the view's base activity, and throws if the view has no
 * such activity.
 */
package org.garratra.mvvm.view.videopro.landing

import org.garratra.dialog.VideoProDialog
import org.garratra.util.ViewUtils

class GuideDialogFactory(private val view: VideoProLandingView): () -> VideoProDialog {
    override fun invoke(): VideoProDialog {
        return VideoProDialog(ViewUtils.getBaseActivity(view)!!)
    }
}
