package app.evranor

import app.adapter3.CoreRecyclerAdapter
import app.evranor.EvraNorImagesAdapter
import app.prefs.WatchCountPrefs
import org.garratra.mvvm.model.data.evranor.EvraNorData

class PronunciationClick(
    private val holder: EvraNorImagesAdapter,
    private val provider: EvraNorViewHolder
) :
    Function1<EvraNorData.Data.Item, Unit> {

    override fun invoke(p1: EvraNorData.Data.Item) {
        // Same 2500 offset as the video click: adapter position 2500 is logged as 0.
        val originPosition = provider.getAdapterPositionOf() - 2500

        CoreRecyclerAdapter.getCoreService().logWithDefaults(
            group = "page_watch",
            action = "click_daily_pick_pronunciation",
            target = p1.title
        )

        CoreRecyclerAdapter.getCoreService().recordWatch(
            originPosition, p1.targetId, "pronunciation"
        )

        // Five or more stored opens show the dialog; a missing key reads as 0, and this click
        // never increments it.
        if (holder.watchCountPrefs.preferences.getInt(WatchCountPrefs.WATCH_PRONUNCIATION_CHALLENGE_KEY, 0) >= 5) {
            holder.adapter.baseActivityComponent?.dialogSize?.showDialog()
        } else {
            holder.adapter.activityCenter.openPronunciationChallenge(
                holder.adapter.context, "daily_pick", p1.targetId, p1.title
            )
        }
    }
}
