/*
 * Runs a reflective call chain through stored Method handles: a static getter gives an instance,
 * querying it with "inapp" gives a purchase, launching that with the payload gives a result, and a
 * last getter reads the returned value. The companion holds one shared flag and instance slot.
 */
package app.billing

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

internal class BillingCall(
        val serviceClass: Class<*>,
        val purchaseClass: Class<*>,
        val getInstanceMethod: Method,
        val queryMethod: Method,
        val launchMethod: Method,
        val getResultMethod: Method
) {
    fun query(payload: ArrayList<*>): Any? {
        // A null at any step returns null from query at once; a thrown exception is swallowed and
        // falls through to the null below.
        kotlin.runCatching {
            val instance = ReflectUtil.invokeMethod(serviceClass, null, getInstanceMethod) ?: return null
            val purchase = ReflectUtil.invokeMethod(purchaseClass, instance, queryMethod, "inapp") ?: return null
            val result = ReflectUtil.invokeMethod(purchaseClass, purchase, launchMethod, payload) ?: return null
            return ReflectUtil.invokeMethod(purchaseClass, result, getResultMethod)
        }

        return null
    }

    companion object {
        val initialized = AtomicBoolean(false)
        var instance: BillingCall? = null
    }

}
