/*
 * Error callback: hands code and message to postError on the lazy thirdState.
 */
package app.quiz.session

import app.rx.livedata.postError

class ShowThirdSessionError(
        private val viewModel: SessionViewModel) : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
        viewModel.thirdState.value.postError(code, message)
    }
}
