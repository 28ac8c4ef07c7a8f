/*
 * A callable that, once invoked, waits for the request map's flowable to emit. It then sends a
 * v2.1 API update whose URL is the caption path formatted with the stored page number. The call
 * runs on the io scheduler and reports on the main thread. Its subscription is kept on the request
 * map, errors go to handleThrowable without the second flag, and responses go to ParamLambda.
 */
package caption

import app.helper.ParamLambda
import app.base.ApiRequest
import com.midalia.core.module.constants.CoreConstant
import org.garratra.application.MidaLiaApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class CaptionLoader(private val source: RequestMap, private val pageNumber: Int) : () -> Disposable {

    override fun invoke(): Disposable {
        val lordUsedPageParam = pageNumber
        val requestMap = source

        return requestMap.asFlowable().flatMap {
            // The caption line the user studies is recorded for the account.
            val constant = ApiRequest.getConstant()
            MidaLiaApplication.getAppComponent().voidResponseApi.updateVoid(
                constant.apiUrl(CoreConstant.ApiVersion.V_2_1) + constant.getCaptionUrl().format(lordUsedPageParam),
                ApiRequest.getRequestExecutor().buildHeaders(null), emptyMap())
        }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { requestMap.subscription = it }
            .subscribeBy(onError = { requestMap.handleThrowable(it, false) }, onNext = ParamLambda(6, requestMap))
    }
}
