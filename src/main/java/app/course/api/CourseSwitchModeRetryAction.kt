package app.course.api

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import com.google.android.gms.internal.ads.u978

/**
 * Same wiring as CourseSwitchModeAction. Only the mapping step differs, using u978 instead of
 * CourseSwitchModeFunction.
 */
class CourseSwitchModeRetryAction(val request: CourseSwitchModeRequest, val courseId: Int, val sectionId: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        return (
                (
                        request.asFlowable()
                                .flatMap(u978(request, courseId, sectionId))
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()))
                        .doOnSubscribe { request.subscription = it }
                ).subscribeBy(
                onError = { request.handleThrowable(it, false) },
                onNext = { request.notifySuccess(it) })
    }
}
