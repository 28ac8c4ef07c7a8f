package app.auth

import app.base.BaseViewModel
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData

class GoogleLoginTokenMapper<T, R>(@JvmField val owner: GoogleSignInConfigurator) : V8.u52e<CoreAuthData, S8.u528<CoreAuthUserProfileData>> {

	override fun apply(t: CoreAuthData): S8.u528<CoreAuthUserProfileData> {
		val data: CoreAuthData.Data = t.data
		// A null access token throws here and fails the whole flow.
		val token = data.accessToken!!
		// loggedIn receives the isNewUser flag from the response.
		owner.loggedIn = data.isNewUser
		BaseViewModel.getTokenStore().setAccessToken(token)
		return BaseViewModel.getApiService().authApi.getUserProfile(BaseViewModel.getConstants().path, BaseViewModel.createParams(token))
	}
}
