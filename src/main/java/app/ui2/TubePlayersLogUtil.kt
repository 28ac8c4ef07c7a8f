package app.ui2

import android.util.Log

/** Debug log of which screen or page is current: its class name. */
object TubePlayersLogUtil {
    @JvmStatic
    fun log(any: Any?) {
        Log.d("TubePlayers", DeviceInfo.getClassName(any))
    }
}
