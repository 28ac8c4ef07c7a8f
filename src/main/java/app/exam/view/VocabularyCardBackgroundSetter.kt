/*
 * Function object that takes a done flag and sets the background of the binding's
 * constraintLayout3. It uses the grad drawable when done and the hex drawable otherwise, both
 * loaded with the view's application context.
 */
package app.exam.view

import androidx.core.content.ContextCompat
import org.garratra.mvvm.view.exam.VocabularyCardView
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ViewSentenceWithPlayerBinding

class VocabularyCardBackgroundSetter(
    private val binding: ViewSentenceWithPlayerBinding,
    private val view: VocabularyCardView
) : (Boolean) -> Unit {
    override fun invoke(isDone: Boolean) {
        binding.constraintLayout3.background =
            if (isDone)
                ContextCompat.getDrawable(
                    view.application,
                    R.drawable.grad_darkblue_softblue
                )
            else
                ContextCompat.getDrawable(
                    view.application,
                    R.drawable.hex_darkblue_softblue
                )
    }
}
