package event

import app.event.bus.BusSubscriptions

/** Events for the open screens, posted on the core bus. */
object ActivityEventBus {
    val subject get() = BusSubscriptions.coreBus
}

/** Asks the open screens to close (a new user is sent on from the sign-in screen). */
class CloseActivitiesEvent
