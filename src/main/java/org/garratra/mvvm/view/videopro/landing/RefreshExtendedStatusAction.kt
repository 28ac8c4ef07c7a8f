/*
 * Callback that pushes the view's current extended status back into the view when invoked.
 */
package org.garratra.mvvm.view.videopro.landing

class RefreshExtendedStatusAction(private val view: VideoProLandingView) : () -> Unit {
    override fun invoke() {
        view.setVideoExtendedStatus(view.currentExtendedStatus)
    }
}
