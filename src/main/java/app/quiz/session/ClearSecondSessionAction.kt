/*
 * Cancel callback: forces the lazy secondState and calls postLoading on it.
 */
package app.quiz.session

import app.rx.livedata.postLoading

class ClearSecondSessionAction(
        private val viewModel: SessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.secondState.value.postLoading()
    }
}
