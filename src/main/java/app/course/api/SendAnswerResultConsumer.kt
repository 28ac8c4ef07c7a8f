package app.course.api

import app.network.error.ErrorStrings

class SendAnswerResultConsumer<T : Any>(val request: CourseSendAnswerRequest) : V8.u52a<T> {
    override fun Ԩ(t: T) {
        // The value must be a Number, such as the -2 posted when offline.
        val status = (t as Number).toInt()
        request.postError(status, ErrorStrings.messageFor(status))
    }
}
