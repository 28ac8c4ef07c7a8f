/*
 * Handles the more-videos click in this order: it logs click_more_video, hides the top more
 * button, calls the expandable layout, asks the view to change its expand status, and then applies
 * the view's extended status.
 */
package org.garratra.mvvm.view.videopro.landing

import android.widget.FrameLayout
import io.reactivex.functions.Consumer
import net.cachapa.expandablelayout.ExpandableLayout
import org.garratra.midalia.R
import org.garratra.util.ViewUtils

class MoreVideoClickConsumer(private val view: VideoProLandingView): Consumer<Any> {
    override fun accept(t: Any) {
        view.analyticsCenter.sendEvent(view.screenName, "click_more_video")
        ViewUtils.setVisible(view.findViewById<FrameLayout>(R.id.flExtendedVideosTopMore), false)
        view.findViewById<ExpandableLayout>(R.id.expandableLayout).`֏`()
        view.changeExpandStatus()
        view.setVideoExtendedStatus(view.videoExtendedStatus)
    }
}
