package app.event.queue

import eventlog.EventData
import io.realm.Realm
import org.garratra.mvvm.model.data.database.MidaLiaEventPoolData

/** Marks the pooled events of these names as waiting for an upload, or not. */
class EventBatch(private val events: List<EventData>, private val waiting: Boolean) : Realm.Transaction {
    override fun execute(realm: Realm) {
        for (event in events) {
            val pooled = realm.where(MidaLiaEventPoolData::class.java).equalTo("vtEvent", event.name).findFirst() ?: continue
            pooled.isWaiting = waiting
            realm.insertOrUpdate(pooled)
        }
    }
}
