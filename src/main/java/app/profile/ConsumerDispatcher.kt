/*
 * Acts as one RxJava Consumer whose behavior is fixed by the kind chosen at construction, and
 * accept casts both the emitted value and the target to the types that kind expects. Most kinds
 * take the Disposable handed over on subscription and store it in the target's subscription field.
 * Kind 4 turns each emitted playback position into seek bar, remaining-time and time-text updates
 * on a recording player. Kind 9 counts emissions as watch time on a video list fragment. A kind
 * paired with the wrong value or target fails with ClassCastException.
 */
package app.profile

import io.reactivex.functions.Consumer
import app.challenge5.ChallengeDayStore
import app.diary.learningdays.DailyFinishedRecordsCache
import data.hobbies.HobbiesSource
import app.membership.FeedbackRequest
import app.review2.ReviewBookExtraInfoList
import app.shorts.SubscribedChannelHolder
import app.shorts2.ShortsVideoListFragment
import app.task2.VoidObservableTask
import app.util.TimeFormatter
import org.garratra.mvvm.view.hero.record.RecordingDialoguePlayer
import org.garratra.midalia.databinding.ViewRecordingDialoguePlayerBinding
import io.reactivex.disposables.Disposable

/**
 * kind selects the branch in accept and target is the object that branch acts on; the two must
 * agree, since every branch casts target without a check.
 */
class ConsumerDispatcher (
    private val kind: Int,
    private val target: Any
) : Consumer<Any?> {
    /**
     * Most kinds store the incoming Disposable as the target's subscription; kinds 4 and 9 receive a
     * number instead.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val subscription = value as Disposable
                (target as HeroUserProfileObserver).subscription = subscription
            }
            1 -> {
                val subscription = value as Disposable
                (target as AudioSourcePlayer).subscription = subscription
            }
            2 -> {
                val subscription = value as Disposable
                (target as LevelUpTypeToken).subscription = subscription
            }
            3 -> {
                val subscription = value as Disposable
                (target as HobbiesSource).subscription = subscription
            }
            4 -> {
                // The emitted number is read as a Long and then narrowed to Int for position.
                val it = (value as Number).toLong()
                val self = target as RecordingDialoguePlayer
                val binding = self.viewBinding as ViewRecordingDialoguePlayerBinding
                // Ignore playback updates while the user is dragging the seek bar
                if (!binding.seekBar.isPressed) {
                    val position = it.toInt()
                    val elapsed = (position - self.progressCount).toFloat()
                    // progressCount is updated only after elapsed is computed, so the next update
                    // measures its change from this position.
                    self.progressCount = position
                    val played = position.toFloat()
                    // Only the change since the last update is subtracted. For example, 7000
                    // minus (4000 - 3000) gives 6000.
                    self.remindDuration = self.remindDuration - elapsed
                    // The seek bar is scaled by the fraction played: with totalDuration 8000,
                    // position 2000 and max 100, currProgress is 0.25 and progress becomes 25.
                    val currProgress = played / self.totalDuration
                    binding.seekBar.progress = (binding.seekBar.max * currProgress).toInt()
                    binding.seekBar.invalidate()
                    binding.timeText.text = TimeFormatter.formatDuration(position)
                }
            }
            5 -> {
                val subscription = value as Disposable
                (target as ReviewBookExtraInfoList).subscription = subscription
            }
            6 -> {
                val subscription = value as Disposable
                (target as VoidObservableTask).subscription = subscription
            }
            7 -> {
                val subscription = value as Disposable
                (target as SubscribedChannelHolder).subscription = subscription
            }
            8 -> {
                val subscription = value as Disposable
                (target as FeedbackRequest).subscription = subscription
            }
            9 -> {
                (value as Number).toLong()
                val fragment = target as ShortsVideoListFragment
                // Only count watch time while the host activity is in the foreground
                if (fragment.getHostActivity()!!.isResumed) {
                    // Each emission adds exactly one, whatever number was emitted; a null host
                    // activity throws NullPointerException through the !! above.
                    fragment.watchDuration += 1L
                }
            }
            10 -> {
                val subscription = value as Disposable
                (target as DailyFinishedRecordsCache).subscription = subscription
            }
            else -> {
                // Every kind not matched above, including negative values and anything over 10,
                // lands here.
                val subscription = value as Disposable
                (target as ChallengeDayStore).subscription = subscription
            }
        }
    }
}
