package widget

import android.widget.EditText
import app.ui2.findHost
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Hands each change of the text to action, after the text has stayed unchanged for millis (at once
 * when millis is null); the subscription ends with the screen.
 */
fun EditText.debounce(millis: Long?, action: (String) -> Unit) {
    val changes = textChanges().skipInitialValue().map { it.toString() }
    val timed = if (millis == null) changes else changes.debounce(millis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
    val disposable = timed.subscribe { action(it) }
    findHost()?.addDisposable(disposable)
}
