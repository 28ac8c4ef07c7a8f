package app.exam.di

import retrofit2.Response as ResponseHolder
import app.rx.livedata.postValue as postSuccess

/**
 * Takes a nullable response, so a null response never throws here.
 */
class SubmitRequestAction(val owner: ExamPresenterHolder)
    : (ResponseHolder<Void>?) -> Unit {
    override operator fun invoke(it: ResponseHolder<Void>?) {
        // Signals success without passing the response on.
        owner.dataHolder.value.postSuccess(null)
    }
}
