package org.garratra.mvvm.view.dialog.videopro

import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogSimpleStyleBinding
import org.garratra.mvvm.model.data.video.VideoData
import ui.base.BaseFragment

/** The end of the dictation test: on to the recording section, or back to the landing page. */
class VideoProDictationTestFinishDialog : BaseFragment<DialogSimpleStyleBinding>() {

    var onRequireDismiss: (() -> Unit)? = null
    var onRequireRecording: (() -> Unit)? = null
    var onRequireLanding: (() -> Unit)? = null

    /** Shows the end of the test of the video. */
    fun loadVideoData(videoData: VideoData) = show()

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun setupViews() {
        binding.tvTitle.setText(R.string.video_pro_dictation_finished)
        binding.tvActionPositive.setText(R.string.video_pro_go_recording)
        binding.tvActionNegative.setText(R.string.video_pro_back_landing)
        binding.tvActionPositive.throttleClicksDefault {
            dismissDialog()
            onRequireRecording?.invoke()
        }
        binding.tvActionNegative.throttleClicksDefault {
            dismissDialog()
            onRequireLanding?.invoke()
        }
    }

    override fun onDismiss() {
        onRequireDismiss?.invoke()
    }
}
