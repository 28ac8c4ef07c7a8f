package app.events2

import app.network.module.RequestHelper
import app.event.queue.WaitingEventLoader

class EventsViewModel : RequestHelper<Vh.u787<Void>>() {
    /**
     * The loader is built on first read of value, not with the view model.
     */
    val events: Lazy<WaitingEventLoader> = lazy { WaitingEventLoader() }
}
