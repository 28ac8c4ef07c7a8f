/*
 * Shows one caption excerpt as a tappable row, inflated into the given parent without attaching to
 * it. The owner assigns captionDetail and onItemClick after creation, and a tap hands the
 * currently bound excerpt to onItemClick.
 */
package app.video.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.textinput.TextInputViewModel
import app.ui2.getLayoutInflater
import app.ui2.throttleClicksDefault
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.video.CaptionDetailExtraInfoListData
import org.garratra.midalia.databinding.HolderItemVideoKeywordBinding

class VideoKeywordViewHolder(
    parent: ViewGroup,
    val viewModel: TextInputViewModel
) : BaseCoreComponent<HolderItemVideoKeywordBinding>(
    // Inflated through the binding's generated static inflate(LayoutInflater, ViewGroup, boolean)
    HolderItemVideoKeywordBinding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemVideoKeywordBinding
) {

    companion object {
        const val ITEM_TYPE = 0
    }

    var captionDetail: CaptionDetailExtraInfoListData.Data? = null
    var onItemClick: ((excerpt: CaptionDetailExtraInfoListData.Data) -> Unit)? = null

    init {
        // Both fields are read when the tap happens, so a null captionDetail or a null callback
        // makes the tap do nothing.
        viewBinding.container.throttleClicksDefault {
            captionDetail?.let {
                onItemClick?.invoke(it)
            }
        }
    }
}
