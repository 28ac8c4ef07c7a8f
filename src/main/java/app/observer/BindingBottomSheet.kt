package app.observer

import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.base.BaseDialog

abstract class BindingBottomSheet<T : ViewBinding> : BaseDialog<T>() {

    private var contentReady = false
    private var fetchPending = false

    /** Runs the request for what the dialog was given; called by reload once the views exist. */
    open fun fetchData() {}

    /** Fetches again, now or as soon as the dialog's views exist. */
    fun reload() {
        if (contentReady) fetchData() else fetchPending = true
    }

    override fun setupContent(contentView: View, dialog: AppCompatDialog) {
        super.setupContent(contentView, dialog)
        contentReady = true
        if (fetchPending) {
            fetchPending = false
            fetchData()
        }
    }

    /** The sheet shows itself when a fetch begins: the first show only attaches it to the screen. */
    override fun show(manager: FragmentManager, tag: String?) {
        if (hostFragmentManager == null) attach(manager, tag) else super.show(manager, tag)
    }

    /** The request delivered what was asked for. */
    fun closeOnSuccess() = dismissDialog()

    /** The request failed; the error listener has been told. */
    fun closeOnError() = dismissDialog()

    /**
     * Process-wide settings; null leaves the layout's own color in place.
     */
    object Colors {
        // Tint for the progress bar
        @ColorInt
        @JvmField
        var progressColor: Int? = null

        // Dialog background color
        @ColorInt
        @JvmField
        var backgroundColor: Int? = null
    }
}
