/*
 * Holds one text answer option. The given binding is cast, which throws ClassCastException for any
 * other binding type. option and onOptionClick are plain fields that callers fill in, and nothing
 * here wires a click. @JvmField lets Java code read them directly.
 */
package review.holder

import androidx.viewbinding.ViewBinding
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.review.ReviewQuestionData
import org.garratra.midalia.databinding.HolderItemTextReviewOptionBinding

class TextReviewOptionHolder(binding: ViewBinding) :
    BaseCoreComponent<HolderItemTextReviewOptionBinding>(binding as HolderItemTextReviewOptionBinding) {

    @JvmField var option: ReviewQuestionData.Data.ReviewQuestion.Option? = null

    @JvmField var onOptionClick: ((Int, ReviewQuestionData.Data.ReviewQuestion.Option) -> Unit)? = null


}
