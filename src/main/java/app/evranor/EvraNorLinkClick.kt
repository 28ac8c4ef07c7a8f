package app.evranor

import app.adapter3.CoreRecyclerAdapter
import app.evranor.EvraNorImagesAdapter
import org.garratra.mvvm.model.data.evranor.EvraNorData

class LinkClick(
    private val holder: EvraNorImagesAdapter,
    private val provider: EvraNorViewHolder
) :
    Function1<EvraNorData.Data.Item, Unit> {

    override fun invoke(p1: EvraNorData.Data.Item) {
        val originPosition = provider.getAdapterPositionOf() - 2500

        CoreRecyclerAdapter.getCoreService().logWithDefaults(
            group = "page_watch",
            action = "click_daily_pick_link",
            target = p1.title
        )

        CoreRecyclerAdapter.getCoreService().recordWatch(
            originPosition, p1.targetId, "link"
        )

        // Links have no watch limit; a null openInApp defaults to opening in the app.
        holder.adapter.activityCenter.openWebPageOrFallback(
            holder.adapter.context,
            "daily_pick",
            p1.title,
            p1.targetUrl,
            true,
            p1.openInApp ?: true
        )
    }
}
