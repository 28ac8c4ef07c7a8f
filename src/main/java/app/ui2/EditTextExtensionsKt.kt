/*
 * Rx-based EditText helpers. observeText turns text-change events into onChange calls on the main
 * thread, optionally throttled. When findHost() returns a host, the subscription ends at its
 * ON_DESTROY and the Disposable goes to host.addDisposable. setKeyboardVisible defers keyboard
 * work to the view's message queue.
 */
@file:JvmName("EditTextExtensionsKt")

package app.ui2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Delivers the text string on the thread from AndroidSchedulers.mainThread(). throttleTime is taken as milliseconds.
 */
fun EditText.observeText(throttleTime: Long? = null, onChange: (String) -> Unit) {
    // textChangeEvents also emits the current text on subscription, so onChange runs once right
    // away.
    var observable: io.reactivex.Observable<TextViewTextChangeEvent> = this.textChangeEvents()
    if (throttleTime != null) {
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // The first event in each throttleTime window passes and later ones are dropped; with 300
        // ms, edits at 0, 100 and 350 ms deliver the first and third.
        observable = ObservableThrottleFirstTimed(observable, throttleTime, unit, scheduler)
    }
    val mainThreadObservable = observable.observeOn(AndroidSchedulers.mainThread())
    var boundObservable: io.reactivex.Observable<TextViewTextChangeEvent> = mainThreadObservable
    if (findHost() != null) {
        boundObservable = mainThreadObservable.bindUntilEvent(findHost()!!, Lifecycle.Event.ON_DESTROY)
    }
    val disposable = boundObservable.subscribe({ onChange(it.text.toString()) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    val host = findHost()
    if (host != null) {
        host.addDisposable(disposable)
    }
}

fun EditText.setKeyboardVisible(visible: Boolean) {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // post runs the runnable later on the view's thread, after work already queued; the
    // InputMethodManager is fetched now.
    this.post(KeyboardVisibilityRunnable(this, visible, imm))
}
