/*
 * Fetches every course card from the version 2.1 API and reports the result through RequestHelper.
 * The fetch runs on the IO scheduler and its answer arrives on the main thread.
 */
package app.hero3

import app.network.module.RequestHelper
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.hero.course.CourseCardsData

/**
 * Request helper for CourseCardsData; [getData] asks for every course card.
 */
class CourseCardsSource : RequestHelper<CourseCardsData>() {

    /**
     * Each item from asFlowable starts one fetch. doOnSubscribe keeps the Disposable in
     * subscription. Each response goes to notifySuccess, and an error goes to handleThrowable with
     * false.
     */
    fun getData(): Disposable = asFlowable()
        .flatMap { appComponent.notificationApi.fetchCourseCards(constant.apiUrl(CoreConstant.ApiVersion.V_2_1) + constant.getCourseCardsUrl(), createLocaleParams(this)) }
        .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { subscription = it }
        .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
}
