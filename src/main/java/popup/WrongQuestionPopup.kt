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

/**
 * A quiz word looked up from its question: the word, and whether the user remembered it
 * (true) or forgot it. Unless cancelable, only those two answers close it.
 */
fun View.showWordCheckPopup(word: String, cancelable: Boolean, onAnswer: (remembered: Boolean) -> Unit) {
    val host = findHost() ?: return
    AlertDialog.Builder(host)
        .setTitle(word)
        .setPositiveButton(org.garratra.midalia.R.string.quiz_word_remembered) { _, _ -> onAnswer(true) }
        .setNegativeButton(org.garratra.midalia.R.string.quiz_word_forgot) { _, _ -> onAnswer(false) }
        .setCancelable(cancelable)
        .show()
}
