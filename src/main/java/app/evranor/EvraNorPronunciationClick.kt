/*
 * Handles a tap on a daily-pick item's pronunciation button. It logs and reports the click like
 * the other item handlers, then either opens the pronunciation challenge or asks the user to log
 * in, depending on a stored challenge count.
 */
package app.evranor

import app.adapter3.CoreRecyclerAdapter
import app.ui2.findHost
import dialog2.LoginDialog
import app.evranor.EvraNorBlock.EvraNorImagesAdapter
import app.prefs.WatchCountPrefs
import app.fensatia.EvraNorViewHolder
import org.garratra.mvvm.model.data.evranor.EvraNorData

class EvraNorPronunciationClick(
    private val holder: EvraNorImagesAdapter,
    private val provider: EvraNorViewHolder
) :
    Function1<EvraNorData.Data.Item, Unit> {

    override fun invoke(item: EvraNorData.Data.Item) {
        val originPosition = provider.bindingAdapterPosition - 2500

        CoreRecyclerAdapter.getCoreService().logWithDefaults("page_watch", "click_daily_pick_pronunciation", item.title
        )

        CoreRecyclerAdapter.getCoreService().clickEvraNor(
            originPosition, item.targetId, "pronunciation"
        )

        // The count defaults to 0 when unset and is only read here, never incremented. At 5 or
        // more the login dialog shows instead, and nothing opens if no host activity is found.
        if (holder.adapter.setting.preferences.getInt(WatchCountPrefs.watchPronunciationChallengeKey, 0) >= 5) {
            holder.adapter.findHost()?.let { LoginDialog().show(it.supportFragmentManager, "page_watch", "dialog_login") }
        } else {
            holder.adapter.activityCenter.openPronunciationChallenge(
                holder.adapter.context, "daily_pick", item.targetId, item.title
            )
        }
    }
}
