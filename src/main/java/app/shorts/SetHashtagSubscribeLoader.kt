/*
 * Builds and starts the hashtag subscribe request. Each item from the holder's flowable triggers
 * one API call, the network work runs on the io scheduler, and results arrive on the main thread.
 * Successful replies go to SetHashtagSubscribeAction and errors to the holder's handleThrowable.
 * The holder stores the subscription so it can later be disposed.
 */
package app.shorts

import app.base.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

internal class SetHashtagSubscribeLoader(val holder: ShortsHashtagSubscribeHolder
  , val hashtag_name: String, val subscribed: Boolean) : () -> Disposable {
  override fun invoke(): Disposable =
    holder.asFlowable()
      .flatMap {
        val constant = MidaLiaApplication.instance.constant
        // The hashtag goes into the query string, and the status body value is 1 when subscribing
        // and 0 when unsubscribing.
        MidaLiaApplication.getAppComponent().shortsApi.setHashtagSubscribe(
          "${constant.vcd5ac6f403d60dad(constant.context)}set_shorts_user_subscribe_tag/?tag=$hashtag_name",
          ApiRequest.requestExecutor.buildHeaders(null),
          StringKeyHashMap2().apply { this["status"] = if (subscribed) 1 else 0 })
      }
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { holder.subscription = it }
      .subscribeBy(
        onError = { holder.handleThrowable(it, false) },
        onNext = SetHashtagSubscribeAction(holder, hashtag_name, subscribed)
      )
}
