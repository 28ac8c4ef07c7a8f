/*
 * Builds and starts the channel subscribe request. Each item from the holder's flowable triggers
 * one API call, with network work on the io scheduler and results delivered on the main thread.
 * Successful replies go to SetSubscribedChannelAction and errors to the holder's handleThrowable.
 * The holder keeps the subscription so it can be disposed.
 */
package app.shorts

import app.base.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

internal class SetSubscribedChannelLoader(val holder: SubscribedChannelHolder
  , val channel_key: String, val subscribed: Boolean) : () -> Disposable {
  override fun invoke(): Disposable =
    holder.asFlowable()
      .flatMap {
        val constant = MidaLiaApplication.instance.constant
        // channel_key goes into the query string as channel_id, and the status body value is 1 to
        // subscribe and 0 to unsubscribe.
        MidaLiaApplication.getAppComponent().shortsApi.setSubscribedChannel(
          "${constant.vcd5ac6f403d60dad(constant.context)}set_shorts_user_subscribe_channel/?channel_id=$channel_key",
          ApiRequest.requestExecutor.buildHeaders(null),
          StringKeyHashMap2().apply { this["status"] = if (subscribed) 1 else 0 })
      }
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { holder.subscription = it }
      .subscribeBy(
        onError = { holder.handleThrowable(it, false) },
        onNext = SetSubscribedChannelAction(holder, channel_key, subscribed)
      )
}
