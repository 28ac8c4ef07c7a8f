/*
 * Uploads the device's kept search history. The entries are read from Realm and sent as a "words"
 * list in the body of a text-list request, and once the server answers, a batch transaction runs
 * on the same entries.
 */
package transactions

import app.network.module.RequestHelper
import app.shorts.db.BatchInsertTransaction
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.database.pool.CoreTextSearchHistoryExtraInfoEntity
import com.midalia.core.mvvm.model.data.pool.CoreTextSearchHistoryData
import com.midalia.core.mvvm.model.data.text.CoreTextListData
import io.reactivex.Flowable

/**
 * Request helper that sends the kept searches.
 */
class TextSearchHistoryRemoteDataSource : RequestHelper<CoreTextListData>() {

    /** The kept searches go up as one text lookup that the server collects, then leave the pool. */
    fun sendKeptSearches(): Flowable<CoreTextListData> {
        // The read happens when this method is called, not on subscription, and an empty pool
        // still sends an empty list.
        val realm = CoreDatabase.openRealm()
        val kept = realm.where(CoreTextSearchHistoryExtraInfoEntity::class.java).findAll()
            .map { CoreTextSearchHistoryData(it.text, it.captionId, it.videoId, it.speakingId, it.inquiredAt) }
        // The entries are copied into plain data objects first because Realm objects cannot be
        // read after their Realm is closed.
        realm.close()
        val words = kept.map { hashMapOf("text" to it.text, "captionId" to it.captionId, "videoId" to it.videoId, "speakingId" to it.speakingId, "inquiredAt" to it.inquiredAt) }
        return apiManager.textApi.getTextList(constants.authToken, createParams(null), hashMapOf<String, Any?>("words" to words))
            .doOnNext { CoreDatabase.openRealm().apply { executeTransaction(BatchInsertTransaction(1, kept)); close() } }
    }
}
