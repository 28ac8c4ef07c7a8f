/*
 * Each value that loader's stream publishes posts isReview, skeletonId and learningTime as a body
 * map to the course action endpoint. The request runs on the io scheduler and results arrive on
 * the main thread. The subscription is saved on loader; replies go to notifySuccess and failures
 * go to handleThrowable with false.
 */
package learning

import app.base.ApiRequest
import app.course.api.CourseVoidRequest
import app.di.AppComponent
import app.network.module.RequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.constant.Constant
import url.UrlBuilder

/** Reports the seconds spent on one course question (its skeleton id) to the server. */
class LearningTimeTask(val loader: CourseVoidRequest, val isReview: Boolean, val skeletonId: Int, val learningTime: Int) : () -> Disposable {
    /**
     * The numbers are fixed at construction, so every emission sends the same report again.
     */
    override fun invoke(): Disposable = loader.asFlowable()
        .flatMap {
            val constant = ApiRequest.constants as Constant
            // isReview is sent as 1 or 0; a review of skeleton 7 lasting 45 seconds sends
            // isReview=1, skeletonId=7, learningTime=45.
            val body = hashMapOf<String, Any>("isReview" to (if (isReview) 1 else 0), "skeletonId" to skeletonId, "learningTime" to learningTime)
            (ApiRequest.apiManager as AppComponent).courseApi
                .submitCourseAction(UrlBuilder.build(constant.baseUrl, constant.v1f603af407b81bd1(constant.context)), RequestHelper.createLocaleParams(loader), body)
        }
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loader.subscription = it }
        .subscribeBy(onError = { loader.handleThrowable(it, false) }, onNext = { loader.notifySuccess(it) })
}
