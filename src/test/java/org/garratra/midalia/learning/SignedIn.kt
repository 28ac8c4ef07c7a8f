package org.garratra.midalia.learning

import backend.Backend
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** A signed-in account on a running backend stand-in, and the app's API interfaces pointed at it. */
class SignedIn : AutoCloseable {
    val backend = Backend().start()
    private val account = backend.store.addAccount("learner@example.com", "secret", "Learner", null, null)
    val headers = mapOf("Authorization" to "Bearer " + backend.store.issueToken(account))
    private val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <T> api(type: Class<T>): T = retrofit.create(type)

    /** An address as the app builds it: the versioned base, the neutral key, the values formatted in. */
    fun url(key: String, vararg values: Any) = backend.baseUrl + "v2.2/" + (listOf(key) + values).joinToString("/")

    override fun close() = backend.stop()
}
