/*
 * Shows a localized HTML tooltip row and forwards taps on its embedded link to the owner.
 * Instances come from create, which inflates the binding into the parent without attaching it. The
 * owner then sets onLinkClick and calls bindDescription to fill in the text.
 */
package app.video.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui2.ContextUtils
import app.ui2.fromHtml
import app.ui2.getLayoutInflater
import com.midalia.core.extensions.setLinkClickListener
import com.midalia.core.extensions.stripLinkUnderline
import core2.BaseCoreComponent
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemVideoSearchTextTooltipBinding

class VideoSearchTooltipViewHolder(viewBinding: ViewBinding) :
    BaseCoreComponent<HolderItemVideoSearchTextTooltipBinding>(viewBinding as HolderItemVideoSearchTextTooltipBinding) {

    companion object {
        const val ITEM_TYPE = 0

        // Inflated through the binding's generated static inflate(LayoutInflater, ViewGroup, boolean)
        fun create(parent: ViewGroup) =
            VideoSearchTooltipViewHolder(
                HolderItemVideoSearchTextTooltipBinding::class.java
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemVideoSearchTextTooltipBinding
            )
    }

    /**
     * Read at click time, so it may be set before or after bindDescription, and while it is null,
     * link taps do nothing.
     */
    var onLinkClick: (() -> Unit)? = null

    fun bindDescription() {
        // The string resource is parsed as HTML, and the links it holds are shown without
        // underlines.
        viewBinding.tooltipText.stripLinkUnderline(
            ContextUtils.getLocalizedResources().getString(R.string.video_tooltip_desc_text).fromHtml()
        )

        viewBinding.tooltipText.setLinkClickListener {
            onLinkClick?.invoke()
        }
    }
}
