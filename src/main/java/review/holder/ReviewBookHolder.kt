/*
 * Shows one review list entry. The binding is inflated through reflection and three click targets
 * are wired to listeners that read item, clickable and the callbacks at click time. The caller
 * must assign these for taps to do anything. Fixed localized texts are set once at construction,
 * and the clickable setter restyles the start control.
 */
package review.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui2.ContextUtils
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.review.ReviewListData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemReviewBookBinding
import androidx.core.content.ContextCompat

class ReviewBookHolder(
    parent: ViewGroup,
    val sourceTag: String?
) : BaseCoreComponent<HolderItemReviewBookBinding>(
    // The binding is inflated reflectively through its generated static inflate method
    HolderItemReviewBookBinding::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemReviewBookBinding
) {

    var onItemClick: ((Int?, String?) -> Unit)? = null
    /**
     * The first argument is true when a review may start and false when a non-Pro user has no
     * reviews left.
     */
    var onReviewClick: ((Boolean, Int?, String?, Int?) -> Unit)? = null
    var item: ReviewListData.Data.Item? = null
    /**
     * It starts false, so start taps are ignored until a caller sets it. The setter restyles on
     * every assignment, even when the value is unchanged.
     */
    var clickable: Boolean = false
        set(value) {
            field = value
            val viewBinding: HolderItemReviewBookBinding = this.viewBinding
            val drawableDefault = ContextCompat.getDrawable(
                itemView.context,
                if (value) R.drawable.gradient_gray_8dp_shape else R.drawable.bg_gradient_gray_8dp_shape
            )
            viewBinding.llGoIxreLia.background = drawableDefault
            // 0xFF7E3AAF is an opaque ARGB colour that does not fit a signed Int literal, so it is
            // a Long and needs toInt.
            viewBinding.timeText.setTextColor(if (value) 0xFF7E3AAF.toInt() else Color.WHITE)
            viewBinding.tvIconLock.setTextColor(if (value) 0xFF7E3AAF.toInt() else Color.WHITE)
        }

    init {
        // Tapping the card forwards to contentLayout, so both areas reach ReviewBookClickListener.
        viewBinding.cvRoot.throttleClicksDefault { viewBinding.contentLayout.performClick() }
        viewBinding.contentLayout.throttleClicksDefault(action = ReviewBookClickListener(this))
        viewBinding.llGoIxreLia.throttleClicksDefault(action = IxreLiaClickListener(this))

        with(viewBinding) {
            labelText.text = ContextUtils.getLocalizedResources().getString(R.string.flashcards_section_caption)
            statusText.text = ContextUtils.getLocalizedResources().getString(R.string.flashcards_section_paused)
            countText.text = ContextUtils.getLocalizedResources().getString(R.string.flashcards_section_times)
            titleText.text = ContextUtils.getLocalizedResources().getString(R.string.review_text)
            authorText.text = ContextUtils.getLocalizedResources().getString(R.string.flashcards_section_pro_description)
        }
    }

}
