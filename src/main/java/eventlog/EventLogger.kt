/*
 * Turns an event name into EventData and stores its JSON in the database as a pool record. It then
 * asks EventUploader to flush pending events. A null name skips storage and only flushes.
 * CoreProvider.ensureInitialized runs before the database is touched.
 */
package eventlog

import app.base.CoreProvider
import app.event.queue.WaitingEventLoader
import app.ui2.DeviceInfo
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.database.MidaLiaEventPoolData

class EventLogger(private val uploader: EventUploader) {

    private val eventPool = WaitingEventLoader()

    /**
     * Stores the event in the database, then flushes the pending events.
     */
    fun logEvent(eventName: String?) {
        if (eventName != null) {
            val eventData = EventData(eventName)
            val json = with(DeviceInfo) { eventData.toJson() }
            val poolData = MidaLiaEventPoolData(eventData.name, json)
            CoreProvider.ensureInitialized()
            CoreDatabase.getInstance().executeTransaction { it.insertOrUpdate(poolData) }
            uploader.flush()
        } else {
            // Simply Flush
            uploader.flush()
        }
    }
}
