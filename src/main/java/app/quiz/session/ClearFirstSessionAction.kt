/*
 * Cancel callback: forces the lazy firstState and calls postLoading on it.
 */
package app.quiz.session

import app.rx.livedata.postLoading

class ClearFirstSessionAction(
        private val viewModel: SessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.firstState.value.postLoading()
    }
}
