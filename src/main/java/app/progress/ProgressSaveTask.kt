/*
 * Starts one progress save each time it is invoked. Each string that the repository's flowable
 * emits is turned into an update call on the IO scheduler, and results come back on the main
 * thread to notifySuccess or to the error logger.
 */
package app.progress

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ProgressSaveTask(
    private val repository: ProgressRepository,
    private val videoId: Int,
    private val second: Int,
    private val captionIdList: ArrayList<Int>
) : Function0<Disposable> {

    override fun invoke(): Disposable {
        return repository.asFlowable().flatMap(
            VideoProgressRequest(
                repository, videoId, second, captionIdList
            )
        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { repository.subscription = it }.subscribeBy(
                onError = ProgressErrorLogger(repository, videoId, second, captionIdList), onNext = { repository.notifySuccess(it) }
            )
    }
}
