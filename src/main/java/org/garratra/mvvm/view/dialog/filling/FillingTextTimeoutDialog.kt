package org.garratra.mvvm.view.dialog.filling

import androidx.fragment.app.FragmentManager
import app.ui.dialog.SimpleStyleDialog
import org.garratra.midalia.R

/**
 * The filling test's time ran out (the app's simple dialog): try again from the first line, or back
 * to the landing page.
 */
class FillingTextTimeoutDialog {

    private val dialog = SimpleStyleDialog()

    var onPause: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onRetry: (() -> Unit)? = null

    init {
        dialog.onPositiveClick = {
            onRetry?.invoke()
            onConfirm?.invoke()
        }
        dialog.onNegativeClick = { onCancel?.invoke() }
    }

    /** Keeps the fragment manager for show(), the events under the screen's name. */
    fun show(fragmentManager: FragmentManager, screenName: String?) {
        dialog.attach(fragmentManager, screenName)
        dialog.configure(R.string.video_pro_filling_timeout, null, R.string.video_pro_try_again, R.string.video_pro_back_landing)
        dialog.setCancelable(false)
    }

    fun show() {
        onPause?.invoke()
        dialog.show()
    }

    fun dismiss() = dialog.dismissDialog()
}
