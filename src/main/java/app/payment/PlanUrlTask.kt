/*
 * Runs the plan-URL chain: model.request(), then PlanUrlMapper, with work on the IO scheduler and
 * results on the main thread. The subscription start, errors and data go to model through handlers
 * with codes 5, 6 and 4. The returned value is the disposable from subscribeBy.
 */
package app.payment

import app.profile.CallbackLambda
import app.profile.DataCallbackLambda
import app.profile.SubscriptionConsumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class PlanUrlTask(
    private val model: StoreListView,
    private val plan: StoreListView.Plan
) : () -> Any {
    override fun invoke(): Any {
        val source = model.request()
            .flatMap(PlanUrlMapper(model, plan))
        val io = Schedulers.io()
        val scheduled = source
            .subscribeOn(io)
            .unsubscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
        return scheduled.doOnSubscribe(SubscriptionConsumer(5, model)).subscribeBy(onError = CallbackLambda(6, model), onNext = DataCallbackLambda(4, model))
    }
}
