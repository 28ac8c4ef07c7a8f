/*
 * Two overloads under one Kotlin name, picked by the receiver's type. RxJava 2 streams use the
 * rxlifecycle Kotlin extension, and RxJava 3 streams compose with a transformer from the owner's
 * lifecycle provider. Both end the stream once the owner reaches the given event.
 */
package app.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.Observable

/** Ends the stream when the owner reaches the event. */
fun <T> Observable<T>.bindUntilEventObservable(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
    bindUntilEvent(owner, event)

/**
 * Gives the RxJava 3 overload its own name for Java callers. Kotlin callers still use
 * bindUntilEventObservable.
 */
@JvmName("bindUntilEventObservable3")
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.bindUntilEventObservable(
    owner: LifecycleOwner,
    event: Lifecycle.Event
): io.reactivex.rxjava3.core.Observable<T> =
    compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent<T>(event))
