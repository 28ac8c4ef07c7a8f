/*
 * Submits feedback whose body FeedbackEmailBuilder assembles. The two flags and the optional texts
 * decide which sections the body gets, and the video and caption ids travel in extraInfo. The
 * chain uses the same threading and callbacks as the other submit classes.
 */
package app.membership

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class SubmitFeedbackSingle(private val owner: FeedbackRequest,
                           private val email: String,
                           private val content: String?,
                           private val includeSystemInfo: Boolean,
                           private val includeLogs: Boolean,
                           private val extraContent: String?,
                           private val videoId: Int,
                           private val captionDetailId: Int,
                           private val type: String) : () -> Disposable {

    /**
     * Constructor values pass straight to FeedbackEmailBuilder in the same order. Reordering them
     * here would silently swap the two Int ids or the two Boolean flags, and the compiler cannot
     * catch that.
     */
    override fun invoke(): Disposable = owner.asFlowable()
        .flatMap(FeedbackEmailBuilder(owner, email, content, includeSystemInfo, includeLogs,
            extraContent, videoId, captionDetailId, type))

        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { owner.onFinish() }
        .subscribeBy(
            onError = {
                owner.onError(it)
            },
            onNext = { owner.onDone() }
        )
}
