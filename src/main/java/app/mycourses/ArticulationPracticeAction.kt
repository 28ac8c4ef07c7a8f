/*
 * Runs as a callable that opens a video popup for one articulation practice clip, first restyling
 * the player view held in the binding and then playing the clip from the caption start to that
 * start plus the caption duration.
 */
package app.mycourses

import org.garratra.mvvm.model.data.hero.history.course.MyCoursesSpeakingsData
import org.garratra.midalia.databinding.ViewMyCoursesSpeakingsArticulationPracticeBinding

class ArticulationPracticeAction constructor(
    val practice: MyCoursesSpeakingsData.Data.ArticulationPractice,
    val binding: ViewMyCoursesSpeakingsArticulationPracticeBinding,
    val fragment: MyCoursesSpeakingsFragment
) : () -> Unit {
    override fun invoke() {
        // Returns without effect when the caption, its start, its duration or the YouTube id is
        // missing. For example, startAt 12 and duration 5 give endAt 17.
        val startAt = practice.caption?.startAt ?: return
        val endAt = startAt + (practice.caption?.duration ?: return)

        val youtubeId = practice.videoInfo.youtubeId ?: return
        val title = practice.videoInfo.title

        binding.commentLokiPlayerView.applyStyle(20f, 0xFF7E3AAF.toInt(), 0xFF7E3AAF.toInt())

        fragment.coreComponent.openVideoPopup(fragment.hostActivity!!, youtubeId, title, startAt, endAt)
    }
}
