/*
 * Loads one page of subscribed-hashtag data. onChanged passes PagedRequestSource.subscribe a block
 * that maps the request observable through HashtagPageMapper with firstPage and pageSize. It runs
 * the work on the io scheduler and moves delivery to the main thread, where the Hashtag helpers
 * get the subscription, each item, errors and results.
 */
package app.shorts

import app.base.PagedRequestSource
import app.network.module.BaseApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData

class ShortsUserSubscribeHashtagListDataSource(url: String) : BaseApiRequest<ShortsUserSubscribeHashtagListData.Data>(url) {
  override fun onChanged(firstPage: Int, pageSize: Int) {
    PagedRequestSource.subscribe(this) {
      // Because observeOn comes before the doOnNext and subscribeBy callbacks, those callbacks run
      // on the main thread.
      asObservable()
              .flatMap(HashtagPageMapper(this, firstPage, pageSize))
              .subscribeOn(Schedulers.io())
              .unsubscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(HashtagSubscriptionHolder(this))
              .doOnNext(HashtagSubscriptionCanceller(this))
              .subscribeBy(onError = HashtagErrorHandler(this), onNext = HashtagListHandler(this, firstPage))
    }
  }
}
