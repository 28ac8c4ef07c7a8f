/*
 * Casts each value to Boolean and posts it as a NetworkStateEvent on coreBus; a non-Boolean value
 * throws ClassCastException.
 */
package app.event.bus

import io.reactivex.functions.Consumer

object BooleanEventForwarder : Consumer<Any> {
    override fun accept(value: Any) {
        val connected = value as Boolean
        BusSubscriptions.coreBus.onNext(NetworkStateEvent(connected))
    }
}
