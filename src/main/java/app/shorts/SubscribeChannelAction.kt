package app.shorts

import com.midalia.core.module.database.CoreDatabase
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.garratra.mvvm.model.data.shorts.ShortChannelInfoData
import app.shorts.db.ShortsChannelSubscribeTransaction
import app.base.DatabaseAccess
import app.network.module.DefaultRequest
import app.util.DaoGuard

/**
 * Stores the channel info response, then writes the server-returned subscribed flag for
 * channel_key in one database transaction.
 */
internal class SubscribeChannelAction(val channelRepository: ShortChannelInfoHolder, val channel_key: String) : Lambda<Unit>(1), Function1<ShortChannelInfoData, Unit> {
  override fun invoke(data: ShortChannelInfoData) {
    channelRepository.store(data)
    val dao = DefaultRequest.getDatabase().shortsDao()
    val subscribed = data.getData().getUserChannelSubscribed()
    DaoGuard.check(dao)
    DatabaseAccess.prepare()
    // No success check gates this write, so every response updates the local row.
    CoreDatabase.getInstance().runInTransaction(ShortsChannelSubscribeTransaction(channel_key, subscribed))
  }
}
