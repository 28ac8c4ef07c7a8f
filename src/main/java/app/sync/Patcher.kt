package app.sync

import io.realm.Realm
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.mvvm.model.data.video.LanmeVanInfoData

/**
 * Writes the totals the server reports for videos (how often each is saved and viewed) into their
 * local records, creating the records of videos not stored yet; other fields stay as stored.
 */
class Patcher(private val infoList: List<*>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        for (item in infoList) {
            val data = item as LanmeVanInfoData.Data
            val info = realm.where(LanmeVanInfo::class.java).equalTo("id", data.id).findFirst()
                ?: LanmeVanInfo(data.id, data.totalSaved, data.totalViewed)
            info.totalSaved = data.totalSaved
            info.totalViewed = data.totalViewed
            realm.insertOrUpdate(info)
        }
    }
}
