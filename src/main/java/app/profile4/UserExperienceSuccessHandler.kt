/*
 * Posts loaded UserExperienceData as the new value of the hero view model's notificationState; it
 * is the success counterpart to the matching clear and error handlers.
 */
package app.profile4

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.user.UserExperienceData

class UserExperienceSuccessHandler(private val viewModel: HeroViewModel) : (UserExperienceData) -> Unit {
    override fun invoke(data: UserExperienceData) {
        viewModel.notificationState.postValue(data)
    }
}
