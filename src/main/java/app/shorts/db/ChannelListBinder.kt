package app.shorts.db

import io.realm.Realm
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData

/** Marks every channel of a loaded page of the user's subscribed channels as subscribed. */
class ChannelListBinder(private val items: List<ShortsUserSubscribeChannelListData.Data>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        items.forEach { ShortsChannelSubscribeTransaction(it.id, true).execute(realm) }
    }
}
