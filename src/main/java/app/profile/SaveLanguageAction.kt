/*
 * Stores the profile's language in the cached UserInfo when it is non-empty, then notifies the
 * observer with the full profile.
 */
package app.profile

import app.base.ApiRequest
import app.settings.UserInfo
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData

class SaveLanguageAction(private val observer: UserProfileObserver):(Any)->Unit{
    override fun invoke(data: Any) { (data as HeroUserProfileData).run {
        if (!this.data?.language.isNullOrEmpty()) {
            val userInfo = ApiRequest.cacheStore as UserInfo
            val language = this.data!!.language!!
            // commit is synchronous, so the key is written before notifySuccess runs.
            userInfo.setLanguage(language)
        }
        // Notification happens even when no language was saved.
        observer.notifySuccess(this)
    }}
}
