package app.lanmevan

import app.base.CoreProvider
import app.network.module.DefaultApiRequest
import app.pronunciation.challenge.ExtraInfoCopyTransaction
import app.pronunciation.challenge.ExtraInfoSyncTransaction
import app.realm.findByIntField
import app.sync.Patcher
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.database.LanmeVanInfo

/**
 * Reads and writes LanmeVanInfo rows in the default Realm. Every call initializes the core
 * before touching the database.
 */
object LanmeVanInfoStore : DefaultApiRequest() {
    fun isSaved(resourceId: Int): Boolean {
        CoreProvider.ensureInitialized()
        return CoreDatabase.defaultRealm.run {
            var video = where(LanmeVanInfo::class.java).findByIntField("id", resourceId)
            // A missing row is created with defaults and stored, so later lookups find it. Its
            // saved flag is then returned.
            if (video == null) {
                video = LanmeVanInfo(resourceId)
                executeTransaction(ExtraInfoCopyTransaction(video))
            }
            video.saved
        }
    }

    fun updateVideoInfos(infoList: List<*>) {
        CoreProvider.ensureInitialized()
        // The whole list is applied in a single transaction.
        CoreDatabase.defaultRealm.executeTransaction(Patcher(infoList))
    }

    fun saveVideoSaves(saves: List<*>) {
        CoreProvider.ensureInitialized()
        CoreDatabase.defaultRealm.executeTransaction(ExtraInfoSyncTransaction(saves))
    }
}
