/*
 * Row holder for one related tag: the adapter sets tag when binding and onTagClick when creating,
 * and the click action reads both.
 */
package search.tags

import androidx.viewbinding.ViewBinding
import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.search.SearchRelatedTagData
import org.garratra.midalia.databinding.HolderItemRelatedTagEntityBinding

class RelatedTagViewHolder(
    binding: ViewBinding
) : BaseCoreComponent<HolderItemRelatedTagEntityBinding>(binding as HolderItemRelatedTagEntityBinding) {

    var tag: SearchRelatedTagData.Data.Tag? = null

    var onTagClick: ((String) -> Unit)? = null

}
