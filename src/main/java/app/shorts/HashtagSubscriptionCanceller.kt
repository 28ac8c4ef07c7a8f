/*
 * Cancels the held page subscription when a hashtag page arrives.
 */
package app.shorts

import io.reactivex.functions.Consumer
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData

internal class HashtagSubscriptionCanceller(
    private val dataSource: ShortsUserSubscribeHashtagListDataSource
) : Consumer<ShortsUserSubscribeHashtagListData> {
    override fun accept(t: ShortsUserSubscribeHashtagListData) {
        // Requires HashtagSubscriptionHolder to have stored the subscription first; a null value
        // throws.
        dataSource.publishPending!!.cancel()
    }
}
