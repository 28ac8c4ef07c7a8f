/*
 * Binds one page of a dialog from item: the positive button passes the page's button data to a
 * ButtonClickHandler built around actionListener. Each call to updateRemindingSeconds recomputes
 * the countdown text from the current clock. The caller sets item and actionListener before clicks
 * or updates matter. disposable holds one subscription at a time.
 */
package viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.CoreViewHolder
import io.reactivex.disposables.Disposable
import org.garratra.midalia.databinding.HolderItemDailyChallengeDialogBinding
import org.garratra.mvvm.model.data.hero.challenge.InformationDialogData
import org.garratra.mvvm.view.hero.course.ButtonClickHandler
import org.garratra.mvvm.view.hero.course.InformationDialogView

/** One page of the information dialog: its button goes through actionListener; a countdown ticks via disposable. */
class DailyChallengeDialogHolder(parent: ViewGroup) : CoreViewHolder<HolderItemDailyChallengeDialogBinding>(
    HolderItemDailyChallengeDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    var actionListener: InformationDialogView.ButtonListener? = null
    var item: InformationDialogData.Data? = null
    /**
     * Assigning a new subscription disposes the previous one first, so rebinding the holder leaves
     * at most one running; assigning null disposes the current one.
     */
    var disposable: Disposable? = null
        set(value) {
            field?.dispose()
            field = value
        }

    init {
        // The listener and item are read when the click happens, not when the holder is created,
        // so a click before actionListener is set does nothing.
        viewBinding.tvPositive.setOnClickListener { actionListener?.let { ButtonClickHandler(it).invoke(item?.button) } }
    }

    /** Shows the time left until the countdown's end (days, then hours:minutes:seconds). */
    fun updateRemindingSeconds() {
        val countdown = item?.countdown ?: return
        // startTime is in seconds, since it is compared with currentTimeMillis / 1000; a missing
        // startTime or durationDays counts as 0. E.g. startTime 1000 and 2 days give end = 1000 +
        // 172800 = 173800.
        val end = (countdown.startTime ?: 0L) + (countdown.durationDays ?: 0) * 60L * 60 * 24
        // Clamped at 0, so an elapsed countdown shows 0d 00:00:00 rather than negative parts. E.g.
        // left = 90061 formats as 1d 01:01:01.
        val left = (end - System.currentTimeMillis() / 1000).coerceAtLeast(0)
        viewBinding.tvRemindingSeconds.text = String.format("%dd %02d:%02d:%02d", left / 86400, left % 86400 / 3600, left % 3600 / 60, left % 60)
    }
}
