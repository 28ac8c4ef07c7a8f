package token

import app.base.ApiRequest
import io.reactivex.processors.PublishProcessor

/** Fetches the app's token ahead of a sign-in or sign-up, so the first request finds it held. */
class TokenProvider private constructor() {

    fun createToken() = ApiRequest.requestExecutor.registerPublisher(PublishProcessor.create())

    companion object {
        private val instance = TokenProvider()

        @JvmStatic
        fun getInstance(): TokenProvider = instance
    }
}
