package org.garratra.mvvm.view.dialog.loading

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A spinner over the screen while a view's work runs: set up with its screen, shown and dismissed by the view. */
class LoadingDialog : DialogFragment() {

    private var host: FragmentManager? = null
    private var hostTag: String? = null

    init {
        isCancelable = false
    }

    fun setup(fragmentManager: FragmentManager, tag: String?) {
        host = fragmentManager
        hostTag = tag
    }

    fun show() {
        val fragmentManager = host ?: return
        if (!isAdded) show(fragmentManager, hostTag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
}
