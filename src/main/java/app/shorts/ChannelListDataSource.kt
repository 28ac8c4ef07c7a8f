/*
 * Loads one page of subscribed channels per onChanged call, running the API call on an IO thread
 * and delivering its page or error on the main thread.
 */
package app.shorts

import app.base.PagedRequestSource
import app.network.module.BaseApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData

class ChannelListDataSource(
    url: String
) : BaseApiRequest<ShortsUserSubscribeChannelListData.Data>(url) {

    override fun onChanged(key: Int, limit: Int) {
        PagedRequestSource.subscribe(this) {
            // The holder stores the subscription and the canceller cancels it when a page arrives,
            // so one call yields one page.
            asFlowable()
                .flatMap(ChannelPageMapper(this, key, limit))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ChannelSubscriptionHolder(this))
                .doOnNext(ChannelSubscriptionCanceller(this))
                .subscribeBy(
                    onError = ChannelErrorHandler(this),
                    onNext = ChannelListHandler(this, key)
                )
        }
    }
}
