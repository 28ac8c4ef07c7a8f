package app.net.retrofit

import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap

/**
 * Makes each Retrofit API interface once from the app's one client and hands out that instance.
 */
class ServiceContainer(private val retrofit: Retrofit) {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(type: Class<T>): T = services.getOrPut(type) { retrofit.create(type) as Any } as T
}
