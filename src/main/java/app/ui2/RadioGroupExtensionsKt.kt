/*
 * Reports a RadioGroup's checked-id changes to onChange on the main thread, handing the Disposable
 * to findHost()'s host when there is one.
 */
package app.ui2

import android.widget.RadioGroup
import androidx.lifecycle.Lifecycle
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions

fun RadioGroup.observeCheckedChange(onChange: (checkedId: Int) -> Unit) {
    // skipInitialValue drops the id checked at subscription, so only later changes arrive.
    val observable = this.checkedChanges()
            .skipInitialValue()
            .observeOn(AndroidSchedulers.mainThread())
    if (findHost() != null) {
        observable.bindUntilEvent(findHost()!!, Lifecycle.Event.ON_DESTROY)
    }
    val disposable = observable.subscribe({ onChange(it) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    val host = findHost()
    if (host != null) {
        host.addDisposable(disposable)
    }
}
