/*
 * Cancel callback: forces the lazy fifthState and calls postLoading on it.
 */
package app.quiz.session

import app.rx.livedata.postLoading

class ClearFifthSessionAction(
        private val viewModel: SessionViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fifthState.value.postLoading()
    }
}
