/*
 * Forwards an error code and optional message into the hero view model's feedbackState as an
 * error.
 */
package app.profile4

import app.rx.livedata.postError

class HeroUserProfileErrorHandler(private val viewModel: HeroViewModel) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        viewModel.feedbackState.postError(code, message)
    }
}
