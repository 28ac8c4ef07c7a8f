/*
 * Reports a numeric status as an error. The value is converted to Int and passed to notifyError
 * with the ErrorStrings message for it.
 */
package app.course.api

import io.reactivex.functions.Consumer
import app.network.error.ErrorStrings

class SendAnswerResultConsumer<T : Any>(val request: CourseSendAnswerRequest) : Consumer<T> {
    override fun accept(t: T) {
        val status = (t as Number).toInt()
        request.notifyError(status, ErrorStrings.getMessage(status))
    }
}
