/*
 * Row holder for a search keyword that carries the keyword text and a click callback receiving it,
 * both set by callers.
 */
package search.tags

import androidx.viewbinding.ViewBinding
import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemSearchVideoKeywordBinding

class SearchKeywordViewHolder(
    binding: ViewBinding
) : BaseCoreComponent<HolderItemSearchVideoKeywordBinding>(binding as HolderItemSearchVideoKeywordBinding) {

    var onKeywordClick: ((String) -> Unit)? = null

    var keyword: String? = null

}
