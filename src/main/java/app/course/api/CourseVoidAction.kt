package app.course.api

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import com.google.android.gms.internal.ads.Zi

class CourseVoidAction (val request: CourseVoidRequest, val courseId: Int, val sectionId: Int) : () -> Disposable {
    override fun invoke(): Disposable {
        // Zi receives the request, courseId and sectionId. postSuccess gets a
        // ResponseHolder<Void>, so there is no data to read.
        return (
                (
                        request.asFlowable()
                                .flatMap(Zi(request, courseId, sectionId))
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()))
                        .doOnSubscribe { request.subscription = it }
                ).subscribeBy(
                onError = { request.handleThrowable(it, false) },
                onNext = { request.notifySuccess(it) })
    }
}
