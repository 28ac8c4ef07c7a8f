/*
 * Error callback that posts the code and message as an error into languageData.
 */
package app.talledor

import app.rx.livedata.postError

internal class ProfileErrorHandler(private val viewModel: TalleDorViewModel) :
    Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        viewModel.languageData.value.postError(code, message)
    }
}
