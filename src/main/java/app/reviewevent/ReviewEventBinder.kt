/*
 * Routes event objects from one shared bus to a ReviewEventListener. bind makes a separate
 * subscription for each event class, filtering the bus with ofType and calling the matching
 * listener method. Where an event has fields, those fields become the call's arguments:
 * ReviewBookIdEvent's number and ReviewItemEvent's type and item. Every subscription is tied to
 * the owner through bindUntilEvent and ends at ON_DESTROY. Each bind call adds its own set of
 * subscriptions, and the Disposables it creates are discarded.
 */
package app.reviewevent

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import subjects.CourseState

object ReviewEventBinder {

    @JvmField
    val bus = CourseState<Any>()

    /** The bus under the name screens post to. */
    val events: CourseState<Any> get() = bus

    // Each event type is forwarded to the listener until the owner is destroyed.
    @SuppressLint("CheckResult")
    fun bind(rxBusListener: ReviewEventListener, lifecycleOwner: LifecycleOwner) {
        // ofType lets through only instances of the given class and casts them, so an event
        // reaches only the consumers for its class. Functions.ON_ERROR_MISSING sends any stream
        // error to RxJavaPlugins.onError rather than to the listener. EMPTY_ACTION ignores
        // completion, and the stream ends through bindUntilEvent.
        bus.ofType(ActivityDestroyEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ActivityDestroyEvent> { rxBusListener.onDestroyed() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        bus.ofType(ReviewRefreshEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewRefreshEvent> { rxBusListener.onRefreshRequested() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        bus.ofType(ReviewNoteEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewNoteEvent> { rxBusListener::class.java }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        bus.ofType(ReviewVideoEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewVideoEvent> { rxBusListener::class.java }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        bus.ofType(ReviewBookTagEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewBookTagEvent> { rxBusListener::class.java }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        bus.ofType(ReviewLoadedEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewLoadedEvent> { rxBusListener.onLoaded() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        bus.ofType(ReviewClosedEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewClosedEvent> { rxBusListener.onClosed() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        bus.ofType(ReviewDeletedEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewDeletedEvent> { rxBusListener.onDeleted() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        bus.ofType(ReviewFailedEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewFailedEvent> { rxBusListener.onFailed() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        // number may be null, and it reaches onReviewBookId as is, without a default.
        bus.ofType(ReviewBookIdEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewBookIdEvent> { rxBusListener.onReviewBookId(it.number) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        bus.ofType(ReviewBookEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewBookEvent> { rxBusListener.onReviewCleared() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        bus.ofType(ReviewSyncEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewSyncEvent> { rxBusListener.onSyncRequested() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        // type and item are read from the delivered event instance, so each post carries its own
        // pair to onReviewItemChanged.
        bus.ofType(ReviewItemEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewItemEvent> { rxBusListener.onReviewItemChanged(it.type, it.item) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        bus.ofType(ReviewSavedEvent::class.java).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe(Consumer<ReviewSavedEvent> { rxBusListener.onSaved() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }
}
