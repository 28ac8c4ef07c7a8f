/*
 * A paged source for short videos. onChanged passes PagedRequestSource.subscribe a flowable that
 * maps the request into a fetch for firstPage and pageSize on the io scheduler, then continues on
 * the main thread. There, ShortsVideoListDisposableSetter stores the Subscription in disposable,
 * which reads and writes publishPending through delegation. ShortsVideoListCancelConsumer cancels
 * it on the first item. Errors go to ShortsVideoListErrorHandler and pages go to
 * ShortsVideoListSuccessHandler.
 */
package app.shorts

import android.annotation.SuppressLint
import app.base.PagedRequestSource
import app.network.module.BaseApiRequest
import org.reactivestreams.Subscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

class ShortsVideoListDataSource(url: String) : BaseApiRequest<ShortsVideoListData.Data>(url) {
  /** The running page request, which the handlers below keep and cancel. */
  var disposable: Subscription? by this::publishPending

  @SuppressLint("CheckResult")
  override fun onChanged(firstPage: Int, pageSize: Int) {
    // The upstream is cancelled on the first item, so each onChanged call delivers at most one
    // page.
    PagedRequestSource.subscribe(this) {
      // doOnNext cancels the stored disposable before the success handler runs.
      asFlowable()
              .flatMap(ShortsUserSubscribeHashtagListFetchFunction(this, firstPage, pageSize))
              .subscribeOn(Schedulers.io())
              .unsubscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(ShortsVideoListDisposableSetter(this))
              .doOnNext(ShortsVideoListCancelConsumer(this))
              .subscribeBy(onError = ShortsVideoListErrorHandler(this), onNext = ShortsVideoListSuccessHandler(this, firstPage))
    }
  }
}
