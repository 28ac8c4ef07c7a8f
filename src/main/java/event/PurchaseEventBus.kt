package event

import app.event.bus.BusSubscriptions

/** Purchase events, posted on the core bus. */
object PurchaseEventBus {
    val subject get() = BusSubscriptions.coreBus
}

/** Asks for the signed-in user's purchases again (after a sign-in). */
class GetPurchaseListEvent(val refresh: Boolean)
