/*
 * Runs three operations on LanmeVanInfo. isSaved looks up a row by its id field and creates one if
 * none exists. updateVideoInfos applies a list in a Patcher transaction, and saveVideoSaves
 * applies a list in an ExtraInfoSyncTransaction.
 */
package app.lanmevan

import app.base.CoreProvider
import app.network.module.DefaultApiRequest
import app.pronunciation.challenge.ExtraInfoCopyTransaction
import app.pronunciation.challenge.ExtraInfoSyncTransaction
import app.database.findByIntField
import kotlin.jvm.internal.Ref
import app.sync.Patcher
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.database.LanmeVanInfo

/**
 * Reads and writes LanmeVanInfo rows in the default Realm. Every call initializes the core
 * before touching the database.
 */
object LanmeVanInfoStore : DefaultApiRequest() {
    fun isSaved(resourceId: Int): Boolean {
        CoreProvider.getDatabase()
        return CoreDatabase.getDefaultRealm().run {
            var video = findByIntField(resourceId, where(LanmeVanInfo::class.java), "id")
            // When no row matches, a new LanmeVanInfo for this id is wrapped in an ObjectRef and
            // passed to ExtraInfoCopyTransaction. The saved flag returned afterwards is read from
            // that local object, not from a fresh query.
            if (video == null) {
                video = LanmeVanInfo(resourceId)
                executeTransaction(ExtraInfoCopyTransaction(1, Ref.ObjectRef<LanmeVanInfo>().apply { element = video }))
            }
            video.saved
        }
    }

    fun updateVideoInfos(infoList: List<*>) {
        CoreProvider.getDatabase()
        CoreDatabase.getDefaultRealm().executeTransaction(Patcher(infoList))
    }

    fun saveVideoSaves(saves: List<*>) {
        CoreProvider.getDatabase()
        CoreDatabase.getDefaultRealm().executeTransaction(ExtraInfoSyncTransaction(2, saves))
    }
}
