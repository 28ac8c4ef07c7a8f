/*
 * Reads every stored event-pool record from the default Realm and returns the waiting ones, parsed
 * as EventData, in query order.
 */
package app.event.queue

import app.base.CoreProvider
import app.ui2.DeviceInfo
import app.network.module.DefaultApiRequest
import com.midalia.core.module.database.CoreDatabase
import eventlog.EventData
import org.garratra.mvvm.model.data.database.MidaLiaEventPoolData
import java.util.ArrayList

class WaitingEventLoader : DefaultApiRequest() {
    companion object{
        fun loadWaitingEvents(): ArrayList<EventData> {
            // The return value is discarded; the call runs before the default realm is queried.
            CoreProvider.getDatabase()
            val eventPool =
                CoreDatabase.getDefaultRealm().where(MidaLiaEventPoolData::class.java).findAll()
            val result = ArrayList<EventData>()
            eventPool.forEach {
                // Records whose isWaiting is false are skipped, and an empty pool yields an empty
                // list.
                if(it.isWaiting) result.add(DeviceInfo.fromJson(
                    EventData::class.java,
                    it.jsonObject
                ))
            }
            return result
        }
    }
}
