package app.startup

import app.base.ApiRequest
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import functions.Action

class AuthTokenMapper(private val loginViewModel: LoginViewModel) : Action {
    override fun apply(o: Any): Any {
        val authData = o as CoreAuthData
        val identify = authData.data
        // Throws when the auth response has no access token, so no profile request is made.
        val accessToken = identify.accessToken!!
        loginViewModel.isLoggedIn = identify.isNewUser
        ApiRequest.getRequestExecutor().setAccessToken(accessToken)
        return ApiRequest.getApiClient().authApi.getUserProfile(
            ApiRequest.getConstants().clientId,
            ApiRequest.createParams(accessToken)
        )
    }
}
