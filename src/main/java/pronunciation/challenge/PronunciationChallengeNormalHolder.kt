/*
 * Holds one list row for a normal pronunciation challenge. The binding is created with
 * attachToParent set to false, and clicks on the root layout report the currently bound challenge.
 * ChallengeInfoBinder2 fills the row's counters.
 */
package pronunciation.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.challenge2.KeyedObserverViewModel
import core2.BaseCoreComponent
import java.text.SimpleDateFormat
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import org.garratra.midalia.databinding.HolderItemPronunciationChallengeNormalBinding
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault

// The binding is inflated through its static inflate(LayoutInflater, ViewGroup, boolean) method
class PronunciationChallengeNormalHolder(parent:ViewGroup,val viewModel:KeyedObserverViewModel) : BaseCoreComponent<HolderItemPronunciationChallengeNormalBinding>(
    HolderItemPronunciationChallengeNormalBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemPronunciationChallengeNormalBinding){
    /**
     * This stays null until a challenge is assigned. Clicks made while it is null are dropped.
     */
    var challenge:PronunciationChallengeListData.Challenge? = null
    var onChallengeClickListener:((PronunciationChallengeListData.Challenge) -> Unit)? = null

    init {
        viewBinding.rootLayout.throttleClicksDefault{
            challenge?.let {
                onChallengeClickListener?.invoke(it)
            }
        }
    }
    companion object {
        /**
         * One formatter, shared by all holders, that uses the default locale. For example, March 7
         * formats as "03/07". SimpleDateFormat keeps mutable state, so use it from one thread.
         */
        val DATE_FORMAT = SimpleDateFormat("MM/dd")
    }
}
