/*
 * Chains a course review rating fetch onto the loader's flowable. Each emission builds the course
 * URL and requests it with the loader's locale params. The subscription is stored on the loader so
 * it can be cancelled, and the rating or failure reaches the loader on the main thread.
 */
package reviewusecase

import app.base.ApiRequest
import app.di.AppComponent
import app.network.module.RequestHelper
import app.review.VocabularyRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.constant.Constant
import url.UrlBuilder

/** Loads a course's review rating (the stars of its review round), the given page of it. */
class LoadCourseReviewBlock(val loader: VocabularyRequest, val courseId: Int, val page: Int) : () -> Disposable {
    override fun invoke(): Disposable = loader.asFlowable()
        .flatMap {
            val constant = ApiRequest.constants as Constant
            // The built template holds a format slot that is filled with courseId, so the URL is
            // rebuilt on each emission.
            val url = String.format(UrlBuilder.build(constant.baseUrl, constant.v9e071d7cc9354879(constant.context)), courseId)
            (ApiRequest.apiManager as AppComponent).courseApi.fetchCourseReviewRating(url, RequestHelper.createLocaleParams(loader))
        }
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { loader.subscription = it }
        .subscribeBy(onError = { loader.handleThrowable(it, false) }, onNext = { loader.notifySuccess(it) })
}
