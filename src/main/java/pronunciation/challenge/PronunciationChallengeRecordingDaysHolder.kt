/*
 * Holds the list row that shows how many days the account has recorded. The binding is inflated
 * like the other challenge holders. Text appearances are set once at construction, so binding only
 * has to change the count text.
 */
package pronunciation.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import app.challenge2.KeyedObserverViewModel
import core2.BaseCoreComponent
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemPronunciationChallengeRecordingDaysBinding
import app.ui2.getLayoutInflater
import androidx.core.widget.TextViewCompat

// The binding is inflated through its static inflate(LayoutInflater, ViewGroup, boolean) method
class PronunciationChallengeRecordingDaysHolder(parent:ViewGroup,val viewModel:KeyedObserverViewModel) : BaseCoreComponent<HolderItemPronunciationChallengeRecordingDaysBinding>(
    HolderItemPronunciationChallengeRecordingDaysBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemPronunciationChallengeRecordingDaysBinding){

    init {
        // setTextAppearance applies the style's text attributes and overrides those given in the
        // layout.
        TextViewCompat.setTextAppearance(viewBinding.subtitleText, R.style.CustomTabBoldStyle_14sp_B1)
        TextViewCompat.setTextAppearance(viewBinding.titleText, R.style.H8)
    }
    /** The account's days with a recording (none stored yet: 0). */
    fun bindRecordingDays(info: org.garratra.mvvm.model.data.database.UserExtraInfo?) {
        // A null info falls back to INITIAL_VALUE and shows "0". A total of 12 shows "12".
        viewBinding.countText.text = (info?.totalRecordingDays ?: INITIAL_VALUE).toString()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
