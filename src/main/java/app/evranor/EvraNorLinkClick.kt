/*
 * Handles a tap on a daily-pick item's link. It logs the click event and reports the click with
 * its shifted position, then opens the item's URL through the adapter's navigator.
 */
package app.evranor

import app.adapter3.CoreRecyclerAdapter
import app.ui2.findHost
import dialog2.LoginDialog
import app.evranor.EvraNorBlock.EvraNorImagesAdapter
import app.fensatia.EvraNorViewHolder
import org.garratra.mvvm.model.data.evranor.EvraNorData

class EvraNorLinkClick(
    private val holder: EvraNorImagesAdapter,
    private val provider: EvraNorViewHolder
) :
    Function1<EvraNorData.Data.Item, Unit> {

    override fun invoke(item: EvraNorData.Data.Item) {
        // The binding position is offset by 2500 before reporting; for example, position 2503 is
        // sent as 3.
        val originPosition = provider.bindingAdapterPosition - 2500

        CoreRecyclerAdapter.getCoreService().logWithDefaults("page_watch", "click_daily_pick_link", item.title
        )

        CoreRecyclerAdapter.getCoreService().clickEvraNor(
            originPosition, item.targetId, "link"
        )

        // A null openInApp falls back to true, so the page opens in the app unless the item says
        // otherwise.
        holder.adapter.activityCenter.openWebPageOrFallback(
            holder.adapter.context,
            "daily_pick",
            item.title,
            item.targetUrl,
            true,
            item.openInApp ?: true
        )
    }
}
