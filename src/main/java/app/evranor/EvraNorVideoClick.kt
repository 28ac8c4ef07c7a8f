package app.evranor

import app.adapter3.CoreRecyclerAdapter
import app.evranor.EvraNorImagesAdapter
import app.mediator.CoreKit
import app.prefs.WatchCountPrefs
import app.settings.UserInfo
import org.garratra.mvvm.model.data.evranor.EvraNorData

class VideoClick(
    private val holder: EvraNorImagesAdapter,
    private val provider: EvraNorViewHolder
) :
    Function1<EvraNorData.Data.Item, Unit> {

    override fun invoke(p1: EvraNorData.Data.Item) {
        // Subtracting 2500 from the adapter position gives the logged index, e.g. 2503 becomes 3.
        val originPosition = provider.getAdapterPositionOf() - 2500

        CoreRecyclerAdapter.getCoreService().logWithDefaults(
            group = "page_watch",
            action = "click_daily_pick_video",
            target = p1.title
        )

        CoreRecyclerAdapter.getCoreService().recordWatch(
            originPosition, p1.targetId, "video"
        )

        // Premium users skip the limit and never increment the counter.
        if ((CoreKit.instance.settings as UserInfo).isPremium) {
            holder.adapter.activityCenter.openVideoPro(
                holder.adapter.context, "daily_pick", p1.targetId, p1.title
            )
        } else {
            // Non-premium users get two free plays: counts 0 and 1 open the video, 2 shows the
            // dialog.
            if (holder.watchCountPrefs.timesOfWatchVideo >= 2) {
                holder.adapter.baseActivityComponent?.dialogSize?.showDialog()
            } else {
                val watchCountPrefs = holder.watchCountPrefs
                // commit writes synchronously before the video opens, so a quick second click sees
                // the new count.
                val timesOfWatchVideo = watchCountPrefs.timesOfWatchVideo + 1
                val editor = watchCountPrefs.preferences.edit()
                editor.putInt(WatchCountPrefs.watchVideoTimesKey, timesOfWatchVideo)
                editor.commit()
                holder.adapter.activityCenter.openVideoUnlimited(
                    holder.adapter.context, "daily_pick", p1.targetId, p1.title, 0f
                )
            }
        }
    }
}
