package database

import io.realm.Realm
import org.garratra.mvvm.model.data.database.SearchVideoHistoryData

/** Keeps a searched keyword once, as the latest search. */
class HistoryTransaction(private val keyword: String) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(SearchVideoHistoryData::class.java).equalTo("keyword", keyword).findAll().deleteAllFromRealm()
        realm.insert(SearchVideoHistoryData(keyword, System.currentTimeMillis()))
    }
}
