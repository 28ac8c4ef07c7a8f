package app.profile

import app.base.ApiRequest
import org.garratra.application.MidaLiaApplication
import app.network.module.RequestHelper
import api.UserProfileApi
import java.util.AbstractMap
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.hero.user.HeroUserProfileData
import io.reactivex.Flowable
import io.reactivex.functions.Function

// Passes the profile on when it has a language, otherwise sends languageCode as a profile update.
class LanguageFallbackMapper<T, R>(
    @JvmField val source: UserProfileObserver,
    @JvmField val languageCode: String?
) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        val profile = o as HeroUserProfileData
        val profileData = profile.data
        val lang: String?
        if (profileData != null) {
            lang = profileData.language
        } else {
            lang = null
        }
        val result: Any
        if (lang != null && lang.length != 0) {
            result = Flowable.just(profile)
        } else {
            // The profile is replaced by the result of the update request. It is not merged into
            // it.
            val observer = source
            val userProfileApi = MidaLiaApplication.getAppComponent().userProfileApi
            val homeUrl = (ApiRequest.constants as Constant).getHomeUrl()
            val localeParams = RequestHelper.createLocaleParams(observer)
            val body: AbstractMap<String, Any> = StringKeyMap2()
            val code = languageCode
            // With a null languageCode the update is sent with an empty body.
            if (code != null) {
                body.put("language", code)
            }
            result = userProfileApi.updateUserProfile(homeUrl, localeParams, body)
        }
        return result
    }
}
