package app.ui2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import O6.u529
import O6.u528
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Delivers the text string on the thread from R8.u528.Ϳ(). throttleTime is taken as milliseconds.
 */
fun EditText.observeText(throttleTime: Long?, onChange: (String) -> Unit) {
    var observable: S8.u52b<u528> = u529(this).u37f_2()
    if (throttleTime != null) {
        val unit = TimeUnit.MILLISECONDS
        val scheduler = n9.u37f.Ϳ
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        observable = b9.u52a(observable, throttleTime, unit, scheduler)
    }
    val mainThreadObservable = observable.ֈ(R8.u528.Ϳ())
    var boundObservable: S8.u52b<u528> = mainThreadObservable
    // With no host found, no lifecycle binding or composite registration happens here, and nothing
    // in this function disposes the subscription.
    if (findHost() != null) {
        boundObservable = B7.u37f.ԯ(mainThreadObservable, findHost()!!, Lifecycle.Event.ON_DESTROY)
    }
    val disposable = boundObservable.ׯ({ onChange(it.Ԩ.toString()) }, X8.u37f.ԫ, X8.u37f.ԩ)
    val host = findHost()
    if (host != null) {
        host.compositeDisposable.Ԩ(disposable)
    }
}

fun EditText.setKeyboardVisible(visible: Boolean) {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Posted to the view's queue so the change runs after work already queued, not inline.
    this.post(KeyboardVisibilityRunnable(this, visible, imm))
}
