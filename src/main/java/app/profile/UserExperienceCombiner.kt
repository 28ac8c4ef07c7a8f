/*
 * Zips experience data with a user profile: it saves the profile into the cached UserInfo, then
 * commits level, current and total experience as separate preference writes before passing the
 * experience data on.
 */
package app.profile

import app.base.ApiRequest
import app.settings.UserInfo
import io.reactivex.functions.BiFunction
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import org.garratra.mvvm.model.data.hero.user.UserExperienceData

class UserExperienceCombiner<T1, T2, R>(private val repository: HeroUserRepository) : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(data: T1, userProfile: T2): R {
        val experienceData = (data as UserExperienceData).data
        (userProfile as HeroUserProfileData).run {

            // 優先儲存 User Profile
            (ApiRequest.getCacheStore() as UserInfo).saveUserProfile(this.data)

            // 儲存此間 的等級值/經驗值
            val levelEditor = (ApiRequest.getCacheStore() as UserInfo).preferences.edit()
            // Each value uses its own editor and a synchronous commit, so the three keys are
            // written one after another.
            levelEditor.putInt(UserInfo.LEVEL_KEY, experienceData.level)
            levelEditor.commit()

            experienceData.experience.run {
                val currentEditor = (ApiRequest.getCacheStore() as UserInfo).preferences.edit()
                currentEditor.putInt(UserInfo.EXPERIENCE_CURRENT_KEY, current)
                currentEditor.commit()

                val totalEditor = (ApiRequest.getCacheStore() as UserInfo).preferences.edit()
                totalEditor.putInt(UserInfo.EXPERIENCE_TOTAL_KEY, this.total)
                totalEditor.commit()
            }
        } // userProfile

        // The profile is only persisted; downstream receives the experience data unchanged.
        return data as R
    }
}
