/*
 * Success callback that posts the languages result, null included, into the view model's
 * profileData state.
 */
package app.talledor

import app.rx.livedata.postValue
import org.garratra.mvvm.model.data.hero.language.GetHeroLanguagesData

internal class LanguageLoadHandler(private val viewModel: TalleDorViewModel) :
    Function1<GetHeroLanguagesData?, Unit> {
    override fun invoke(data: GetHeroLanguagesData?) {
        viewModel.profileData.value.postValue(data)
    }
}
