/*
 * Performs the same steps as TokenLoginMapper. It saves the returned access token in the token
 * store, then returns the profile request whose parameters are built from that same token.
 */
package app.auth

import app.base.BaseViewModel
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import io.reactivex.Flowable
import io.reactivex.functions.Function

class TokenLoginMapper2<T, R>(@JvmField val form: SignUpForm) : Function<CoreAuthData, Flowable<CoreAuthUserProfileData>> {

	override fun apply(t: CoreAuthData): Flowable<CoreAuthUserProfileData> {
		val accessToken = t.data.accessToken
		// The token is saved before the profile request is created, so it stays stored whatever
		// that request returns.
		BaseViewModel.getTokenStore().updateAccessToken(accessToken)
		return BaseViewModel.getApiService().authApi.getUserProfile(BaseViewModel.getConstants().path, BaseViewModel.createParams(accessToken))
	}
}
