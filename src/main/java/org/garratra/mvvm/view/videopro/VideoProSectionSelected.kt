/*
 * Forwards a selected VideoSection to the activity's view model as the new play mode; kinds 0 and
 * 1 make the identical call, and activity must be a VideoProActivity.
 */
package org.garratra.mvvm.view.videopro

import app.video.VideoSection

// Passes the chosen section mode on to the view model.
class VideoProSectionSelected(
    private val kind: Int,
    private val activity: Any
) : (VideoSection) -> Unit {

    override fun invoke(it: VideoSection) {

        when (kind) {
            0 -> {
                (activity as VideoProActivity).viewModel.setPlayMode(it)
            }

            1 -> {
                (activity as VideoProActivity).viewModel.setPlayMode(it)
            }

            else -> throw NullPointerException()
        }

    }

}
