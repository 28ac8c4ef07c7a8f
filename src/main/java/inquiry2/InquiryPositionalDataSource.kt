/*
 * Loads one inquiry range on request: onChanged fetches through InquiryPageLoader on an IO thread,
 * delivers on the main thread, and hands results to the base request's dispatchResult and errors
 * to PagedRequestSource.
 */
package inquiry2

import app.base.PagedRequestSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.network.module.BaseApiRequest
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData

class InquiryPositionalDataSource : BaseApiRequest<InquiryData.Data> {

    constructor(url: String) : super(url)

    override fun onChanged(start: Int, end: Int) {

        PagedRequestSource.subscribe(this) {

            val observed = asObservable()
                .flatMap(InquiryPageLoader<String, InquiryData>(this, start, end))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // The saved subscription is cancelled as each result passes, before it is dispatched;
            // results are dispatched at start + 1, so onChanged(0, 20) reports position 1.
            observed.doOnSubscribe(SubscriptionSaver<InquiryData>(this)).doOnNext(SubscriptionCanceller<InquiryData>(this))
                .subscribeBy({e ->
                    PagedRequestSource.postError(this, e)
                },{
                    // do nothing
                },{inquiry ->
                    dispatchResult(start + 1, inquiry.data)
                })

        }
    }
}
