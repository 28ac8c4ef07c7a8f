/*
 * Handles a favorite-toggle response: it passes the data to the request first, then records the
 * favorite state locally only when the reply reports success.
 */
package app.shorts

import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.shorts.SetShortsUserFavoriteData
import app.shorts.db.ShortsSavedTransaction

internal class SetFavoriteResultAction(val request: SetFavoriteRequest
  , val shorts_id: Int, val status: Boolean) : (SetShortsUserFavoriteData) -> Unit {
  override fun invoke(data: SetShortsUserFavoriteData) {
    request.notifySuccess(data)
    val info = data.data
    // A null inner payload or a false success flag leaves the local database as it was.
    if (info != null && info.success) {
      CoreDatabase.getInstance().executeTransaction(ShortsSavedTransaction(shorts_id,
          status))
    }
  }
}
