/*
 * Posts the given error code and message to the owner's data holder.
 */
package app.exam.di

import app.rx.livedata.postError

class RequestResultAction(val owner: ExamPresenterHolder)
    : (Int, String) -> Unit {
    override operator fun invoke(code: Int, message: String) {
        owner.dataHolder.value.postError(code, message)
    }
}
