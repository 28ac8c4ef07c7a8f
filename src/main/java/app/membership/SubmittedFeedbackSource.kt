/*
 * Sends a feedback report as a multipart form. invoke fills one text/plain part per field. Then,
 * for each item the feedback request's stream emits, it posts the parts through userApi with
 * headers from the request executor. The call runs on the IO scheduler and reports back on the
 * main thread, where failures go to handleThrowable and success to notifyEmpty.
 */
package app.membership

import app.base.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.garratra.application.MidaLiaApplication

/**
 * A report sent as a support ticket (the app's tags, the e-mail to answer, the report's type, the
 * suggested caption and other text, the reasons ticked); the feedback request follows it.
 */
class SubmittedFeedbackSource(
    private val request: FeedbackRequest,
    private val email: String,
    private val suggestedCaption: String,
    private val primaryOption: Boolean,
    private val secondaryOption: Boolean,
    private val otherSuggestions: String,
    private val primaryValue: Int,
    private val secondaryValue: Int,
    private val extra: String?
) : () -> Disposable {

    override fun invoke(): Disposable {
        val parts = HashMap<String, RequestBody?>()
        fun part(name: String, value: Any?) {
            // Every value is sent as its toString text, so true becomes "true" and 3 becomes "3".
            parts[name] = value.toString().toRequestBody("text/plain".toMediaType())
        }
        part("platform", "android")
        part("email", email)
        // With no extra, the report's type is "feedback".
        part("type", extra ?: "feedback")
        part("tags[]", FeedbackRequest.buildTags(request).joinToString(","))
        // Blank pieces are dropped: caption "Hi" with blank suggestions sends just "Hi", with no
        // trailing newline.
        part("content", listOf(suggestedCaption, otherSuggestions).filter { it.isNotBlank() }.joinToString("\n"))
        part("extraInfo[primaryOption]", primaryOption)
        part("extraInfo[secondaryOption]", secondaryOption)
        part("extraInfo[reason]", primaryValue)
        part("extraInfo[subReason]", secondaryValue)
        // The request keeps the subscription, so cancelling the request ends the upload.
        return request.asFlowable()
            .flatMap {
                MidaLiaApplication.getAppComponent().userApi.reportToZendesk(
                    ApiRequest.getConstant().getRankingUrl(), ApiRequest.getRequestExecutor().buildHeaders(null), parts)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { request.subscription = it }
            .subscribeBy(onError = { request.handleThrowable(it, false) }, onNext = { request.notifyEmpty() })
    }
}
