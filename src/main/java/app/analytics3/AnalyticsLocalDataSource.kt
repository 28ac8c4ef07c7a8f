package app.analytics3

import app.ui2.DeviceInfo
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity
import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData

/** The analytics events kept in the upload pool until the backend has them. */
class AnalyticsLocalDataSource {

    /** The stored events still waiting for an upload, oldest first. */
    fun getWaitingEvents(): ArrayList<CoreMidaLiaAnalyticsEventData> {
        val realm = CoreDatabase.openRealm()
        val events = ArrayList<CoreMidaLiaAnalyticsEventData>()
        realm.where(CoreMidaLiaAnalyticExtraInfoEntity::class.java).equalTo("isWaiting", true).findAll()
            .forEach { events.add(DeviceInfo.fromJson(CoreMidaLiaAnalyticsEventData::class.java, it.jsonObject)) }
        realm.close()
        return events
    }
}
