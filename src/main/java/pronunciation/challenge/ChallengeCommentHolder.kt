/*
 * Item holder for the record row of a pronunciation challenge comment list. It inflates its own
 * binding and exposes three nullable click listeners that the handler classes in this package
 * call. Record button taps reach actionListener through a throttled click.
 */
package pronunciation.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.challenge2.ChallengeViewModel
import app.ui2.getLayoutInflater
import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemPronunciationChallengeCommentRecordBinding

class ChallengeCommentHolder(
        val screenName: String?,
        parent: ViewGroup,
        val viewModel: ChallengeViewModel
) : BaseCoreComponent<HolderItemPronunciationChallengeCommentRecordBinding>(
        HolderItemPronunciationChallengeCommentRecordBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemPronunciationChallengeCommentRecordBinding
) {
    var actionListener: (() -> Unit)? = null
    var upgradeListener: (() -> Unit)? = null
    var analyzeGuideListener: (() -> Unit)? = null

    // The binding and the listeners under the names the comment adapter uses.
    var onRecordClick by ::actionListener
    var onUpgradeClick by ::upgradeListener
    var onAnalyzeClick by ::analyzeGuideListener

    fun getActivity() = getBoundItem()

    /** The upgrade button shows only to those without the pro membership. */
    fun updateProState() = binding.btnBuyPro.setVisible(!userInfo.isPremium())

    init {
        viewBinding.recordButton.throttleClicksDefault {
            actionListener?.invoke()
        }
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
