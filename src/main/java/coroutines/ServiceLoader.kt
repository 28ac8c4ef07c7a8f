package coroutines

/**
 * The app's service locator: one instance of each view model or controller class asked for, made
 * with its no-argument constructor on the first request and handed to every later caller.
 */
object ServiceLoader {
    private val instances = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> get(type: Class<T>): T = synchronized(instances) {
        instances.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T
    }
}
