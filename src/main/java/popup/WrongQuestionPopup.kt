package popup

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ui2.findHost

/**
 * The quiz word the user asked to look up again: its text and, when known, its meaning, in a
 * dialog over the quiz. The screen name and analytics flag say where it was asked from.
 */
fun View.showWrongQuestionPopup(screenName: String?, sound: String?, meaning: String?, analytics: Boolean) {
    val host = findHost() ?: return
    AlertDialog.Builder(host)
        .setTitle(sound)
        .setMessage(meaning ?: sound)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
