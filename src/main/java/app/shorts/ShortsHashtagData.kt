/*
 * Fetches one hashtag's info when invoked: each emission of the loader's flowable sends a request
 * on the IO scheduler, and on the main thread the loader gets the response before its subscribed
 * flag is stored locally.
 */
package app.shorts

import app.base.ApiRequest
import app.shorts.db.ShortsHashtagSubscribeTransaction
import com.midalia.core.module.database.CoreDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

/** Loads one hashtag's info; its subscribed flag is stored locally as the hashtag's extra info. */
internal class ShortsHashtagData(val loader: ShortHashtagInfoHolder, val hashtag: String) : () -> Disposable {
    /**
     * The subscription is also kept in the loader's subscription field. Errors go to
     * handleThrowable with false and write nothing to the database.
     */
    override fun invoke(): Disposable =
        loader.asFlowable()
            .flatMap {
                val constant = MidaLiaApplication.instance.constant
                // The address is what constant.vcd5ac6f403d60dad returns for the context, then the
                // endpoint with the hashtag as tag.
                MidaLiaApplication.getAppComponent().shortsApi.getShortHashtagInfo(
                    "${constant.vcd5ac6f403d60dad(constant.context)}get_tag_info/?tag=$hashtag",
                    ApiRequest.requestExecutor.buildHeaders(null))
            }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loader.subscription = it }
            .subscribeBy(onError = { loader.handleThrowable(it, false) }, onNext = {
                loader.notifySuccess(it)
                CoreDatabase.getInstance().executeTransaction(ShortsHashtagSubscribeTransaction(hashtag, it.data.userTagSubscribed))
            })
}
