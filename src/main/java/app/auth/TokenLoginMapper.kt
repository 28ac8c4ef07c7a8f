/*
 * Maps an auth response to a profile fetch for the sign-up form. The response's access token is
 * saved in the token store and then used to build the parameters of the user profile request.
 */
package app.auth

import app.base.BaseViewModel
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import io.reactivex.Flowable
import io.reactivex.functions.Function

class TokenLoginMapper<T, R>(@JvmField val form: SignUpForm) : Function<CoreAuthData, Flowable<CoreAuthUserProfileData>> {

	override fun apply(t: CoreAuthData): Flowable<CoreAuthUserProfileData> {
		val accessToken = t.data.accessToken
		// Storing comes first, so the token is kept even if the profile request later fails.
		BaseViewModel.getTokenStore().updateAccessToken(accessToken)
		return BaseViewModel.getApiService().authApi.getUserProfile(BaseViewModel.getConstants().path, BaseViewModel.createParams(accessToken))
	}
}
