package app.reviewevent

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * One shared bus serves every screen that binds, so events posted here reach all listeners bound
 * at that moment.
 */
object ReviewEventBinder {

    /**
     * JvmField exposes bus as a plain static field, so Java callers post without a getter.
     */
    @JvmField
    val bus = o9.u528<Any>()

    // Each event type is forwarded to the listener until the owner is destroyed.
    @SuppressLint("CheckResult")
    fun bind(rxBusListener: ReviewEventListener, lifecycleOwner: LifecycleOwner) {
        // The returned subscriptions are not kept, which is why CheckResult is suppressed. They
        // end only through the ON_DESTROY binding to lifecycleOwner, and each bind call adds its
        // own set.
        B7.u37f.`ԯ`(bus.`֏`(ActivityDestroyEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ActivityDestroyEvent> { rxBusListener.onDestroyed() }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        B7.u37f.`ԯ`(bus.`֏`(ReviewRefreshEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewRefreshEvent> { rxBusListener.onRefreshRequested() }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        B7.u37f.`ԯ`(bus.`֏`(ReviewNoteEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewNoteEvent> { rxBusListener::class.java }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        B7.u37f.`ԯ`(bus.`֏`(ReviewVideoEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewVideoEvent> { rxBusListener::class.java }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        B7.u37f.`ԯ`(bus.`֏`(ReviewBookTagEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewBookTagEvent> { rxBusListener::class.java }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        B7.u37f.`ԯ`(bus.`֏`(ReviewLoadedEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewLoadedEvent> { rxBusListener.onLoaded() }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        B7.u37f.`ԯ`(bus.`֏`(ReviewClosedEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewClosedEvent> { rxBusListener.onClosed() }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        B7.u37f.`ԯ`(bus.`֏`(ReviewDeletedEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewDeletedEvent> { rxBusListener.onDeleted() }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        B7.u37f.`ԯ`(bus.`֏`(ReviewFailedEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewFailedEvent> { rxBusListener.onFailed() }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        // A null number is forwarded as is, so onReviewBookId must accept null.
        B7.u37f.`ԯ`(bus.`֏`(ReviewBookIdEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewBookIdEvent> { rxBusListener.onReviewBookId(it.number) }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        // ReviewBookEvent carries no data and maps to onReviewCleared.
        B7.u37f.`ԯ`(bus.`֏`(ReviewBookEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewBookEvent> { rxBusListener.onReviewCleared() }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        B7.u37f.`ԯ`(bus.`֏`(ReviewSyncEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewSyncEvent> { rxBusListener.onSyncRequested() }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        // type and item are read from the event as posted, with no checks.
        B7.u37f.`ԯ`(bus.`֏`(ReviewItemEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewItemEvent> { rxBusListener.onReviewItemChanged(it.type, it.item) }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
        B7.u37f.`ԯ`(bus.`֏`(ReviewSavedEvent::class.java), lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .`ׯ`(V8.u52a<ReviewSavedEvent> { rxBusListener.onSaved() }, X8.u37f.`ԫ`, X8.u37f.`ԩ`)
    }
}
