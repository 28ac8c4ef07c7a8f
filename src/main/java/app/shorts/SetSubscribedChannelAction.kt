/*
 * Handles a channel subscribe response by notifying the holder first, then storing the channel's
 * subscribed flag locally only when the reply has data marked successful.
 */
package app.shorts

import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.shorts.SetShortsSubscribedChannelData
import app.shorts.db.ShortsChannelSubscribeTransaction

internal class SetSubscribedChannelAction(val holder: SubscribedChannelHolder
  , val channel_key: String, val subscribed: Boolean) : (SetShortsSubscribedChannelData) -> Unit {
  override fun invoke(data: SetShortsSubscribedChannelData) {
    holder.notifySuccess(data)
    val dataInner = data.data
    // A failed or empty reply leaves the stored state unchanged.
    if (dataInner != null && dataInner.success) {
      CoreDatabase.getInstance().executeTransaction(ShortsChannelSubscribeTransaction(channel_key, subscribed))
    }
  }
}
