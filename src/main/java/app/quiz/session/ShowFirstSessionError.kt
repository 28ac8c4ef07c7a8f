/*
 * Error callback: hands code and message to postError on the lazy firstState.
 */
package app.quiz.session

import app.rx.livedata.postError

class ShowFirstSessionError(
        private val viewModel: SessionViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        viewModel.firstState.value.postError(code, message)
    }
}
