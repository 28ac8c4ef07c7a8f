/*
 * Opens the system app-details settings screen for this app's package in a new task. It takes the
 * package name from the dialog's context but launches from the adapter host's activity with
 * request code 102.
 */
package org.garratra.adapter

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.ui.dialog.SimpleStyleDialog

class OpenAppSettingsAction(val host: SimpleStyleDialog, val adapter: CaptionRecordingAdapter): () -> Unit{
    override fun invoke() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${host.requireContext().packageName}")
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        adapter.host.requireActivity().startActivityForResult(intent, 102)
    }
}
