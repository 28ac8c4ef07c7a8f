package app.shorts

import com.midalia.core.module.database.CoreDatabase
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.shorts.SetShortsSubscribedChannelData
import app.base.DatabaseAccess
import app.network.module.DefaultRequest
import app.shorts.db.ShortsChannelSubscribeTransaction
import app.util.DaoGuard

/**
 * Records the channel subscribe response and mirrors a successful change into the local database.
 */
internal class SetSubscribedChannelAction(val holder: SubscribedChannelHolder
  , val channel_key: String, val subscribed: Boolean) : Lambda<Unit>(1), Function1<SetShortsSubscribedChannelData, Unit> {
  override fun invoke(data: SetShortsSubscribedChannelData) {
    holder.store(data)
    val dataInner = data.getData()
    // A null body or a failed result still stores the response but leaves the local row unchanged.
    if (dataInner != null && dataInner.getSuccess()) {
      val dao = DefaultRequest.getDatabase().shortsDao()
      DaoGuard.check(dao)
      DatabaseAccess.prepare()
      // Writes the requested subscribed value, unlike SubscribeChannelAction, which uses the
      // server's flag.
      CoreDatabase.getInstance().runInTransaction(ShortsChannelSubscribeTransaction(channel_key, subscribed))
    }
  }
}
