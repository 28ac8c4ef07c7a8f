package app.auth

import app.base.BaseViewModel
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData

/**
 * Same steps as TokenLoginMapper: store the new token, then request the profile with it.
 */
class TokenLoginMapper2<T, R>(@JvmField val form: SignUpForm) : V8.u52e<CoreAuthData, S8.u528<CoreAuthUserProfileData>> {

	override fun apply(t: CoreAuthData): S8.u528<CoreAuthUserProfileData> {
		val accessToken = t.data.getAccessToken()
		BaseViewModel.getTokenStore().setAccessToken(accessToken)
		return BaseViewModel.getApiService().authApi.getUserProfile(BaseViewModel.getConstants().path, BaseViewModel.createParams(accessToken))
	}
}
