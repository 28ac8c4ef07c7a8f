package service

import app.base.ApiRequest
import app.membership.FeedbackRequest
import app.network.module.RequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import multipart.ParamBuilder
import okhttp3.RequestBody
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.hero.user.ReportToZendeskData
import java.io.File

/**
 * The report screen's report, sent to the support desk as the report dialog's feedback goes
 * (`SubmittedFeedbackSource`): the app's tags and the report's label, the e-mail to answer, the
 * report's type, its text and a picked photo as a file part. The desk's answer says whether it
 * took the report.
 */
class ReportService : RequestHelper<ReportToZendeskData>() {

    enum class Type { Suggestion }

    fun sendReport(type: Type, email: String, content: String, label: String, imagePath: String?) {
        // A new report replaces one still being sent.
        cancel()
        startRequest(true) {
            val parts = HashMap<String, RequestBody?>()
            parts["platform"] = ParamBuilder.textPart("android")
            parts["email"] = ParamBuilder.textPart(email)
            parts["type"] = ParamBuilder.textPart(type.name)
            parts["tags[]"] = ParamBuilder.textPart((FeedbackRequest.buildTags(FeedbackRequest()) + label).joinToString(","))
            parts["content"] = ParamBuilder.textPart(content)
            imagePath?.let { File(it) }?.let { parts[ParamBuilder.fileKey(it, "imageFile", it.name)] = ParamBuilder.filePart(it) }
            asFlowable()
                .flatMap {
                    MidaLiaApplication.getAppComponent().userApi.reportToZendesk(
                        ApiRequest.getConstant().getRankingUrl(), ApiRequest.getRequestExecutor().buildHeaders(null), parts)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { subscription = it }
                .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
        }
    }
}
