/*
 * Runnable that asks the view to show its tooltips when run.
 */
package org.garratra.mvvm.view.videopro.landing

class ShowTooltipsTask(private val view: VideoProLandingView): Runnable {
    override fun run() {
        view.showTooltips()
    }
}
