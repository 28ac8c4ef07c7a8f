/*
 * Lazily builds one CourseVoidRequest whose cancel, success and error actions are each constructed
 * with this holder, plus a separate lazy CourseState; neither exists until first read.
 */
package app.exam.di

import app.course.api.CourseVoidRequest
import app.network.module.NetworkModule2
import app.course.CourseState

class ExamPresenterHolder : NetworkModule2() {
    val presenter: Lazy<CourseVoidRequest> = lazy {
        CourseVoidRequest().apply {
            onCancel = ClearRequestAction(this@ExamPresenterHolder)
            onSuccess = SubmitRequestAction(this@ExamPresenterHolder)
            onError = RequestResultAction(this@ExamPresenterHolder)
        }
    }

    val dataHolder: Lazy<CourseState<Any?>> = lazy {
        CourseState<Any?>()
    }
}
