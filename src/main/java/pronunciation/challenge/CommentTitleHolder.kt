/*
 * Holder for the title row of the comment list; it takes an inflated binding and adds no behavior.
 */
package pronunciation.challenge

import androidx.viewbinding.ViewBinding
import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemPronunciationChallengeCommentTitleBinding

class CommentTitleHolder(binding: HolderItemPronunciationChallengeCommentTitleBinding) : BaseCoreComponent<HolderItemPronunciationChallengeCommentTitleBinding>(binding) {

}
