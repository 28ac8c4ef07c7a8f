/*
 * After a channel info response, this notifies the holder and then stores the channel's
 * userChannelSubscribed flag locally. Unlike the set-subscribe actions, it does no success check.
 */
package app.shorts

import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.shorts.ShortChannelInfoData
import app.shorts.db.ShortsChannelSubscribeTransaction

internal class SubscribeChannelAction(val channelRepository: ShortChannelInfoHolder, val channel_key: String) : (ShortChannelInfoData) -> Unit {
  override fun invoke(data: ShortChannelInfoData) {
    channelRepository.notifySuccess(data)
    val subscribed = data.data.userChannelSubscribed
    CoreDatabase.getInstance().executeTransaction(ShortsChannelSubscribeTransaction(channel_key, subscribed))
  }
}
