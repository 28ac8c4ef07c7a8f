package app.ui2

import android.widget.RadioGroup
import androidx.lifecycle.Lifecycle
import O6.u37f

fun RadioGroup.observeCheckedChange(onChange: (checkedId: Int) -> Unit) {
    val observable = u37f(this)
            .u37f_2()
            .ֈ(R8.u528.Ϳ())
    if (findHost() != null) {
        B7.u37f.ԯ(observable, findHost()!!, Lifecycle.Event.ON_DESTROY)
    }
    // Subscribes to observable itself. Cleanup depends on the host's compositeDisposable when a
    // host exists.
    val disposable = observable.ׯ({ onChange(it) }, X8.u37f.ԫ, X8.u37f.ԩ)
    val host = findHost()
    if (host != null) {
        host.compositeDisposable.Ԩ(disposable)
    }
}
