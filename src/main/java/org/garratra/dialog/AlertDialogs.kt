package org.garratra.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Plain alert dialogs: a message under its title, closed by its button. */
object AlertDialogs {

    val launcher: AlertDialogs get() = this

    fun show(activity: Activity, message: String, title: String, cancelable: Boolean) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
