/*
 * Routes events from the shared coreBus to a BusSubscriber. subscribe opens one stream per event
 * class, filters it with ofType, passes it through bindUntilEventObservable with the owner and
 * ON_DESTROY, and calls the listener method for that class. register and
 * BusRelease.registerSwipeSubscriber both end in subscribe.
 */
package app.event.bus

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.rx.bindUntilEventObservable
import subjects.CourseState
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

object BusSubscriptions {
    @JvmField val coreBus: CourseState<Any> = CourseState()
    val bus: CourseState<Any> get() = coreBus

    fun register(subscriber: BusSubscriber, lifecycleOwner: LifecycleOwner) = subscribe(subscriber, lifecycleOwner)

    @SuppressLint("CheckResult")
    fun subscribe(coreBusListener: BusSubscriber, lifecycleOwner: LifecycleOwner) {
        val bus = coreBus
        // ON_ERROR_MISSING does not drop a stream error: it hands the error to
        // RxJavaPlugins.onError, wrapped as OnErrorNotImplementedException. EMPTY_ACTION does
        // nothing on completion.
        val noOpConsumer = Functions.ON_ERROR_MISSING
        val noOpAction = Functions.EMPTY_ACTION
        val onDestroy = Lifecycle.Event.ON_DESTROY

        bus.ofType(ScreenStateEvent::class.java).bindUntilEventObservable(lifecycleOwner, onDestroy).subscribe(
            Consumer { event: ScreenStateEvent ->
                coreBusListener.onScreenStateChanged(event)
            },
            noOpConsumer,
            noOpAction
        )

        bus.ofType(SyncRequestEvent::class.java).bindUntilEventObservable(lifecycleOwner, onDestroy).subscribe(
            Consumer {
                coreBusListener.onSyncRequested()
            },
            noOpConsumer,
            noOpAction
        )

        // ResumeEvent, not PowerStateEvent, is what drives onPowerStateChanged.
        bus.ofType(ResumeEvent::class.java).bindUntilEventObservable(lifecycleOwner, onDestroy).subscribe(
            Consumer {
                coreBusListener.onPowerStateChanged()
            },
            noOpConsumer,
            noOpAction
        )

        bus.ofType(RefreshEvent::class.java).bindUntilEventObservable(lifecycleOwner, onDestroy).subscribe(
            Consumer {
                coreBusListener.onRefreshRequested()
            },
            noOpConsumer,
            noOpAction
        )

        bus.ofType(CategoryToggledEvent::class.java).bindUntilEventObservable(lifecycleOwner, onDestroy).subscribe(
            Consumer { event: CategoryToggledEvent ->
                coreBusListener.onCategoryToggled(event.categoryIds, event.selected)
            },
            noOpConsumer,
            noOpAction
        )

        bus.ofType(CategorySelectedEvent::class.java).bindUntilEventObservable(lifecycleOwner, onDestroy).subscribe(
            Consumer { event: CategorySelectedEvent ->
                coreBusListener.onCategorySelectionChanged(event.categoryIds, event.selected)
            },
            noOpConsumer,
            noOpAction
        )

        // This consumer is empty, so DataRefreshEvent reaches no listener method. The same holds
        // for the PowerStateEvent and ScreenEvent streams below.
        bus.ofType(DataRefreshEvent::class.java).bindUntilEventObservable(lifecycleOwner, onDestroy).subscribe(
            Consumer { _: DataRefreshEvent ->
            },
            noOpConsumer,
            noOpAction
        )

        // BooleanEventForwarder posts NetworkStateEvent, so its Boolean input ends up in
        // onNetworkStateChanged here.
        bus.ofType(NetworkStateEvent::class.java).bindUntilEventObservable(lifecycleOwner, onDestroy).subscribe(
            Consumer { event: NetworkStateEvent ->
                coreBusListener.onNetworkStateChanged(event.connected)
            },
            noOpConsumer,
            noOpAction
        )

        bus.ofType(PowerStateEvent::class.java).bindUntilEventObservable(lifecycleOwner, onDestroy).subscribe(
            Consumer { _: PowerStateEvent ->
            },
            noOpConsumer,
            noOpAction
        )

        bus.ofType(ScreenEvent::class.java).bindUntilEventObservable(lifecycleOwner, onDestroy).subscribe(
            Consumer { _: ScreenEvent ->
            },
            noOpConsumer,
            noOpAction
        )
    }
}
