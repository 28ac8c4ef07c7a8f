package app.event.bus

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.share.ShareUtils
import subjects.CourseState
import callbacks.Consumer
import functions.Functions

/**
 * Routes each event class on coreBus to one BusSubscriber callback, with each stream bound to the
 * owner's ON_DESTROY.
 */
object BusSubscriptions {
    val coreBus: CourseState<Any> = CourseState()

    /**
     * The returned disposables are not kept. Each stream goes through bindUntilEventObservable
     * with ON_DESTROY instead.
     */
    @SuppressLint("CheckResult")
    fun subscribe(coreBusListener: BusSubscriber, lifecycleOwner: LifecycleOwner) {
        val bus = coreBus
        // Every subscription below shares these error and completion handlers.
        val noOpConsumer = Functions.errorConsumer
        val noOpAction = Functions.emptyAction
        val onDestroy = Lifecycle.Event.ON_DESTROY

        // ofType narrows each stream to a single event class, so each callback sees only its own
        // events.
        ShareUtils.bindUntilEventObservable(
            bus.ofType(ScreenStateEvent::class.java),
            lifecycleOwner,
            onDestroy
        ).subscribe(
            Consumer { event: ScreenStateEvent ->
                coreBusListener.onScreenStateChanged(event)
            },
            noOpConsumer,
            noOpAction
        )

        ShareUtils.bindUntilEventObservable(
            bus.ofType(SyncRequestEvent::class.java),
            lifecycleOwner,
            onDestroy
        ).subscribe(
            Consumer {
                coreBusListener.onSyncRequested()
            },
            noOpConsumer,
            noOpAction
        )

        // ResumeEvent, not PowerStateEvent, is what drives onPowerStateChanged.
        ShareUtils.bindUntilEventObservable(
            bus.ofType(ResumeEvent::class.java),
            lifecycleOwner,
            onDestroy
        ).subscribe(
            Consumer {
                coreBusListener.onPowerStateChanged()
            },
            noOpConsumer,
            noOpAction
        )

        ShareUtils.bindUntilEventObservable(
            bus.ofType(RefreshEvent::class.java),
            lifecycleOwner,
            onDestroy
        ).subscribe(
            Consumer {
                coreBusListener.onRefreshRequested()
            },
            noOpConsumer,
            noOpAction
        )

        // Toggle and selection events forward their id list and flag to separate callbacks.
        ShareUtils.bindUntilEventObservable(
            bus.ofType(CategoryToggledEvent::class.java),
            lifecycleOwner,
            onDestroy
        ).subscribe(
            Consumer { event: CategoryToggledEvent ->
                coreBusListener.onCategoryToggled(event.categoryIds, event.selected)
            },
            noOpConsumer,
            noOpAction
        )

        ShareUtils.bindUntilEventObservable(
            bus.ofType(CategorySelectedEvent::class.java),
            lifecycleOwner,
            onDestroy
        ).subscribe(
            Consumer { event: CategorySelectedEvent ->
                coreBusListener.onCategorySelectionChanged(event.categoryIds, event.selected)
            },
            noOpConsumer,
            noOpAction
        )

        ShareUtils.bindUntilEventObservable(
            bus.ofType(DataRefreshEvent::class.java),
            lifecycleOwner,
            onDestroy
        ).subscribe(
            Consumer { _: DataRefreshEvent ->
            },
            noOpConsumer,
            noOpAction
        )

        // Only the connected flag reaches the listener, not the event itself.
        ShareUtils.bindUntilEventObservable(
            bus.ofType(NetworkStateEvent::class.java),
            lifecycleOwner,
            onDestroy
        ).subscribe(
            Consumer { event: NetworkStateEvent ->
                coreBusListener.onNetworkStateChanged(event.connected)
            },
            noOpConsumer,
            noOpAction
        )

        ShareUtils.bindUntilEventObservable(
            bus.ofType(PowerStateEvent::class.java),
            lifecycleOwner,
            onDestroy
        ).subscribe(
            Consumer { _: PowerStateEvent ->
            },
            noOpConsumer,
            noOpAction
        )

        ShareUtils.bindUntilEventObservable(
            bus.ofType(ScreenEvent::class.java),
            lifecycleOwner,
            onDestroy
        ).subscribe(
            Consumer { _: ScreenEvent ->
            },
            noOpConsumer,
            noOpAction
        )
    }
}
