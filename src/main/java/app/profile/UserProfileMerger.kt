/*
 * Combines a user profile, membership data and the authenticated user profile in an RxJava
 * Function3. As a side effect it stores parts of each in the UserInfo held by
 * ApiRequest.cacheStore, then returns the profile object it was given, unchanged.
 */
package app.profile

import io.reactivex.functions.Function3
import android.content.SharedPreferences
import app.base.ApiRequest
import app.settings.UserInfo
import app.ui2.simpleClassName
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import org.garratra.mvvm.model.data.hero.user.MembershipHeroData

class UserProfileMerger<T1, T2, T3, R> (
    private val profileStore: HeroUserProfileObserver
) : Function3<HeroUserProfileData, MembershipHeroData, CoreAuthUserProfileData, HeroUserProfileData> {
    override fun apply(
        t1: HeroUserProfileData,
        t2: MembershipHeroData,
        t3: CoreAuthUserProfileData
    ): HeroUserProfileData {
        // Persist the membership permission and the profile language before refreshing the cache
        val permissionStore = ApiRequest.cacheStore as UserInfo
        val permission = t2.data?.purchaseSummary?.permission
        val editor: SharedPreferences.Editor = permissionStore.preferences.edit()
        // A null permission, which occurs when any link in the chain is null, removes the key in
        // SharedPreferences; commit writes synchronously and its result is ignored.
        editor.putString(UserInfo.PERMISSION_KEY, permission)
        editor.commit()
        val languageStore = ApiRequest.cacheStore as UserInfo
        val language = t1.data?.language
        val languageEditor: SharedPreferences.Editor = languageStore.preferences.edit()
        languageEditor.putString(UserInfo.LANGUAGE_KEY, language)
        languageEditor.commit()
        profileStore.simpleClassName
        (ApiRequest.cacheStore as UserInfo).onCacheUpdated()
        profileStore.simpleClassName
        (ApiRequest.cacheStore as UserInfo).onCacheCleared()
        profileStore.simpleClassName
        t1.data?.language
        profileStore.simpleClassName
        t3.data.id
        (ApiRequest.cacheStore as UserInfo).setUserId(t3.data.id)
        (ApiRequest.cacheStore as UserInfo).setUserData(t1.data)
        return t1
    }
}
