/*
 * Publishes loaded HeroUserProfileData as the new value of the hero view model's feedbackState; it
 * is the success counterpart to the matching clear and error handlers.
 */
package app.profile4

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

class HeroUserProfileSuccessHandler(private val viewModel: HeroViewModel) : (HeroUserProfileData) -> Unit {
    override fun invoke(data: HeroUserProfileData) {
        viewModel.feedbackState.postValue(data)
    }
}
