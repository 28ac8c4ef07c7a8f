package app.shorts

import android.annotation.SuppressLint
import app.base.PagedRequestSource
import app.network.module.BaseApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

class ShortsVideoListDataSource(url: String) : BaseApiRequest<ShortsVideoListData.Data>(url) {
  /**
   * CheckResult is suppressed because the subscription is kept in disposable by the subscribe
   * step, not through the returned value.
   */
  @SuppressLint("CheckResult")
  override fun loadRange(firstPage: Int, pageSize: Int) {
    PagedRequestSource.subscribe(this) {
      // doOnSuccess cancels the stored disposable before the success handler runs.
      asObservable()
              .flatMap(ShortsUserSubscribeHashtagListFetchFunction<Any?, Any?>(this, firstPage, pageSize))
              .subscribeOn(Schedulers.io())
              .unsubscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(ShortsVideoListDisposableSetter(this))
              .doOnSuccess(ShortsVideoListCancelConsumer(this))
              .subscribeBy(onError = ShortsVideoListErrorHandler(this), onSuccess = ShortsVideoListSuccessHandler(this, firstPage))
    }
  }
}
