/*
 * Cancels the data source's saved subscription when an inquiry result arrives, and throws if none
 * was saved.
 */
package inquiry2

import org.garratra.mvvm.model.data.hero.history.inquiry.InquiryData
import io.reactivex.functions.Consumer

internal class SubscriptionCanceller<T>(val owner: InquiryPositionalDataSource) : Consumer<InquiryData> {
    override fun accept(inquiry: InquiryData) {
        owner.subscription!!.cancel()
    }
}
