package app.auth

import app.base.BaseViewModel
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData

class TokenLoginMapper<T, R>(@JvmField val form: SignUpForm) : V8.u52e<CoreAuthData, S8.u528<CoreAuthUserProfileData>> {

	override fun apply(t: CoreAuthData): S8.u528<CoreAuthUserProfileData> {
		val accessToken = t.data.getAccessToken()
		// The token is stored before the profile request is built, and the same token goes into
		// that request's params.
		BaseViewModel.getTokenStore().setAccessToken(accessToken)
		return BaseViewModel.getApiService().authApi.getUserProfile(BaseViewModel.getConstants().path, BaseViewModel.createParams(accessToken))
	}
}
