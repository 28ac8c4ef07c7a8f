/*
 * Turns an auth response into a user-profile request, used as a flatMap step after authentication.
 * It stores the new-user flag on the login view model, installs the access token on the shared
 * request executor, then returns the profile Flowable.
 */
package app.startup

import app.base.ApiRequest
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import io.reactivex.Flowable
import io.reactivex.functions.Function

class AuthTokenMapper(private val loginViewModel: LoginViewModel) : Function<CoreAuthData, Flowable<CoreAuthUserProfileData>> {
    override fun apply(o: CoreAuthData): Flowable<CoreAuthUserProfileData> {
        val authData = o
        val identify = authData.data
        // Throws when the auth response has no access token, so no profile request is made.
        val accessToken = identify.accessToken!!
        loginViewModel.isLoggedIn = identify.isNewUser
        ApiRequest.getRequestExecutor().updateAccessToken(accessToken)
        // The same access token is also sent in the profile request's params, not only through the
        // executor.
        return ApiRequest.getApiClient().authApi.getUserProfile(
            ApiRequest.getConstants().path,
            ApiRequest.createParams(accessToken)
        )
    }
}
