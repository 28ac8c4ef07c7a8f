/*
 * Logs a save click for a video, recording the inverse of its current saved state as the flag. The
 * detailed clickSaveVideo event is sent only when the repository reports the video as not yet
 * saved.
 */
package app.captionlist

import app.video.ui.VideoHolder
import org.garratra.mvvm.model.data.video.VideoListData

class CaptionSaveClickHandler(
  private val holder: VideoHolder,
  private val host: CaptionAdapterHost,
) : (VideoListData.Video) -> Unit {
  override fun invoke(video: VideoListData.Video) {
    val hasSaved = host.repository.isSaved(video.id)
    holder.analyticsCenter.logWithDefaults(
      host.screenName,
      "click_save",
      (!hasSaved).toString(),
    )
    if (!hasSaved) {
      holder.analyticsCenter.clickSaveVideo(
        host.screenName,
        host.pageName,
        video.id,
        video.CEFRLevel?.value,
        video.accent,
        video.duration,
        video.captioned,
      )
    }
  }
}
