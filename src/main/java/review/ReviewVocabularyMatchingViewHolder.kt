/*
 * A view holder for a vocabulary matching review item that holds only state: the bound data and an
 * onItemClick callback taking an Int and that data. Both start as null, and nothing in this class
 * sets or calls them.
 */
package review

import androidx.viewbinding.ViewBinding
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.hero.course.review.ReviewVocabularyMatchingData
import org.garratra.midalia.databinding.HolderItemReviewVocabularyMatchingBinding

class ReviewVocabularyMatchingViewHolder(viewBinding: HolderItemReviewVocabularyMatchingBinding) : BaseCoreComponent<HolderItemReviewVocabularyMatchingBinding>(viewBinding) {
  /**
   * data: [ReviewVocabularyMatchingData].
   */
  var data: ReviewVocabularyMatchingData? = null

  /**
   * on cell clicked.
   */
  var onItemClick: ((Int, ReviewVocabularyMatchingData) -> Unit)? = null
}
