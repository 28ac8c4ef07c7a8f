package app.shorts

import app.base.ApiRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

/**
 * Starts one video list request for the keyword in cursor; the loader keeps the subscription handle.
 */
internal class ShortsVideoListLoader(val loader: ShortsVideoListHolder, val cursor: String) : () -> Disposable {
  override fun invoke(): Disposable =
    loader.asFlowable()
      .flatMap {
        val constant = MidaLiaApplication.instance.constant
        MidaLiaApplication.getAppComponent().animator.getShortsVideoList(
          "${constant.vcd5ac6f403d60dad(constant.context)}shorts/?keyword=$cursor&offset=0&limit=10",
          ApiRequest.requestExecutor.buildHeaders(null))
      }
      .subscribeOn(Schedulers.io())
      .unsubscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { loader.subscription = it }
      .subscribeBy(onError = { loader.handleThrowable(it, false) }, onNext = { loader.notifySuccess(it) })
}
