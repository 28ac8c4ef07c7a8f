/*
 * Turns an emitted error code into its message and reports both to the view model's notifyError.
 */
package inquiry2

import app.network.error.ErrorStrings
import io.reactivex.functions.Consumer

internal class PageNumberConsumer<T>(

    val listener: SendInquiryViewModel

) : Consumer<Int> {

    override fun accept(errorCode: Int) {

        val errorString = ErrorStrings.getMessage(errorCode)
        listener.notifyError(errorCode, errorString)
    }
}
