/*
 * A DialogFragment that keeps its fragment manager and tag from attach() for the later show(). The
 * dialog is an AlertDialog whose positive button runs onConfirmListener.
 */
package org.garratra.mvvm.view.dialog.video.challenge

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.garratra.midalia.R

/** Asks before the dictation challenge is left; onConfirmListener runs when the user leaves it. */
class ExitVideoChallengeDialog : DialogFragment() {

    private var host: FragmentManager? = null
    private var hostTag: String? = null
    var onConfirmListener: (() -> Unit)? = null

    /**
     * Must be called before show(); without a fragment manager, show() returns and nothing
     * appears.
     */
    fun attach(fragmentManager: FragmentManager, tag: String?) {
        host = fragmentManager
        hostTag = tag
    }

    fun show() {
        val fragmentManager = host ?: return
        // The isAdded check keeps a second show() from adding the same fragment twice, which the
        // FragmentManager rejects.
        if (!isAdded) show(fragmentManager, hostTag)
    }

    /**
     * The negative button has no listener, so it only closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.video_challenge_exit_message)
            .setPositiveButton(R.string.video_challenge_exit_confirm) { _, _ -> onConfirmListener?.invoke() }
            .setNegativeButton(R.string.video_challenge_exit_cancel, null)
            .create()
}
