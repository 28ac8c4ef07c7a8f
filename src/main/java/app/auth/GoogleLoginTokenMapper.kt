/*
 * Turns a Google auth response into a profile request. It copies the response's isNewUser flag to
 * the owner's isLoggedIn, stores the access token, and returns the profile fetch built with that
 * token.
 */
package app.auth

import app.base.BaseViewModel
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import io.reactivex.Flowable
import io.reactivex.functions.Function

class GoogleLoginTokenMapper<T, R>(@JvmField val owner: GoogleSignInConfigurator) : Function<CoreAuthData, Flowable<CoreAuthUserProfileData>> {

	override fun apply(t: CoreAuthData): Flowable<CoreAuthUserProfileData> {
		val data: CoreAuthData.Data = t.data
		// The !! makes a response without an access token throw here, so no profile fetch is
		// started for it.
		val token = data.accessToken!!
		owner.isLoggedIn = data.isNewUser
		BaseViewModel.getTokenStore().updateAccessToken(token)
		return BaseViewModel.getApiService().authApi.getUserProfile(BaseViewModel.getConstants().path, BaseViewModel.createParams(token))
	}
}
