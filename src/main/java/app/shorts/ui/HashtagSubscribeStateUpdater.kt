/*
 * Pushes the hashtag's subscribed flag from extra info onto the holder's subscribe button, as a
 * one-argument function.
 */
package app.shorts.ui

import org.garratra.mvvm.model.data.database.ShortsHashtagExtraInfo

class HashtagSubscribeStateUpdater(private val viewHolder: SubscribeHashtagViewHolder) :
    Function1<ShortsHashtagExtraInfo, Unit> {
    override fun invoke(data: ShortsHashtagExtraInfo) {
        viewHolder.viewBinding.subscribeButton.setSubscribed(data.isHashtagSubscribed)
    }
}
