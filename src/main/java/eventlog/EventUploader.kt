/*
 * Uploads the events waiting in the local pool only when there are some, the network uses Wi-Fi or
 * cellular, and the user is logged in. An EventBatch over them runs in a database transaction
 * before an EventsViewModel request uploads them. @Synchronized makes concurrent flushes on one
 * uploader run one at a time.
 */
package eventlog

import app.base.CoreProvider
import app.event.queue.EventBatch
import app.event.queue.WaitingEventLoader
import app.events2.EventsViewModel
import app.settings.UserInfo
import app.ui2.DeviceInfo
import com.midalia.core.module.database.CoreDatabase

class EventUploader(private val config: UserInfo) {

    private val eventPool by lazy { WaitingEventLoader() }

    @Synchronized
    fun flush() {
        val waitingEvents = WaitingEventLoader.loadWaitingEvents()
        if (waitingEvents.isNotEmpty()) {
            if (DeviceInfo.isNetworkAvailable() && config.isLoggedIn()) {
                CoreProvider.ensureInitialized()
                CoreDatabase.getInstance().executeTransaction(EventBatch(waitingEvents, false))
                val request = EventsViewModel()
                request.prepare()
                request.startRequest(true) { request.uploadEvents(waitingEvents) }
            }
        }
    }
}
