package org.garratra.mvvm.view.dialog.videopro

import app.ui2.throttleClicksDefault
import org.garratra.midalia.R
import org.garratra.midalia.databinding.DialogSimpleStyleBinding
import org.garratra.mvvm.model.data.video.VideoData
import ui.base.BaseFragment

/** The end of the editor's-choice section: on to the dictation test, or back to the landing page. */
class VideoProEditorChoiceFinishDialog : BaseFragment<DialogSimpleStyleBinding>() {

    var onShow: (() -> Unit)? = null
    var onDictationTest: (() -> Unit)? = null
    var onLanding: (() -> Unit)? = null
    private var completed = false

    /** completed: the section was finished before, so it earns nothing again. */
    fun show(videoData: VideoData, completed: Boolean) {
        this.completed = completed
        show()
    }

    /** The test screen's name: the checked video, shown as a first finish. */
    fun setVideoData(videoData: VideoData) = show(videoData, false)

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun setupViews() {
        binding.tvTitle.setText(if (completed) R.string.video_pro_editor_finished_again else R.string.video_pro_editor_finished)
        binding.tvActionPositive.setText(R.string.video_pro_go_dictation)
        binding.tvActionNegative.setText(R.string.video_pro_back_landing)
        binding.tvActionPositive.throttleClicksDefault {
            dismissDialog()
            onDictationTest?.invoke()
        }
        binding.tvActionNegative.throttleClicksDefault {
            dismissDialog()
            onLanding?.invoke()
        }
    }

    override fun onShow() {
        onShow?.invoke()
    }
}
