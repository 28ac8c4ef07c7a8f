/*
 * Stores the page request's subscription on the source so that HashtagSubscriptionCanceller can
 * cancel it later.
 */
package app.shorts

import org.reactivestreams.Subscription
import io.reactivex.functions.Consumer

internal class HashtagSubscriptionHolder(
    private val dataSource: ShortsUserSubscribeHashtagListDataSource
) : Consumer<Subscription> {
    override fun accept(t: Subscription) {
        dataSource.publishPending = t
    }
}
