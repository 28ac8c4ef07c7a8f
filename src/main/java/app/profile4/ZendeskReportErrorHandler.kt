/*
 * Forwards an error code and nullable message into the hero view model's scoreState as an error.
 */
package app.profile4

import app.rx.livedata.postError

class ZendeskReportErrorHandler(private val viewModel: HeroViewModel) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        viewModel.scoreState.postError(code, message)
    }
}
