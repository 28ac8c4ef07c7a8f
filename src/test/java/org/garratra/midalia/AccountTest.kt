package org.garratra.midalia

import app.api.ApiInterfaceManager
import app.base.CoreApplication
import app.net.retrofit.ServiceContainer
import app.network.error.ApiError
import app.settings.UserInfo
import auth.AuthManager
import backend.Backend
import com.google.gson.Gson
import com.midalia.core.module.constants.CoreConstant
import com.midalia.core.module.network.NetworkModule
import io.reactivex.processors.PublishProcessor
import org.garratra.constant.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    companion object {
        @ClassRule @JvmField val server = AppBackend()
    }

    private val backend get() = server.backend

    @Test
    fun newUserSignsUpThenSignsInByEmail() {
        val app = RuntimeEnvironment.getApplication() as CoreApplication
        val user = UserInfo(app)
        val constant = Constant(app, user).apply { setUp() }
        val apis = ApiInterfaceManager(ServiceContainer(NetworkModule.createRetrofit(app, Gson())))
        val auth = AuthManager(app, constant, user, apis)

        // A guest gets a token for the app's client before it can sign up.
        val waiting = PublishProcessor.create<String>()
        val guest = waiting.test()
        auth.registerPublisher(waiting)
        val guestToken = guest.awaitCount(1).values().single()

        val signUp = apis.authApi.authenticate(
            constant.baseUrl + constant.resolvePath(constant.path), auth.buildHeaders(guestToken),
            mapOf("email" to "ann@example.com", "password" to "secret1", "name" to "Ann", "gender" to "female", "birthday" to "1990-01-02")
        ).blockingFirst().data
        assertTrue(signUp.isNewUser)

        val signIn = apis.authApi.authenticateForm(
            constant.authPath, auth.buildHeaders(null),
            mapOf("grant_type" to "password", "email" to "ann@example.com", "password" to "secret1")
        ).blockingFirst().data
        val profile = apis.authApi.getUserProfile(constant.path, auth.buildHeaders(signIn.accessToken)).blockingFirst().data
        assertEquals("Ann ann@example.com 1990-01-02", "${profile.name} ${profile.email} ${profile.birthday}")

        // A wrong password comes back as the backend's error, mapped by the app.
        val wrong = apis.authApi.authenticateForm(
            constant.authPath, auth.buildHeaders(null),
            mapOf("grant_type" to "password", "email" to "ann@example.com", "password" to "nope")
        ).test().awaitDone(5, TimeUnit.SECONDS).errors().single()
        assertEquals(4102, ApiError.ErrorFactory.wrap(wrong).info.code)
    }
}
