/*
 * Does the same mapping for the social login model used by the Facebook flow. It copies isNewUser
 * to isLoggedIn, stores the access token and returns the user profile request authorised with it.
 */
package app.auth

import app.base.BaseViewModel
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import io.reactivex.Flowable
import io.reactivex.functions.Function

class GoogleTokenLoginMapper<T, R>(@JvmField val owner: SocialLoginViewModel) : Function<CoreAuthData, Flowable<CoreAuthUserProfileData>> {

	override fun apply(t: CoreAuthData): Flowable<CoreAuthUserProfileData> {
		val data: CoreAuthData.Data = t.data
		// Unlike the Google mapper, the token is not asserted with !!, so it reaches
		// updateAccessToken and createParams as returned.
		val token = data.accessToken
		owner.isLoggedIn = data.isNewUser
		BaseViewModel.getTokenStore().updateAccessToken(token)
		return BaseViewModel.getApiService().authApi.getUserProfile(BaseViewModel.getConstants().path, BaseViewModel.createParams(token))
	}
}
