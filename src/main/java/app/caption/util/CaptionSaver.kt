/*
 * Writes the canBeAnalyzed flag of each caption analysis entry into Realm, keyed by
 * captionDetailId. All entries go in one transaction on the default Realm, which is closed
 * afterwards.
 */
package app.caption.util

import app.base.CoreProvider
import app.caption4.CaptionSaveStore
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.database.CaptionAnalyzeExtraInfoEntity
import org.garratra.mvvm.model.data.caption.CaptionAnalyzeInfoData.Data.CaptionAnalysisInfo

class CaptionSaver : CaptionSaveStore() {

    companion object {
        fun saveCaptions(captions: List<CaptionAnalysisInfo>) {
            // An empty list returns before any database is touched.
            if (captions.isEmpty()) return
            CoreProvider.getDatabase()
            val realm = CoreDatabase.getDefaultRealm()
            realm.executeTransaction { r ->
                captions.forEach { c ->
                    val info = r.where(CaptionAnalyzeExtraInfoEntity::class.java).equalTo("id", c.captionDetailId).findFirst()
                    // An existing row gets only its flag updated, and a missing id gets a new
                    // entity. If an id repeats, the last entry's flag remains.
                    r.insertOrUpdate(info?.apply { canBeAnalyzed = c.canBeAnalyzed } ?: CaptionAnalyzeExtraInfoEntity(c.captionDetailId, c.canBeAnalyzed))
                }
            }
            realm.close()
        }
    }
}
