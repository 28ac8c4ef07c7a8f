/*
 * Loads one page of a challenge's comments each time onChanged is called. It fetches through the
 * pronunciation challenge API on the io scheduler and delivers the result on the main thread.
 */
package challenge

import app.base.PagedRequestSource
import app.network.module.BaseApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

/** A challenge's comments, a page at a time, from the comment list URL it is given. */
class CommentDataSource(url: String) : BaseApiRequest<PronunciationChallengeCommentListData.Comment>(url) {

    /**
     * A successful page is handed on with firstPage + 1 as the next key, so loading page 1 makes
     * the next request ask for page 2. Failures go to PagedRequestSource.postError.
     */
    override fun onChanged(firstPage: Int, pageSize: Int) {
        PagedRequestSource.subscribe(this) {
            asFlowable()
                .flatMap {
                    // The source's own flowable triggers the request. The URL is built from the
                    // page number and page size, and the extra parameters come from
                    // PagedRequestSource.
                    MidaLiaApplication.getAppComponent().pronunciationChallengeApi.fetchChallengeCommentList(
                        buildUrl(firstPage, pageSize), PagedRequestSource.getParams(this))
                }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { publishPending = it }
                .subscribeBy(
                    onError = { PagedRequestSource.postError(this, it) },
                    onNext = { dispatchResult(firstPage + 1, it.data) })
        }
    }
}
