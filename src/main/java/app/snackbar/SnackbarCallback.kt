/*
 * Adapts two optional lambdas to a Snackbar callback: shownAction runs when the bar appears and
 * dismissedAction when it goes away, for any dismissal event. A null lambda is skipped.
 */
package app.snackbar

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SnackbarCallback(val dismissedAction: (() -> Unit)?,
                       val shownAction: (() -> Unit)?) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onShown(transientBottomBar: Snackbar?) {
        shownAction?.invoke()
    }

    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        dismissedAction?.invoke()
    }
}
