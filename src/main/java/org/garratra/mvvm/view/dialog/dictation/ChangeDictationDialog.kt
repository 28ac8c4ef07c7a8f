package org.garratra.mvvm.view.dialog.dictation

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.ui.dialog.SimpleStyleDialog

/**
 * The question before switching between the dictation test's two modes (the app's simple dialog):
 * opening it pauses the test, confirming switches, cancelling goes on.
 */
class ChangeDictationDialog {

    private val dialog = SimpleStyleDialog()

    var onPause: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onClickPositiveListener: (() -> Unit)?
        get() = onConfirm
        set(value) { onConfirm = value }

    val isShowing: Boolean get() = dialog.isAdded

    init {
        dialog.onPositiveClick = { onConfirm?.invoke() }
        dialog.onNegativeClick = { onCancel?.invoke() }
    }

    /** Keeps the fragment manager for show(); the dialog's events go under the screen and category. */
    fun show(fragmentManager: FragmentManager, screenName: String, category: String) {
        dialog.attach(fragmentManager, category)
        dialog.logScreen = screenName
    }

    fun initialize(fragmentManager: FragmentManager, screenName: String, category: String) = show(fragmentManager, screenName, category)

    fun setButtons(context: Context, titleRes: Int, messageRes: Int, positiveRes: Int, negativeRes: Int) =
        dialog.configure(titleRes, messageRes, positiveRes, negativeRes)

    fun setup(context: Context, titleRes: Int, messageRes: Int, positiveRes: Int, negativeRes: Int) =
        setButtons(context, titleRes, messageRes, positiveRes, negativeRes)

    fun setCancelable(cancelable: Boolean) = dialog.setCancelable(cancelable)

    fun show() {
        onPause?.invoke()
        dialog.show()
    }
}
