/*
 * Cancel callback: forces the lazy thirdState and calls postLoading on it.
 */
package app.quiz.session

import app.rx.livedata.postLoading

class ClearThirdSessionAction(
        private val viewModel: SessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.thirdState.value.postLoading()
    }
}
