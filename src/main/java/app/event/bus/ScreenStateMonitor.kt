/*
 * Turns system broadcasts into events. Screen on/off and power connect/disconnect become
 * ScreenEvent and PowerStateEvent posts on BusSubscriptions.coreBus. Wifi-state and connectivity
 * broadcasts instead push DeviceInfo.isNetworkAvailable() into stateBus, so network state travels
 * on a separate stream from the bus.
 */
package app.event.bus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base.CoreApplication
import app.ui2.DeviceInfo
import io.reactivex.processors.BehaviorProcessor

class ScreenStateMonitor(coreApplication: CoreApplication) {
    var registered = false
    val receiver: ScreenStateReceiver = ScreenStateReceiver()
    /**
     * Starts empty and keeps only the latest availability, replaying it to each new subscriber.
     */
    val stateBus: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

    inner class ScreenStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A null action falls to the else branch, matches neither network action and returns
            // without emitting.
            when (intent.action) {
                "android.intent.action.SCREEN_ON" -> {
                    BusSubscriptions.coreBus.onNext(ScreenEvent(true))
                }
                "android.intent.action.SCREEN_OFF" -> {
                    BusSubscriptions.coreBus.onNext(ScreenEvent(false))
                }
                "android.intent.action.ACTION_POWER_CONNECTED" -> {
                    BusSubscriptions.coreBus.onNext(PowerStateEvent(true))
                }
                "android.intent.action.ACTION_POWER_DISCONNECTED" -> {
                    BusSubscriptions.coreBus.onNext(PowerStateEvent(false))
                }
                else -> {
                    val action = intent.action
                    if (action == "android.net.wifi.WIFI_STATE_CHANGED") {
                        // fall through
                    } else if (action != "android.net.conn.CONNECTIVITY_CHANGE") {
                        return
                    }
                    // Emits the availability read at this moment, not anything carried by the
                    // intent. It repeats a value even when it equals the previous one.
                    stateBus.onNext(DeviceInfo.isNetworkAvailable())
                }
            }
        }
    }
}
