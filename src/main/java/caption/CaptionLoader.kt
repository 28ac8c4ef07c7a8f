package caption

import app.helper.ParamLambda
import app.profile.EventCallback
import app.request.AssignParamFun
import com.google.android.gms.internal.ads.u47e
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Calling it starts the request and returns the disposable, so the caller owns cancelling it.
 */
class CaptionLoader(private val source: RequestMap, private val pageNumber: Int) : () -> Disposable {

    override fun invoke(): Disposable {
        val lordUsedPageParam = pageNumber
        val requestMap = source

        // Work and unsubscription run on the io scheduler; results and errors arrive on the main
        // thread.
        return requestMap.asFlowable().flatMap(u47e(lordUsedPageParam, requestMap))
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(AssignParamFun(requestMap, 5))
            .subscribeBy(onError = EventCallback(9, requestMap), onNext = ParamLambda(6, requestMap))
    }
}
