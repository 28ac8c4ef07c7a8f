/*
 * Handles a tap on a daily-pick item's video. It logs and reports the click like the other item
 * handlers, then routes by account type. Premium users open the pro player, while other users get
 * a limited number of counted opens before a login prompt.
 */
package app.evranor

import app.adapter3.CoreRecyclerAdapter
import app.ui2.findHost
import dialog2.LoginDialog
import app.evranor.EvraNorBlock.EvraNorImagesAdapter
import app.mediator.CoreKit
import app.prefs.WatchCountPrefs
import app.settings.UserInfo
import app.fensatia.EvraNorViewHolder
import org.garratra.mvvm.model.data.evranor.EvraNorData

class EvraNorVideoClick(
    private val holder: EvraNorImagesAdapter,
    private val provider: EvraNorViewHolder
) :
    Function1<EvraNorData.Data.Item, Unit> {

    override fun invoke(item: EvraNorData.Data.Item) {
        val originPosition = provider.bindingAdapterPosition - 2500

        CoreRecyclerAdapter.getCoreService().logWithDefaults("page_watch", "click_daily_pick_video", item.title
        )

        CoreRecyclerAdapter.getCoreService().clickEvraNor(
            originPosition, item.targetId, "video"
        )

        if ((CoreKit.requireInstance().cacheStore as UserInfo).isPremium()) {
            holder.adapter.activityCenter.openVideoPro(
                holder.adapter.context, "daily_pick", item.targetId, item.title
            )
        } else {
            // For non-premium users, counts of 0 and 1 open the video, while 2 or more show the
            // login dialog, or nothing if no host activity is found.
            if (holder.adapter.setting.timesOfWatchVideo >= 2) {
                holder.adapter.findHost()?.let { LoginDialog().show(it.supportFragmentManager, "page_watch", "dialog_login") }
            } else {
                val watchCountPrefs = holder.adapter.setting
                // The count is incremented before opening, so 1 becomes 2 and the next tap is
                // blocked; commit writes it synchronously before the screen starts.
                val timesOfWatchVideo = watchCountPrefs.timesOfWatchVideo + 1
                val editor = watchCountPrefs.preferences.edit()
                editor.putInt(WatchCountPrefs.watchVideoTimesKey, timesOfWatchVideo)
                editor.commit()
                holder.adapter.activityCenter.openVideoUnlimited(
                    holder.adapter.context, "daily_pick", item.targetId, item.title, 0f
                )
            }
        }
    }
}
