/*
 * Each emission of the loader's flowable starts one hot-tag request on the io scheduler. Results
 * and errors come back on the main thread to the same loader, which also receives the upstream
 * subscription.
 */
package loading

import app.base.ApiRequest
import app.tasks2.HotVideoTagLoader
import com.midalia.core.module.constants.CoreConstant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.garratra.application.MidaLiaApplication

/** Fetches the hot video tags for the search page and hands them to its loader. */
class HotSearchLoader(private val loader: HotVideoTagLoader) : () -> Disposable {
    /**
     * flatMap merges every request's result, so two emissions close together can deliver two
     * results.
     */
    override fun invoke(): Disposable =
        loader.asFlowable()
            .flatMap {
                MidaLiaApplication.getAppComponent().appVideoApi.getSearchHotVideoTag(
                    ApiRequest.constants.apiUrl(CoreConstant.ApiVersion.V_2_1) + "hotTags",
                    ApiRequest.requestExecutor.buildHeaders(null))
            }
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loader.subscription = it }
            .subscribeBy(onError = { loader.handleThrowable(it, false) }, onNext = { loader.notifySuccess(it) })
}
