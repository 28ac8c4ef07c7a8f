/*
 * Loads review data for the signed-in account and exposes each result as observable state. Each
 * request model is created lazily on first use, and its cancel, success and error callbacks post
 * into one matching CourseState field that the UI observes. The load methods build an endpoint URL
 * from the Constant returned by ApiRequest.getConstants() and pass the request to the model's
 * restart, so callers only start loads and read results from the LiveData fields.
 */
package ixrelia

import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.course.CourseState
import base.AccountManager2
import org.garratra.mvvm.model.data.review.RalmeBexExamAnswerData
import org.garratra.mvvm.model.data.review.RalmeBexExamData
import org.garratra.mvvm.model.data.review.ReviewBookExtraInfoData
import org.garratra.mvvm.model.data.review.ReviewListData
import org.garratra.mvvm.model.data.review.ReviewQuestionData
import org.garratra.mvvm.model.data.review.TextIxreLiaAnswerData
import app.review2.RalmeBexAnswerList
import app.review2.RalmeBexExamList
import app.review2.ReviewBookExtraInfoList
import app.review2.ReviewList
import app.review2.restart
import app.ui2.appendLanguage
import com.midalia.core.module.constants.CoreConstant
import url.UrlBuilder
import app.base.ApiRequest
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import app.review2.ReviewQuestionState
import app.review2.TextIxreLiaAnswerList

class ReviewViewModel : AccountManager2() {

    /**
     * Every model below is wired the same way: onCancel posts a loading state, onSuccess posts the
     * body, and onError forwards the code and body unchanged to its CourseState.
     */
    private val reviewListModel by lazy {
        ReviewList().apply {
            onCancel = { reviewListLiveData.postLoading() }
            // The !! expects every successful response to carry a body; a null one throws a
            // NullPointerException inside the callback instead of posting a value.
            onSuccess = { reviewListLiveData.postValue(it!!) }
            onError = { code, body -> reviewListLiveData.postError(code, body) }
        }
    }

    private val bookInfoModel by lazy {
        ReviewBookExtraInfoList().apply {
            onCancel = { bookInfoLiveData.postLoading() }
            onSuccess = { bookInfoLiveData.postValue(it!!) }
            onError = { code, body -> bookInfoLiveData.postError(code, body) }
        }
    }

    private val questionModel by lazy {
        ReviewQuestionState().apply {
            onCancel = { questionLiveData.postLoading() }
            onSuccess = { questionLiveData.postValue(it!!) }
            onError = { code, body -> questionLiveData.postError(code, body) }
        }
    }

    private val captionExamModel by lazy {
        RalmeBexExamList().apply {
            onCancel = { captionExamLiveData.postLoading() }
            onSuccess = { captionExamLiveData.postValue(it!!) }
            onError = { code, body -> captionExamLiveData.postError(code, body) }
        }
    }

    private val textAnswerModel by lazy {
        TextIxreLiaAnswerList().apply {
            onCancel = { textAnswerLiveData.postLoading() }
            onSuccess = { textAnswerLiveData.postValue(it!!) }
            onError = { code, body -> textAnswerLiveData.postError(code, body) }
        }
    }

    private val captionAnswerModel by lazy {
        RalmeBexAnswerList().apply {
            onCancel = { captionAnswerLiveData.postLoading() }
            onSuccess = { captionAnswerLiveData.postValue(it!!) }
            onError = { code, body -> captionAnswerLiveData.postError(code, body) }
        }
    }

    /**
     * The lazy models' callbacks write into these fields, but a model is only built on first
     * access from a load method, which runs after construction, so these fields are already set by
     * then.
     */
    val reviewListLiveData = CourseState<ReviewListData>()
    val bookInfoLiveData = CourseState<ReviewBookExtraInfoData>()
    val questionLiveData = CourseState<ReviewQuestionData>()
    val captionExamLiveData = CourseState<RalmeBexExamData>()
    val textAnswerLiveData = CourseState<TextIxreLiaAnswerData>()
    val captionAnswerLiveData = CourseState<RalmeBexExamAnswerData>()

    /** Whether the caption quiz screen shows its loading state. */
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()

    /** The account's review books. */
    fun loadReviews() {
        // The cast throws ClassCastException if the shared constants object is not a Constant; the
        // URL joins the V_2_2 API base with the value from v97255c241e6ca1b6, then appends the
        // language.
        val constant = ApiRequest.getConstants() as Constant
        reviewListModel.restart {
            MidaLiaApplication.getAppComponent().reviewApi.getReviewList(
                UrlBuilder.join(constant.apiUrl(CoreConstant.ApiVersion.V_2_2), constant.v97255c241e6ca1b6(constant.context)).appendLanguage(),
                ApiRequest.params(null))
        }
    }

    /** A review book's caption quiz (its saved sentences with blanks), restarting any earlier load. */
    fun loadCaptionExam(reviewBookId: Int) {
        // The book id is turned into a string for getReviewBookExamUrl, with null as its second
        // argument.
        captionExamModel.restart {
            MidaLiaApplication.getAppComponent().reviewApi.getRalmeBexExam(
                (ApiRequest.getConstants() as Constant).getReviewBookExamUrl(reviewBookId.toString(), null), ApiRequest.params(null))
        }
    }

    fun loadBookInfo(bookIds: List<Int>) {
        // Unlike the other loaders, this one calls cancel() on its model before restart.
        bookInfoModel.run {
            cancel()
            restart {
                // The ids are sent twice: joined into the URL, so [3, 7] becomes "3,7", and as a
                // list under the reviewBookIds key of the extra map.
                MidaLiaApplication.getAppComponent().reviewApi.getReviewBookExtraInfo(
                    (ApiRequest.getConstants() as Constant).getReviewBookUrl(bookIds.joinToString(","), null),
                    ApiRequest.params(null), mapOf("reviewBookIds" to bookIds))
            }
        }
    }


}
