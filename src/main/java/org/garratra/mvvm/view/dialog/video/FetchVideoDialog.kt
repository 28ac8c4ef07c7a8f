package org.garratra.mvvm.view.dialog.video

import androidx.fragment.app.FragmentManager
import app.activitycenter.Navigator
import app.mediator.CoreKit
import app.observer.VideoFetchDialog
import org.garratra.constant.videopro.section.QuizSection

/**
 * Fetches a video by its id (the app's fetch sheet shows meanwhile), then opens it on the Video
 * Pro screen at the section set.
 */
class FetchVideoDialog {

    private var fetchDialog: VideoFetchDialog? = null
    private var screenName: String = ""
    var section: QuizSection = QuizSection.Landing
        private set

    fun setup(fragmentManager: FragmentManager, screenName: String) {
        this.screenName = screenName
        fetchDialog = VideoFetchDialog().also { dialog ->
            dialog.suppressCallback = true
            dialog.attach(fragmentManager, screenName)
            dialog.captionSelectListener = { video, _, startAt, _ ->
                (CoreKit.requireInstance().navigator as Navigator).openVideoPro(
                    dialog.requireContext(), this.screenName, video.id, video.title, startAt, quizSection = section
                )
            }
        }
    }

    /** Runs when the fetch sheet closes (the video opened, or the fetch failed). */
    var onDismiss: (() -> Unit)?
        get() = fetchDialog?.onDismissCallback
        set(value) { fetchDialog?.onDismissCallback = value }

    fun setTargetSection(section: QuizSection) {
        this.section = section
    }

    fun fetchVideo(videoId: Int) {
        val dialog = fetchDialog ?: return
        dialog.setPendingSelection(videoId, null)
        dialog.show()
    }

    companion object {
        /** The video screen's call: fetches the video (the sheet shows its progress) and opens it. */
        @JvmStatic fun updateProgress(dialog: FetchVideoDialog, videoId: Int) = dialog.fetchVideo(videoId)
    }
}
