package app.profile

import app.base.ApiRequest
import app.settings.UserInfo
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

class SaveLanguageAction(private val observer: UserProfileObserver):(Any)->Unit{
    /**
     * The language is stored only when non-empty, but the observer is notified either way.
     */
    override fun invoke(data: Any) { (data as HeroUserProfileData).run {
        if (!this.data?.language.isNullOrEmpty()) {
            val userInfo = ApiRequest.getCacheStore() as UserInfo
            val language = this.data!!.language
            val editor = userInfo.preferences.edit()
            editor.putString(UserInfo.LANGUAGE_KEY, language)
            // commit is synchronous, so the key is written before onResult runs.
            editor.commit()
        }
        observer.onResult(this)
    }}
}
