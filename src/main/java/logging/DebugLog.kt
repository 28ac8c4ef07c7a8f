package logging

import android.util.Log

/** Debug-build trace of where a call passed: the class of the object handed in. */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun log(source: Any?) {
        Log.d(TAG, source?.javaClass?.name ?: "null")
    }

    @JvmStatic
    fun trace(source: Any?) = log(source)

    @JvmStatic
    fun initPlayer(source: Any?) = log(source)

    /** Traces the source and gives its class's simple name. */
    @JvmStatic
    fun init(source: Any): String = source.javaClass.simpleName.also { log(source) }

    @JvmStatic
    fun print() {
        Log.d(TAG, Throwable().stackTrace.getOrNull(1)?.toString() ?: "")
    }
}

/** [DebugLog.log] as the screens and view models call it. */
fun debugLog(source: Any?) = DebugLog.log(source)

/** A debug-build message under the caller's class name. */
fun Any.logd(message: String?) {
    Log.d(javaClass.simpleName, message ?: "null")
}
