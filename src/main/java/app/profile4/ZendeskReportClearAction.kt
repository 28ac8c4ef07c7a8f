/*
 * Sets the hero view model's scoreState to loading when invoked.
 */
package app.profile4

import app.rx.livedata.postLoading

class ZendeskReportClearAction(private val viewModel: HeroViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.scoreState.postLoading()
    }
}
