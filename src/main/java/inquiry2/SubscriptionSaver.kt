package inquiry2

internal class SubscriptionSaver<T>(val owner: InquiryPositionalDataSource) : V8.u52a<Yb.u529> {
    /**
     * Stores the subscription on the owner so SubscriptionCanceller can cancel it.
     */
    override fun Ԩ(subscription: Yb.u529) {
        owner.subscription = subscription
    }
}
