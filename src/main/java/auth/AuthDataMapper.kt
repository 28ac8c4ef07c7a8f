/*
 * Turns an authentication response into the Observable that AuthManager's guest-token fetch
 * flat-maps into. A non-empty access token is stored as the guest token, in memory and in
 * preferences, with a three-hour expiry and then emitted. A missing or empty token becomes an
 * error with code 35800.
 */
package auth

import app.network.error.ApiError
import app.network.error.ErrorStrings
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import io.reactivex.Observable
import io.reactivex.functions.Function

class AuthDataMapper<T, R>(private val authManager: AuthManager) : Function<T, R> {

    override fun apply(t: T & Any): R & Any {
        // The unchecked cast means any input other than a CoreAuthData throws a ClassCastException
        // inside the stream instead of yielding a value.
        var response = t as CoreAuthData
        var nextFlow: Observable<String>
        if (response.data.accessToken?.isNotEmpty() == true) {
            authManager.run {
                guestToken = response.data.accessToken
                preferences.edit().also {
                    it.putString(AuthManager.GUEST_TOKEN_KEY, response.data.accessToken)
                    it.commit()
                }
                // 1000 * 60 * 60 * 3 is 10,800,000 ms, or three hours, which fits in Int.
                guestTokenExpiredAt = System.currentTimeMillis() + 1000 * 60 * 60 * 3
                val expiredAt = System.currentTimeMillis() + 1000 * 60 * 60 * 3
                preferences.edit().also {
                    it.putLong(AuthManager.GUEST_TOKEN_EXPIRED_AT_KEY, expiredAt)
                    it.commit()
                }
            }
            nextFlow = Observable.just(response.data.accessToken ?: "")
        } else {
            nextFlow = Observable.error(
                ApiError.ErrorFactory.createErrorResponse(
                    35800,
                    ErrorStrings.getMessage(35800)
                )
            )
        }
        return (nextFlow as R)!!
    }
}
