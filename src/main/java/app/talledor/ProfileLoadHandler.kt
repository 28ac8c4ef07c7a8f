/*
 * Success callback that posts the user profile result, null included, into languageData.
 */
package app.talledor

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

internal class ProfileLoadHandler(private val viewModel: TalleDorViewModel) :
    Function1<HeroUserProfileData?, Unit> {
    override fun invoke(data: HeroUserProfileData?) {
        viewModel.languageData.value.postValue(data)
    }
}
