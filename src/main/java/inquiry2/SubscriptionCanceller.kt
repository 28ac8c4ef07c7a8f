package inquiry2

import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData

internal class SubscriptionCanceller<T>(val owner: InquiryPositionalDataSource) : V8.u52a<InquiryData> {
    override fun Ԩ(inquiry: InquiryData) {
        // SubscriptionSaver must have run first, or this throws on null.
        owner.subscription!!.cancel()
    }
}
