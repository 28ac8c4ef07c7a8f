/*
 * Converts each emitted Number to an int, looks up its ErrorStrings entry and passes both to the
 * listener. A value that is not a Number fails the cast.
 */
package app.profile

import app.network.error.ErrorStrings
import io.reactivex.functions.Consumer

class IndexLabelConsumer<T>: Consumer<T> {

    @JvmField
    val listener: VerifyOldPasswordHolder

    constructor(listener: VerifyOldPasswordHolder) {
        this.listener = listener
    }

    override fun accept(bus: T) {
        val position: Int = (bus as Number).toInt()
        val value = ErrorStrings.Companion.get(position)
        listener.onIndexLabel(position, value)
    }
}
