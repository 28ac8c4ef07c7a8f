/*
 * Holder for a history challenge row; it takes an already inflated binding and adds nothing to
 * BaseCoreComponent.
 */
package pronunciation.challenge

import androidx.viewbinding.ViewBinding
import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemPronunciationChallengeHistoryChallengeBinding

class ChallengeHistoryHolder(binding: HolderItemPronunciationChallengeHistoryChallengeBinding)
	: BaseCoreComponent<HolderItemPronunciationChallengeHistoryChallengeBinding>(binding) {


}
