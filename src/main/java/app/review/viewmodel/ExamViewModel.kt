/*
 * Both loads run through one question holder, whose callbacks post into a lazily made CourseState.
 * Screens read that state as live data tied to the view model's owner. Each load goes through
 * restart, so a new request cancels the running one and the state shows only the latest answer.
 */
package app.review.viewmodel

import android.net.Uri
import app.base.ApiRequest
import app.course.CourseState
import app.review2.ReviewQuestionState
import app.review2.ReviewWordTypesQuery
import app.review2.restart
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.rx.livedata.toLiveData
import base.AccountManager2
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.review.ReviewQuestionData

/**
 * The questions of a review book's word quiz, for TextIxreLiaView: the comprehensive exam asks
 * every question type, the other quizzes one. Each load replaces the one before it.
 */
class ExamViewModel : AccountManager2() {

    /**
     * Holds loading, the questions or an error; screens only see it through holderLiveData.
     */
    private val holderState by lazy { CourseState<ReviewQuestionData>() }

    val holderLiveData by lazy { holderState.toLiveData(owner) }

    private val questionRequest by lazy {
        ReviewQuestionState().apply {
            onCancel = { holderState.postLoading() }
            // The holder's answer is assumed non-null here.
            onSuccess = { holderState.postValue(it!!) }
            onError = { code, message -> holderState.postError(code, message) }
        }
    }

    /**
     * The word-types query builds the call for every question type of the unit.
     */
    fun getExamList(unitId: Int) = load(ReviewWordTypesQuery<String, Any>(questionRequest, unitId))

    /**
     * One type only: for example, type "a" adds types[]=a to the detail address. Uri.Builder
     * encodes the key's brackets as %5B%5D.
     */
    fun getQuestionList(unitId: Int, questionType: String) = load(Function<String, Any> {
        val url = Uri.parse((ApiRequest.constants as Constant).getReviewBookDetailUrl(unitId.toString())).buildUpon()
            .appendQueryParameter("types[]", questionType).build().toString()
        MidaLiaApplication.getAppComponent().reviewApi.getReviewQuestion(url, ApiRequest.params(null))
    })

    /**
     * The cancel in restart is what makes a newer load replace an older one that has not finished.
     */
    @Suppress("UNCHECKED_CAST")
    private fun load(query: Function<String, Any>) = questionRequest.restart { query.apply(it) as Flowable<ReviewQuestionData> }
}
