/*
 * Error callback: hands code and message to postError on the lazy secondState.
 */
package app.quiz.session

import app.rx.livedata.postError

class ShowSecondSessionError(
        private val viewModel: SessionViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        viewModel.secondState.value.postError(code, message)
    }
}
