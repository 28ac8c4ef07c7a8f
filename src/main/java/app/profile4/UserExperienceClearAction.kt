/*
 * Puts the hero view model's notificationState into its loading state when invoked.
 */
package app.profile4

import app.rx.livedata.postLoading

class UserExperienceClearAction(private val viewModel: HeroViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.notificationState.postLoading()
    }
}
