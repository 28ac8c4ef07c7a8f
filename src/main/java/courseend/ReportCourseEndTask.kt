/*
 * Calling the task builds one request chain on reporter's stream. Each value the stream publishes
 * fetches the end outline for courseId on the io scheduler and delivers it on the main thread. The
 * subscription is stored on reporter when the chain subscribes; answers go to notifySuccess, and
 * errors go to handleThrowable with false.
 */
package courseend

import app.base.ApiRequest
import app.course.api.CourseEndOutlineRequest
import app.di.AppComponent
import app.network.module.RequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.constant.Constant
import url.UrlBuilder

/** Reports that the user reached the end of a course lesson; the answer is the lesson's end outline. */
class ReportCourseEndTask(val reporter: CourseEndOutlineRequest, val courseId: Int) : () -> Disposable {
    override fun invoke(): Disposable = reporter.asFlowable()
        .flatMap {
            // If either shared object has another type, the cast throws inside flatMap, and the
            // chain reports that through onError.
            val constant = ApiRequest.constants as Constant
            // The built URL is a format pattern, and String.format puts courseId into it.
            val url = String.format(UrlBuilder.build(constant.baseUrl, constant.ve919f2b594b52281(constant.context)), courseId)
            (ApiRequest.apiManager as AppComponent).courseApi.fetchCourseEndOutline(url, RequestHelper.createLocaleParams(reporter))
        }
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { reporter.subscription = it }
        .subscribeBy(onError = { reporter.handleThrowable(it, false) }, onNext = { reporter.notifySuccess(it) })
}
