/*
 * Pushes each new caption size straight into the activity's caption adapter.
 */
package org.garratra.mvvm.view.video

class CaptionSizeListener(private val activity: VideoActivity) : (Float) -> Unit {

    override fun invoke(it: Float) {
        activity.videoCaptionAdapter.setCaptionSize(it)
    }
}
