package transactions

import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.database.pool.CoreTextSearchHistoryExtraInfoEntity

/** The searches kept on this device until the search history is synced. */
class TextSearchHistoryLocalDataSource {

    /** Whether any kept search waits to be synced. */
    fun isEnabled(): Boolean {
        val realm = CoreDatabase.openRealm()
        val waiting = realm.where(CoreTextSearchHistoryExtraInfoEntity::class.java).findAll().isNotEmpty()
        realm.close()
        return waiting
    }
}
