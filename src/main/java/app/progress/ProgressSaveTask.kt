package app.progress

import app.profile.CallbackLambda
import app.review2.ResultConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ProgressSaveTask(
    private val repository: ProgressRepository,
    private val videoId: Int,
    private val second: Int,
    private val captionIdList: ArrayList<Int>
) : Function0<Any> {

    /**
     * Request runs on io, results arrive on main; the returned Disposable lets callers cancel the
     * save.
     */
    override fun invoke(): Any {
        return repository.createObservable().flatMap(
            VideoProgressRequest(
                repository, videoId, second, captionIdList
            )
        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally(
                ResultConsumer(
                    repository
                )
            ).subscribeBy(
                onError = ProgressErrorLogger(repository, videoId, second, captionIdList), onNext = CallbackLambda(
                    repository
                )
            )
    }
}
