/*
 * Tells whether a word container holds a view with the answerLine id.
 */
package app.dictation

import android.view.View
import org.garratra.midalia.R

object HasAnswerFieldPredicate : (View) -> Boolean {
	override fun invoke(wordContainer: View): Boolean {
		return wordContainer.findViewById<View>(R.id.answerLine) != null
	}
}
