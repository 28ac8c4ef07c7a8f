/*
 * Delivers a loaded hashtag page to the source, then stores the same data through a database
 * transaction.
 */
package app.shorts

import app.shorts.db.HashtagListBinder
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeHashtagListData

internal class HashtagListHandler(
    private val dataSource: ShortsUserSubscribeHashtagListDataSource,
    private val page: Int
) : (ShortsUserSubscribeHashtagListData) -> Unit {
    override fun invoke(t: ShortsUserSubscribeHashtagListData) {
        // The next key is one past this one, so key 0 yields key 1.
        dataSource.dispatchResult(page + 1, t.data)
        CoreDatabase.getInstance().executeTransaction(HashtagListBinder(t.data))
    }
}
