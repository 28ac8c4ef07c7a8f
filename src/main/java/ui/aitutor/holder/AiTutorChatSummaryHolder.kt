/*
 * Holds one AI chat summary row, inflating its binding by reflection through the binding class's
 * static inflate(LayoutInflater, ViewGroup, boolean) with attachToParent false. Two areas of the
 * row report the current summaryData's historyId to separate callbacks, so the binder must set
 * summaryData before the row can be tapped.
 */
package ui.aitutor.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui2.throttleClicks
import app.base.CoreViewHolder
import org.garratra.mvvm.model.data.hero.history.course.MyCoursesAiSummaryData
import org.garratra.midalia.databinding.HolderHeroItemAiTutorChatSummaryBinding

class AiTutorChatSummaryHolder(val parentView: ViewGroup) :
    CoreViewHolder<HolderHeroItemAiTutorChatSummaryBinding>(
        HolderHeroItemAiTutorChatSummaryBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parentView.context), parentView, false) as HolderHeroItemAiTutorChatSummaryBinding
    ) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    var onHistoryClick: ((Int) -> Unit)? = null
    var onSummaryClick: ((Int) -> Unit)? = null
    var summaryData: MyCoursesAiSummaryData? = null

    init {
        // The safe call skips evaluating the argument when the callback is null. With a callback
        // set, a null summaryData or historyId throws NullPointerException at tap time.
        viewBinding.linearLayout1.throttleClicks { onHistoryClick?.invoke(summaryData?.historyId!!) }
        viewBinding.linearLayout2.throttleClicks { onSummaryClick?.invoke(summaryData?.historyId!!) }
    }

}
