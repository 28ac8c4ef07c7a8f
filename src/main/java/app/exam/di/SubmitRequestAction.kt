package app.exam.di

import retrofit2.Response
import app.rx.livedata.postValue as postSuccess

/**
 * Takes a nullable response, so a null response never throws here.
 */
class SubmitRequestAction(val owner: ExamPresenterHolder)
    : (Response<Void>?) -> Unit {
    override operator fun invoke(it: Response<Void>?) {
        // Signals success without passing the response on.
        owner.dataHolder.value.postSuccess(null)
    }
}
