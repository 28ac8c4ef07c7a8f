package app.actions

import app.dialog.language.SelectDictionaryModeDialog

/**
 * A signed-in user's dictionary choice, sent a moment after the dialog's spinner shows: the
 * profile update keeps it on the server, and the dialog's options state hears the answer.
 */
class DelayedSelection(private val dialog: SelectDictionaryModeDialog, private val value: String) : Runnable {
    override fun run() {
        dialog.userViewModel.repository.profileUpdateController.updateProfile(dictionaryMode = value)
    }
}
