package app.shorts

import com.midalia.core.module.database.CoreDatabase
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.shorts.SetShortsHashtagSubscribeData
import app.base.DatabaseAccess
import app.network.module.DefaultRequest
import app.shorts.db.ShortsHashtagSubscribeTransaction
import app.util.DaoGuard

/**
 * Records the hashtag subscribe response and mirrors a successful change into the local database.
 */
internal class SetHashtagSubscribeAction(val holder: ShortsHashtagSubscribeHolder
  , val hashtag_name: String, val subscribed: Boolean) : Lambda<Unit>(1), Function1<SetShortsHashtagSubscribeData, Unit> {
  override fun invoke(data: SetShortsHashtagSubscribeData) {
    holder.store(data)
    val info = data.getData()
    // A null body or a failed result still stores the response but skips the database write.
    if (info != null && info.getSuccess()) {
      val dao = DefaultRequest.getDatabase().shortsDao()
      DaoGuard.check(dao)
      DatabaseAccess.prepare()
      // Writes the requested subscribed value, not a value read from the response.
      CoreDatabase.getInstance().runInTransaction(ShortsHashtagSubscribeTransaction(hashtag_name,
          subscribed))
    }
  }
}
