package hero.viewmodel

import androidx.lifecycle.LiveData
import app.base.ApiRequest
import app.course.CourseState
import app.network.module.RequestHelper
import app.result.Result
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.rx.livedata.toLiveData
import base.AccountManager2
import inquiry2.InquiryDialogueRequest
import inquiry2.SendInquiryViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryDialogueData
import org.garratra.mvvm.model.data.hero.history.inquiry.SendInquiryData
import url.UrlBuilder

/**
 * One ask-a-teacher thread: its messages, read from the inquiry address with the thread's id, and
 * the replies sent to it through the inquiry request.
 */
class InquiryDialogueViewModel : AccountManager2() {
    private val dialogueState = CourseState<InquiryDialogueData>()
    private val sendState = CourseState<SendInquiryData>()

    val states: LiveData<Result<InquiryDialogueData>> = dialogueState.toLiveData(scope)
    val pagedStates: LiveData<Result<SendInquiryData>> = sendState.toLiveData(scope)

    class Repository(val inquiryDataSource: SendInquiryViewModel)

    val inquiryRepository = Repository(SendInquiryViewModel().apply {
        onCancel = { sendState.postLoading() }
        onSuccess = { sendState.postValue(it) }
        onError = { code, message -> sendState.postError(code, message) }
    })

    private val dialogueRequest = InquiryDialogueRequest().apply {
        onCancel = { dialogueState.postLoading() }
        onSuccess = { dialogueState.postValue(it) }
        onError = { code, message -> dialogueState.postError(code, message) }
    }

    /** Loads the messages of thread threadId. */
    fun selectTab(threadId: Int) {
        dialogueRequest.cancel()
        dialogueRequest.startRequest(false) {
            val constant = ApiRequest.constants as Constant
            val url = UrlBuilder.concat(constant.baseUrl, constant.v3613c033fff694c0(constant.context)) + "?threadId=$threadId"
            ApiRequest.getApiClient().historyApi.fetchInquiryDialogue(url, RequestHelper.createLocaleParams(dialogueRequest))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dialogueRequest.notifySuccess(it) }, { dialogueRequest.handleThrowable(it, false) })
        }
    }
}
