package app.shorts

import app.base.PagedRequestSource
import app.network.module.BaseApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData

/**
 * Requests and their unsubscription run on the io scheduler; the error and list handlers run on
 * the main thread and receive firstPage.
 */
class ShortsUserSubscribeHashtagListDataSource(url: String) : BaseApiRequest<ShortsUserSubscribeHashtagListData.Data>(url) {
  override fun loadRange(firstPage: Int, pageSize: Int) {
    PagedRequestSource.subscribe(this) {
      asObservable()
              .flatMap(PageMapper<Any?, Any?>(this, firstPage, pageSize))
              .subscribeOn(Schedulers.io())
              .unsubscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(SubscriptionHolder(this))
              .doOnSuccess(SubscriptionCanceller(this))
              .subscribeBy(onError = ErrorHandler(this), onSuccess = ListHandler(this, firstPage))
    }
  }
}
