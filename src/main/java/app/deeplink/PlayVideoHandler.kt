/*
 * Opens a linked video in one of three ways. The page map's section and linkSource values and the
 * login state decide which Navigator call runs. Caption recording needs both the
 * "captionRecording" section and a caption index. Otherwise the video opens in the Pro player for
 * logged-in users or in the unlimited player for others, with the same video fields.
 */
package app.deeplink

import app.activitycenter.Navigator
import app.base.CoreApplication
import app.video.VideoSection
import com.midalia.core.mvvm.model.data.video.CoreVideoData
import app.di.AppComponent

class PlayVideoHandler(private val navigator: Navigator,
                       private val context: CoreApplication,
                       private val session: AppComponent
) : (String, HashMap<String, String>?, CoreVideoData.Data, Int, Int?, Float, Boolean) -> Unit {

    override fun invoke(
        fromScreenName: String,
        page: HashMap<String, String>?,
        video: CoreVideoData.Data,
        lessonTime: Int,
        captionIndex: Int?,
        startTime: Float,
        preLoadOnly: Boolean
    ) {
        page.toString()
        video.toString()

        // A missing linkSource becomes "", so the source is just fromScreenName. Otherwise the two
        // are joined with no separator, e.g. "daily_pick" + "push" gives "daily_pickpush".
        val linkSource = page?.get("linkSource") ?: ""
        val section = page?.get("section")
        // A "captionRecording" section with a null captionIndex falls through to normal playback
        // and gets VideoSection.Play.
        if (section == "captionRecording" && captionIndex != null) {
            navigator.openCaptionRecording(context, lessonTime, captionIndex)
        } else {
            // A missing section, a null page map or any unknown value all map to Play.
            val videoSection: VideoSection = when(section) {
                "play" -> VideoSection.Play
                "learning" -> VideoSection.Learning
                else -> VideoSection.Play
            }
            // Only the logged-in path sets autoPlay, and both paths start at startTime.
            if (session.accountManager.isLoggedIn()) {
                navigator.openVideoPro(
                    context,
                    fromScreenName + linkSource,
                    videoId = video.id,
                    title = video.title,
                    startAt = startTime,
                    autoPlay = true,
                    section = videoSection,
                    cefrLevel = video.CEFRLevelTag,
                    accent = video.accent,
                    duration = video.duration,
                    captioned = video.captioned
                )
            } else {
                navigator.openVideoUnlimited(
                    context,
                    fromScreenName + linkSource,
                    videoId = video.id,
                    title = video.title,
                    startAt = startTime,
                    section = videoSection,
                    cefrLevel = video.CEFRLevelTag,
                    accent = video.accent,
                    duration = video.duration,
                    captioned = video.captioned
                )
            }
        }
    }
}
