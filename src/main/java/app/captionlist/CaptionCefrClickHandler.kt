/*
 * Handles a CEFR level click by passing the level and the host's screen name to the fragment's
 * CEFR dialog, doing nothing if either is absent.
 */
package app.captionlist

import app.video.ui.VideoHolder
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

class CaptionCefrClickHandler(
  private val holder: VideoHolder,
  private val host: CaptionAdapterHost,
) : (CoreCefr) -> Unit {
  override fun invoke(cefrLevel: CoreCefr) {
    holder.fragmentContext?.cefrDialog?.apply {
      setCefrLevel(this@CaptionCefrClickHandler.host.screenName, cefrLevel)
    }
  }
}
