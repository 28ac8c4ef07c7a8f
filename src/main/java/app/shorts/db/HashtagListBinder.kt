package app.shorts.db

import io.realm.Realm
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData

/** Marks every hashtag of a loaded page of the user's subscribed hashtags as subscribed. */
class HashtagListBinder(private val items: List<ShortsUserSubscribeHashtagListData.Data>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        items.forEach { ShortsHashtagSubscribeTransaction(it.tag, true).execute(realm) }
    }
}
