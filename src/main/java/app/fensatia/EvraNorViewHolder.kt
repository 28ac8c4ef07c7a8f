/*
 * Holds the bound EvraNor item and three optional click handlers. EvraNorClickDispatcher reads
 * these fields at click time, so changes take effect on the next click.
 */
package app.fensatia

import core2.BaseCoreComponent
import org.garratra.mvvm.model.data.evranor.EvraNorData
import org.garratra.midalia.databinding.HolderItemEvraNorBinding

class EvraNorViewHolder(
    itemBinding: HolderItemEvraNorBinding
) : BaseCoreComponent<HolderItemEvraNorBinding>(itemBinding) {

    @JvmField
    var item: EvraNorData.Data.Item? = null

    @JvmField
    var onVideoClick: ((EvraNorData.Data.Item) -> Unit)? = null
    @JvmField
    var onPronunciationClick: ((EvraNorData.Data.Item) -> Unit)? = null
    @JvmField
    var onLinkClick: ((EvraNorData.Data.Item) -> Unit)? = null
}
