/*
 * Switches the video screen between the playing view and the vocabulary list whenever the observed
 * State changes. Each branch sets the screen name on both the activity and its tracker, sets the
 * title text and size, and toggles which action-bar buttons and content panels are visible. Null
 * states are ignored, leaving the previous layout in place.
 */
package app.videolist

import android.util.TypedValue
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ui2.ContextUtils
import app.ui2.dpToPxInt
import app.ui2.setVisible
import org.garratra.mvvm.view.video.VideoUnlimitedActivity
import org.garratra.mvvm.view.video.VideoUnlimitedActivity.State
import org.garratra.midalia.R

class VideoUnlimitedStateObserver(val activity: VideoUnlimitedActivity) : Observer<State?> {
    override fun onChanged(state: State?) {
        if (state == null) {
            return
        }

        when (state) {
            State.LISTENING -> {
                // Falls back to page_video_play when the launching intent carries no screen name.
                val screenName = activity.intent.getStringExtra("intent_screen_name") ?: "page_video_play"
                activity.screenName = screenName

                activity.tracker.screenName = screenName

                activity.binding.textView.text = activity.videoData?.title
                activity.binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                // Null text-list data and an empty list both count as having no list, which hides
                // the text-list button.
                val hasTextList = !activity.textListData?.data.isNullOrEmpty()
                activity.binding.tvActionBarTextList.setVisible(activity.isPlayerVisible && hasTextList)
                // The caption report reminder shows only while the player is visible, caption mode
                // is off and the player is prepared.
                activity.binding.blCaptionReportReminding.setVisible(activity.isPlayerVisible && !activity.isCaptionMode && activity.player.isPrepared)

                val bl = activity.binding.blCaptionReportReminding.layoutParams as FrameLayout.LayoutParams
                // The reminder's right margin is 88 dp when a text list exists and 48 dp
                // otherwise. Top, left and bottom are always zero.
                if (hasTextList) {
                    bl.setMargins(
                        0,
                        0,
                        activity.baseContext.dpToPxInt(88),
                        0
                    )
                } else {
                    bl.setMargins(
                        0,
                        0,
                        activity.baseContext.dpToPxInt(48),
                        0
                    )
                }
                // Assigning the params back is what makes the view lay out again with the new
                // margin.
                activity.binding.blCaptionReportReminding.layoutParams = bl

                activity.binding.tvActionBarFilter.setVisible(false)
                activity.binding.tvActionBarReport.setVisible(activity.isPlayerVisible)
                // The share and question buttons show only while the player is hidden, the inverse
                // of the report button.
                activity.binding.tvActionBarShare.setVisible(!activity.isPlayerVisible)
                activity.binding.tvActionBarQuestion.setVisible(!activity.isPlayerVisible)
                activity.binding.clContent.setVisible(true)
                activity.binding.textListView.setVisible(false)
            }
            // The vocabulary list replaces the content panel. It uses a fixed screen name and a
            // larger 16 dp localized title, and shows only the filter button.
            State.VOCABULARY_LIST -> {
                activity.screenName = "page_vocabulary_list"

                activity.tracker.screenName = "page_vocabulary_list"

                activity.binding.textView.text =
                    ContextUtils.localizedResources.getString(R.string.phrases_label_vocabulary_list)
                activity.binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                activity.binding.tvActionBarTextList.setVisible(false)
                activity.binding.tvActionBarFilter.setVisible(true)
                activity.binding.tvActionBarReport.setVisible(false)
                activity.binding.blCaptionReportReminding.setVisible(false)
                activity.binding.clContent.setVisible(false)
                activity.binding.textListView.setVisible(true)
            }
        }

    }
}
