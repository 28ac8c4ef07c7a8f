/*
 * Cancel callback: forces the lazy fourthState and calls postLoading on it.
 */
package app.quiz.session

import app.rx.livedata.postLoading

class ClearFourthSessionAction(
        private val viewModel: SessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fourthState.value.postLoading()
    }
}
