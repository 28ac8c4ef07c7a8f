/*
 * Runs the permission check as one Rx chain and returns its Disposable so the caller can cancel
 * it. The chain is subscribed and disposed on the io scheduler. Results reach
 * PermissionUpdateHandler on the main thread, and task.onFinish follows every ending.
 */
package app.membership

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.profile.MultiCallback

class FetchPermissionsSingle(private val task: PermissionVerifyTask,
                             private val previousSubscriber : Boolean,
                             private val previousPlan : Boolean) : () -> Disposable {

    /**
     * doFinally sits after observeOn, so on completion or error it runs after the main-thread
     * callback; on disposal it runs on the thread that disposes.
     */
    override fun invoke(): Disposable = task.asFlowable()
        .flatMap(MultiCallback(5, task))
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { task.onFinish() }
        .subscribeBy(
            onError = { task.onError(it) },
            onNext = PermissionUpdateHandler(task, previousSubscriber, previousPlan)
        )
}
