/*
 * Callback that reapplies the view's current extended status to the view when invoked.
 */
package org.garratra.mvvm.view.videopro.landing

class ExtendedStatusAction(private val view: VideoProLandingView) : () -> Unit {
    override fun invoke() {
        view.setVideoExtendedStatus(view.currentExtendedStatus)
    }
}
