/*
 * Fetches one channel's shorts product list, running the call on an IO thread and reporting the
 * outcome through notifySuccess or handleThrowable on the main thread.
 */
package app.shorts

import app.base.ApiRequest
import app.network.module.RequestHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.shorts.ShortsProductListData

class ShortsProductListRequest : RequestHelper<ShortsProductListData>() {

    /** Loads the channel's products. */
    fun subscribe(channelId: String): Disposable =
        asFlowable()
            .flatMap {
                // The flowable's own value is not used; only the channel id shapes the URL.
                val constant = MidaLiaApplication.instance.constant
                MidaLiaApplication.getAppComponent().shortsApi.getShortsProductList(
                    "${constant.vcd5ac6f403d60dad(constant.context)}get_shorts_products/?channel_id=$channelId",
                    ApiRequest.requestExecutor.buildHeaders(null))
            }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { subscription = it }
            .subscribeBy(onError = { handleThrowable(it, false) }, onNext = { notifySuccess(it) })
}
