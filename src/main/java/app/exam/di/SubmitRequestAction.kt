package app.exam.di

import app.net.retrofit.ResponseHolder
import app.rx.livedata.postSuccess

/**
 * Takes a nullable response, so a null response never throws here.
 */
class SubmitRequestAction(val owner: ExamPresenterHolder)
    : (ResponseHolder?) -> Unit {
    override operator fun invoke(it: ResponseHolder?) {
        // Signals success without passing the response on.
        owner.dataHolder.postSuccess(null)
    }
}
