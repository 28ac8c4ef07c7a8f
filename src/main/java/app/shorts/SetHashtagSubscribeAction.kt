/*
 * Handles a hashtag subscribe response: the holder gets the raw data first, and the local
 * subscription state is written only after a reply marked successful.
 */
package app.shorts

import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.shorts.SetShortsHashtagSubscribeData
import app.shorts.db.ShortsHashtagSubscribeTransaction

internal class SetHashtagSubscribeAction(val holder: ShortsHashtagSubscribeHolder
  , val hashtag_name: String, val subscribed: Boolean) : (SetShortsHashtagSubscribeData) -> Unit {
  override fun invoke(data: SetShortsHashtagSubscribeData) {
    holder.notifySuccess(data)
    val info = data.data
    // Null inner data counts as a failure, so nothing is written.
    if (info != null && info.success) {
      CoreDatabase.getInstance().executeTransaction(ShortsHashtagSubscribeTransaction(hashtag_name,
          subscribed))
    }
  }
}
