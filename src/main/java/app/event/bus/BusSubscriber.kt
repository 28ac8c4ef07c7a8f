/*
 * Callbacks that BusSubscriptions.subscribe calls, one per routed event type; onPowerStateChanged
 * is driven by ResumeEvent and carries no value.
 */
package app.event.bus

interface BusSubscriber {
    fun onCategorySelectionChanged(categoryIds: List<Int>, selected: Boolean)

    fun onRefreshRequested()

    fun onSyncRequested()

    fun onCategoryToggled(categoryIds: List<Int>, selected: Boolean)

    fun onNetworkStateChanged(connected: Boolean)

    fun onScreenStateChanged(event: ScreenStateEvent)

    fun onPowerStateChanged()
}
