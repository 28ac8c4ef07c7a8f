/*
 * Delivers a loaded channel page to the source, then stores the same data through a database
 * transaction.
 */
package app.shorts

import app.shorts.db.ChannelListBinder
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.shorts.ShortsUserSubscribeChannelListData

internal class ChannelListHandler(
    private val dataSource: ChannelListDataSource,
    private val page: Int
) : (ShortsUserSubscribeChannelListData) -> Unit {
    override fun invoke(t: ShortsUserSubscribeChannelListData) {
        // The next key is one past this one, so key 3 yields key 4.
        dataSource.dispatchResult(page + 1, t.data)
        CoreDatabase.getInstance().executeTransaction(ChannelListBinder(t.data))
    }
}
