/*
 * Sets the holder's subscribe button from the given channel info's isChannelSubscribed value; only
 * the button is touched.
 */
package app.shorts.ui

import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo

class SubscribedStateBinder(
    private val holder: ShortsUserSubscribeChannelHolder
): Function1<ShortsChannelExtraInfo, Unit> {
    override fun invoke(info: ShortsChannelExtraInfo) {
        holder.viewBinding.subscribeButton.setSubscribed(info.isChannelSubscribed)
    }
}
