/*
 * Reports a code as an error: any Number is converted to Int, mapped to a message and passed to
 * notifyError.
 */
package app.realm2

import app.network.error.ErrorStrings
import io.reactivex.functions.Consumer

class TextIdConsumer<T>(private val viewModel: SyncViewModel) : Consumer<T> {

    override fun accept(code: T) {
        val errorCode = (code as Number).toInt()
        val errorMessage = ErrorStrings.messageFor(errorCode)
        viewModel.notifyError(errorCode, errorMessage)
    }
}
