/*
 * The loader's flowable is mapped into the channel-info call, which runs on the IO scheduler. Its
 * result goes to SubscribeChannelAction on the main thread, and an error goes to the loader.
 */
package app.shorts

import app.base.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

/** Loads one channel's info; SubscribeChannelAction stores its subscribed flag locally. */
internal class ShortsChannelData(val loader: ShortChannelInfoHolder, val channelId: String) : () -> Disposable {
    /**
     * doOnSubscribe stores the subscription on the loader, so the loader can cancel the call.
     */
    override fun invoke(): Disposable =
        loader.asFlowable()
            .flatMap {
                // The constant's base address is read inside flatMap, at the time each call is
                // made.
                val constant = MidaLiaApplication.instance.constant
                // The channel id is put into the query as it is, without encoding, so it must
                // already be URL-safe. The headers come from the shared request executor.
                MidaLiaApplication.getAppComponent().shortsApi.getShortChannelInfo(
                    "${constant.vcd5ac6f403d60dad(constant.context)}get_channel_info/?channel_id=$channelId",
                    ApiRequest.requestExecutor.buildHeaders(null))
            }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loader.subscription = it }
            .subscribeBy(onError = { loader.handleThrowable(it, false) }, onNext = SubscribeChannelAction(loader, channelId))
}
