/*
 * Passes an error code and optional message into the hero view model's notificationState as an
 * error.
 */
package app.profile4

import app.rx.livedata.postError

class UserExperienceErrorHandler(private val viewModel: HeroViewModel) : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        viewModel.notificationState.postError(code, message)
    }
}
