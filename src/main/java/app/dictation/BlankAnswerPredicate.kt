/*
 * Tells whether a word container's answerLine text is empty or only whitespace. The container must
 * hold that EditText.
 */
package app.dictation

import android.view.View
import android.widget.EditText
import org.garratra.midalia.R

object BlankAnswerPredicate : (View) -> Boolean {
	override fun invoke(wordContainer: View): Boolean {
		val answerLine = wordContainer.findViewById<View>(R.id.answerLine) as EditText
		return answerLine.text.toString().trim().isEmpty()
	}
}
