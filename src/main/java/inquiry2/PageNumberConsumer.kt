package inquiry2

import app.network.error.ErrorStrings

internal class PageNumberConsumer<T>(

    val listener: SendInquiryViewModel

) : V8.u52a<Int> {

    /**
     * The received value is an error code that is mapped to a message.
     */
    override fun Ԩ(errorCode: Int) {

        val errorString = ErrorStrings.Default.getMessage(errorCode)
        listener.notifyError(errorCode, errorString)
    }
}
