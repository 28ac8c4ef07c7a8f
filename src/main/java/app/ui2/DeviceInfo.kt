package app.ui2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.util.ErrorCallback
import app.mediator.CoreKit
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Locale

object DeviceInfo {
    @JvmStatic fun isTablet(context: android.content.Context): Boolean = context.isTablet()

    @JvmField
    val gson: Gson = GsonBuilder()
        .serializeNulls()
        .create()
    val sdkVersion = Build.VERSION.SDK_INT
    val osVersion: String = Build.VERSION.RELEASE

    @get:SuppressLint("HardwareIds")
    val androidId: String by lazy { try {
        val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Example SDK before use it.")
        Settings.Secure.getString(
            coreKit.application.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    } catch (exception: Exception) {
        ""
    } }
    val isOreoOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    val isAndroid: Boolean = true
    /**
     * Locale.US keeps lowercasing independent of the device locale, such as the Turkish dotless i.
     */
    val isHuawei = Build.BRAND.lowercase(Locale.US) == "huawei"

    fun Any.simpleClassName(): String = javaClass.simpleName

    /** Debug trace: logs which object passes here. */
    @JvmStatic
    fun trace(any: Any?) {
        Log.d("trace", getClassName(any))
    }

    fun logTag(any: Any?) = trace(any)
    fun bind(any: Any?) = trace(any)
    fun init(any: Any?) = trace(any)

    /** The simple class name of any object, for log tags. */
    @JvmStatic
    fun getClassName(any: Any?): String = any?.javaClass?.simpleName ?: "null"
    fun debugTag(any: Any?): String = getClassName(any)

    @JvmStatic
    fun log(any: Any?) = logging.DebugLog.log(any)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)

    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(): Boolean {
        val coreKit = CoreKit.instance ?: throw RuntimeException("initialize Example SDK before use it.")
        val connectivityManager = coreKit.application
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline.
        val network = connectivityManager.activeNetwork ?: return false
        return try {
            val capabilities =
                connectivityManager.getNetworkCapabilities(network) ?: return false
            // Only Wi-Fi or cellular count; other transports such as Ethernet report false.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            )
        } catch (se: SecurityException) {
            // A SecurityException is reported and treated as offline.
            ErrorCallback.getInstance().report(se)
            false
        }
    }

    /**
     * Serialization failure yields null instead of throwing.
     */
    @JvmName("toJsonOrNull")
    fun Any.toJson(): String? = try {
        gson.toJson(this)
    } catch (exception: Exception) {
        null
    }

}

/** The object as JSON; null when it cannot be serialized. */
fun Any.toJson(): String? = with(DeviceInfo) { this@toJson.toJson() }

/** The simple class name of any object, for log tags. */
@get:JvmName("classNameOf")
val Any.className: String get() = javaClass.simpleName

/** Logs the values on one debug line. */
fun logValue(vararg values: Any?) {
    Log.d("value", values.joinToString(" "))
}

fun logError(throwable: Throwable) {
    Log.e("error", throwable.message, throwable)
}

/** Logs where a call passed: the receiver's class on a debug line. */
fun Any.logD() = logging.DebugLog.log(this)
fun Any.logTag() = logging.DebugLog.log(this)
fun Any.log() = logging.DebugLog.log(this)


/** DeviceInfo's helpers as the top-level calls some callers make (the receiver: the object named). */
fun Any.getClassName(): String = DeviceInfo.getClassName(this)
/** Traces a fragment's state change (its class name) in debug builds. */
fun syncFragmentState(fragment: Any) = DeviceInfo.getClassName(fragment)
fun isNetworkAvailable(): Boolean = DeviceInfo.isNetworkAvailable()
