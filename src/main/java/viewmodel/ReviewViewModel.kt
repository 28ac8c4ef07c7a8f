package viewmodel

import app.base.ApiRequest
import app.course.CourseState
import app.review2.restart
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.rx.livedata.toLiveData
import base.AccountManager2
import org.garratra.application.MidaLiaApplication
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.text.TextSentenceExampleData

/** A quiz word's example sentences, for the sound question; each word loaded replaces the last. */
class ReviewViewModel : AccountManager2() {

    private val sentenceState by lazy { CourseState<TextSentenceExampleData>() }

    val resultLiveData by lazy { sentenceState.toLiveData(owner) }

    private val sentenceRequest by lazy {
        ApiRequest<TextSentenceExampleData>().apply {
            onCancel = { sentenceState.postLoading() }
            onSuccess = { sentenceState.postValue(it!!) }
            onError = { code, message -> sentenceState.postError(code, message) }
        }
    }

    fun loadWord(word: String) = sentenceRequest.restart {
        MidaLiaApplication.getAppComponent().inputRouter
            .getTextSentenceExample((ApiRequest.getConstants() as Constant).getEncodedTextUrl(word), ApiRequest.params(null))
    }
}
