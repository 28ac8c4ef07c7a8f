/*
 * Reports a numeric error code and its looked-up message to host; non-Number input throws
 * ClassCastException.
 */
package app.feed

import app.network.error.ErrorStrings
import io.reactivex.functions.Consumer

class ErrorConsumer<T>(private val host: BookmarkCommand) : Consumer<T> {
    override fun accept(t: T) {
        val code = (t as Number).toInt()
        val message = ErrorStrings.errorMessage(code)
        host.notifyError(code, message)
    }
}
