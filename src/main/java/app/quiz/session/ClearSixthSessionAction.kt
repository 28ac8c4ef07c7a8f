/*
 * Cancel callback: forces the lazy sixthState and calls postLoading on it.
 */
package app.quiz.session

import app.rx.livedata.postLoading

class ClearSixthSessionAction(
        private val viewModel: SessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.sixthState.value.postLoading()
    }
}
