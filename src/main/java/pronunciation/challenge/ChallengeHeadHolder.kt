/*
 * Holder for the head row of the pronunciation challenge list. It keeps the bound challenge and
 * reports taps anywhere on the row to onChallengeClick. ChallengeInfoBinder fills its counters.
 */
package pronunciation.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.challenge2.KeyedObserverViewModel
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import org.garratra.midalia.databinding.HolderItemPronunciationChallengeHeadBinding
import java.text.SimpleDateFormat

class ChallengeHeadHolder(parent: ViewGroup, val viewModel: KeyedObserverViewModel)
    : BaseCoreComponent<HolderItemPronunciationChallengeHeadBinding>(
        HolderItemPronunciationChallengeHeadBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemPronunciationChallengeHeadBinding
) {
    companion object {
        /**
         * A month/day pattern such as "03/07", shared by every instance through the companion.
         */
        val DATE_FORMAT = SimpleDateFormat("MM/dd")
    }

    var challenge: PronunciationChallengeListData.Challenge? = null
    var onChallengeClick: ((PronunciationChallengeListData.Challenge) -> Unit)? = null

    init {
        viewBinding.rootLayout.throttleClicksDefault {
            // A tap before a challenge is assigned does nothing.
            challenge?.let {
                onChallengeClick?.invoke(it)
            }
        }
    }
}
