/*
 * Converts a Number to an Int code, fetches its message from ErrorStrings, and passes both to
 * host.
 */
package app.feed

import app.network.error.ErrorStrings
import io.reactivex.functions.Consumer

class IntErrorConsumer<T>(private val host: BookmarkCommand) : Consumer<T> {
    override fun accept(t: T) {
        val code = (t as Number).toInt()
        val message = ErrorStrings.errorMessage(code)
        host.notifyError(code, message)
    }
}
