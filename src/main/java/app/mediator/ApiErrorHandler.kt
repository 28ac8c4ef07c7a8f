/*
 * Passes each API error to the auth api, calls busRelease.release(), then reports code 4001 as
 * InvalidAccessToken and 4002 as TokenNotFound to tokenErrorCallback. Any other code reports
 * nothing.
 */
package app.mediator

import app.network.error.ApiError

/** Handles API errors and reports token errors to the core callback. */
class ApiErrorHandler(private val authManager: CoreKit) :
    (ApiError) -> Unit {

    override fun invoke(retrofitThrowable: ApiError) {
        authManager.authApi.handleError(retrofitThrowable)

        authManager.busRelease.release()

        when (retrofitThrowable.info.code) {
            4001 -> CoreKit.tokenErrorCallback?.invoke(CoreKit.AuthError.InvalidAccessToken)
            4002 -> CoreKit.tokenErrorCallback?.invoke(CoreKit.AuthError.TokenNotFound)
        }
    }
}
