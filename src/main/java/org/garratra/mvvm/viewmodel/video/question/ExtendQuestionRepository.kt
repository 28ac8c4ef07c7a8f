package org.garratra.mvvm.viewmodel.video.question

import androidx.lifecycle.MutableLiveData
import app.base.ApiRequest
import app.result.Result
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.video.VideoExtendQuestionData

/**
 * The question that follows a watched video, as it loads from the service, and the answers given
 * to it.
 */
class ExtendQuestionRepository {
    val data = MutableLiveData<Result<VideoExtendQuestionData>>()
    private var request: Disposable? = null

    /** Asks the service for the waiting question (a new ask replaces one under way). */
    fun refresh() {
        request?.dispose()
        data.value = Result.Loading()
        val constant = ApiRequest.getConstant()
        val url = constant.apiUrl(CoreConstant.ApiVersion.V_2_1) + constant.getExtendQuestionUrl()
        request = MidaLiaApplication.getAppComponent().appVideoApi.getExtendQuestion(url, ApiRequest.getRequestExecutor().buildHeaders(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { data.value = Result.Error(0, it.message) },
                onNext = { question -> data.value = Result.Success<VideoExtendQuestionData>(200).apply { data = question } }
            )
    }

    /** The answer picked for a question; kept until the service can take it. */
    val answers = LinkedHashMap<Int, Int>()

    fun answer(questionId: Int, optionId: Int) {
        answers[questionId] = optionId
    }
}
