/*
 * Restyles the dictation view's third button on every text change, according to whether all answer
 * fields are filled. The before and after callbacks do nothing.
 */
package app.dictation

import android.text.Editable
import android.text.TextWatcher
import org.garratra.util.ViewUtils
import org.garratra.mvvm.view.hero.course.question.usage.CourseUsageGrammarDictationView

class GrammarDictationTextWatcher(
	private val view: CourseUsageGrammarDictationView
) : TextWatcher {
	override fun beforeTextChanged(s:CharSequence, start:Int, count:Int, after:Int) {

	}

	/**
	 * HasAnswerFieldPredicate must filter first, because BlankAnswerPredicate casts answerLine and
	 * would fail on containers that lack it. The flag is true only when no remaining field is
	 * blank.
	 */
	override fun onTextChanged(s:CharSequence, start:Int, before:Int, count:Int) {
		ViewUtils.styleButton(
			view.viewBinding.run {
				thirdButton
			},

			view.wordViews.asSequence()
				.filter(HasAnswerFieldPredicate)   // <-- 先過濾
				.filter(BlankAnswerPredicate)      // <-- 再過濾
				.toList()
				.isEmpty()
		)
	}

	override fun afterTextChanged(s:Editable) {

	}
}
