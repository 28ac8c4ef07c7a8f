package inquiry2

import app.base.PagedRequestSource
import i9.ԩ
import app.network.module.BaseApiRequest
import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData

class InquiryPositionalDataSource : BaseApiRequest<InquiryData.Data> {

    constructor(url: String) : super(url)

    /**
     * Each call starts a new paged request covering start to end.
     */
    override fun onChanged(start: Int, end: Int) {

        PagedRequestSource.subscribe(this) {

            val observed = asObservable()
                .ԭ(InquiryPageLoader<String, InquiryData>(this, start, end))
                .ؠ(n9.u37f.Ԩ).ހ(n9.u37f.Ԩ).ՠ(R8.u528.Ϳ())
            // Saver wraps inside and Canceller outside, and results are dispatched at start + 1,
            // so start 0 gives 1.
            a9.u52a(a9.u52b(observed, SubscriptionSaver<InquiryData>(this)), SubscriptionCanceller<InquiryData>(this))
                .ԩ({e ->
                    PagedRequestSource.postError(this, e)
                },{
                    // do nothing
                },{inquiry ->
                    dispatchResult(start + 1, inquiry.data)
                })

        }
    }
}
