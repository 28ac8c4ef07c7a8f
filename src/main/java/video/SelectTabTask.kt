/*
 * Fetches one inquiry thread's dialogue on the io scheduler and hands it to the
 * InquiryDialogueRequest on the main thread: successes go to notifySuccess and failures to
 * handleThrowable.
 */
package video

import app.base.ApiRequest
import com.midalia.core.module.constants.CoreConstant
import inquiry2.InquiryDialogueRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

/** Loads the messages of inquiry thread threadId into the request (kind 1); the Disposable cancels it. */
class SelectTabTask(val inquiry: InquiryDialogueRequest, val threadId: Int, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val constant = ApiRequest.getConstant()
        // The address is the v2.1 API base followed by the dialogue path with threadId formatted
        // into it.
        val url = constant.apiUrl(CoreConstant.ApiVersion.V_2_1) + constant.getInquiryDialogueUrl().format(threadId)
        return MidaLiaApplication.getAppComponent().historyApi.fetchInquiryDialogue(url, ApiRequest.getRequestExecutor().buildHeaders(null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { inquiry.handleThrowable(it, false) }, onNext = { inquiry.notifySuccess(it) })
    }
}
