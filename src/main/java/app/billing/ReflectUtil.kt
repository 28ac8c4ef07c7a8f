/*
 * Wraps class lookup, method lookup and invocation so that failures come back as null instead of
 * exceptions; BillingCall relies on this to stop its chain at the first failing step.
 */
package app.billing

import java.lang.reflect.Method

internal object ReflectUtil {
    fun loadClass(name: String): Class<*>? = kotlin.runCatching { Class.forName(name) }.getOrNull()

    fun findDeclaredMethod(service: Class<*>?, name: String, vararg parameterTypes: Class<*>): Method? =
        kotlin.runCatching { service?.getDeclaredMethod(name, *parameterTypes) }.getOrNull()

    fun findMethod(clazz: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? =
        kotlin.runCatching { clazz.getMethod(name, *parameterTypes) }.getOrNull()

    fun invokeMethod(service: Class<*>, instance: Any?, method: Method, vararg args: Any?): Any? {
        return kotlin.runCatching {
            // A null instance invokes statically; an instance of the wrong class fails the cast
            // and yields null.
            val cast = instance?.let { service.cast(it) }
            method.invoke(cast, *args)
        }.getOrNull()
    }
}
