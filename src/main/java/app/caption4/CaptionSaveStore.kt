/*
 * Reads and writes caption saved flags in the extra-info Realm database. Each method calls
 * getDatabase, opens a Realm from CoreDatabase, does its read or write inside one transaction and
 * then closes that Realm.
 */
package app.caption4

import app.base.CoreProvider
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.caption.CoreCaptionSaveData
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity

open class CaptionSaveStore : CoreProvider() {
    companion object {
        /**
         * 詳解 ： 是否已收藏
         */
        @JvmStatic
        fun isSaved(captionId: Int): Boolean {
            CoreProvider.getDatabase()
            val extraInfoDb = CoreDatabase.extraInfoRealm()
            var extraInfo: CoreCaptionExtraInfoEntity? = null
            // The entity is taken out through the captured var, and its flag is read on the next
            // line before close. If no entity matches captionId, the result is false.
            extraInfoDb.executeTransaction { realm -> extraInfo = realm.find(captionId) }
            // Returns false when nothing is found for captionId.
            val isSaved = extraInfo?.saved ?: false
            extraInfoDb.close()
            return isSaved
        }
    }

    /**
     * 詳解 ： 設定是否已收藏
     */
    fun setSaved(captionId: Int, isSaved: Boolean) {
        // Writes one caption's flag. The handlers pass isDelete after a 2xx and !isDelete to
        // restore the flag.
        getDatabase()
        val extraInfoDb = CoreDatabase.extraInfoRealm()
        extraInfoDb.executeTransaction {
            extraInfoDb.save(captionId, isSaved = isSaved)
        }
        extraInfoDb.close()
    }

    /**
     * 詳解 ： 更新
     */
    fun insertSaves(saves: List<CoreCaptionSaveData.Save>) {
        // An empty list returns at once, without opening the database.
        if (saves.isNullOrEmpty()) return

        getDatabase()
        val extraInfoDb = CoreDatabase.extraInfoRealm()
        extraInfoDb.executeTransaction {
            extraInfoDb.save(saves)
        }
        extraInfoDb.close()
    }


    /**
     * 詳解 ： 更新多筆收藏狀態
     */
    fun updateIds(ids: List<Int>, isDelete: Boolean) {
        // An empty ids list returns at once. Otherwise all ids are written with the same isDelete
        // flag in one transaction.
        if (ids.isNullOrEmpty()) return

        getDatabase()
        val extraInfoDb = CoreDatabase.extraInfoRealm()
        extraInfoDb.executeTransaction { extraInfoDb.save(ids, isDelete) }
        extraInfoDb.close()
    }

}
