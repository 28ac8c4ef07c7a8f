/*
 * Marks the hero view model's feedbackState as loading when invoked.
 */
package app.profile4

import app.rx.livedata.postLoading

class HeroUserProfileClearAction(private val viewModel: HeroViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.feedbackState.postLoading()
    }
}
