/*
 * Error callback that posts the code and message as an error into profileData.
 */
package app.talledor

import app.rx.livedata.postError

internal class LoadErrorHandler(private val viewModel: TalleDorViewModel) :
    Function2<Int, String, Unit> {
    override fun invoke(code: Int, message: String) {
        viewModel.profileData.value.postError(code, message)
    }
}
