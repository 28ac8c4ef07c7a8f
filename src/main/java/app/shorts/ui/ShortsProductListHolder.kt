/*
 * Holds a product row's binding, its product and click callbacks, plus the countdown state that
 * CountdownTickListener advances and clears.
 */
package app.shorts.ui

import app.base.CoreViewHolder
import org.garratra.mvvm.model.data.shorts.ShortsProductListData
import org.garratra.midalia.databinding.HolderItemShortsProductListBinding

class ShortsProductListHolder(
    viewBinding: HolderItemShortsProductListBinding
) : CoreViewHolder<HolderItemShortsProductListBinding>(viewBinding) {
    var startTime: Long? = null

    var product: ShortsProductListData.Data? = null

    var onProductClick: ((ShortsProductListData.Data) -> Unit)? = null

    var onDetailClick: ((ShortsProductListData.Data) -> Unit)? = null

    /**
     * Seconds counted so far; reset to 0 when no time remains.
     */
    var elapsedSeconds: Long = 0L

    var countdownJob: io.reactivex.disposables.Disposable? = null
}
