/*
 * Binds one keyword row. The inflated binding goes to the base component, and each of the two
 * click areas forwards the currently bound text data to whichever callback is set. showLearned
 * switches the status label between two strings and two colours.
 */
package app.caption

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault
import app.base.ExtraInfoViewModel
import org.garratra.midalia.R
import com.midalia.core.mvvm.model.data.text.CoreTextData
import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemKeyWordOfVideoLearningBinding

class KeyWordViewHolder(
    parent: ViewGroup,
    val viewModel: ExtraInfoViewModel
) : BaseCoreComponent<HolderItemKeyWordOfVideoLearningBinding>(inflateBinding(parent)) {

    /**
     * Must be assigned before clicks do anything; while it is null, both click handlers return
     * without calling a callback.
     */
    var textData: CoreTextData? = null
    var onSaveClick: ((CoreTextData) -> Unit)? = null
    var onRootClick: ((CoreTextData) -> Unit)? = null

    init {
        // The data is read when the click fires, not when the listener is set, so reassigning
        // textData later changes what each later click sends.
        viewBinding.tvIconSave.throttleClicksDefault {
            textData?.also { onSaveClick?.invoke(it) }
        }
        viewBinding.clRoot.throttleClicksDefault {
            textData?.also { onRootClick?.invoke(it) }
        }
    }

    /** Whether the word is learned (saved): the label's text and colour follow it. */
    fun showLearned(isSaved: Boolean) {
        // Each state gets one fixed colour int, passed straight to setTextColor, and the matching
        // string resource below.
        viewBinding.learnedStatusText.setTextColor(if (isSaved) -1224875 else -8882056)
        viewBinding.learnedStatusText.text = itemView.context.getString(if (isSaved) R.string.common_learned else R.string.common_not_yet_learned)
    }

    /**
     * inflateBinding invokes the binding's static inflate(LayoutInflater, ViewGroup, boolean) with
     * a null receiver and attachToParent false, so the row is not attached to parent during
     * inflation.
     */
    companion object {

        @JvmField
        val DEFAULT_POSITION = 0

        // 以反射呼叫 ViewBinding 的 inflate，供父類別建構子使用
        private fun inflateBinding(parent: ViewGroup): HolderItemKeyWordOfVideoLearningBinding =
            HolderItemKeyWordOfVideoLearningBinding::class.java
                .getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                .invoke(null, parent.getLayoutInflater(), parent, false)
                    as HolderItemKeyWordOfVideoLearningBinding
    }
}
