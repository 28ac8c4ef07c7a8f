package org.garratra.mvvm.view.dialog.record

import app.ui2.setVisible
import app.ui2.throttleClicksDefault
import org.garratra.midalia.databinding.DialogSimpleStyleBinding
import ui.base.BaseFragment

/**
 * The speaking section's questions (the app's simple dialog layout): its title and message, the
 * positive choice's onConfirm, the negative choice's onCancel, onDismiss once it closes.
 */
abstract class RecordChoiceDialog(
    private val titleRes: Int, private val messageRes: Int?, private val positiveRes: Int, private val negativeRes: Int?
) : BaseFragment<DialogSimpleStyleBinding>() {

    var onCancel: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    override fun setupViews() {
        binding.tvTitle.setText(titleRes)
        messageRes?.let { binding.textView3.setText(it) } ?: binding.textView3.setVisible(false)
        binding.tvActionPositive.setText(positiveRes)
        negativeRes?.let { binding.tvActionNegative.setText(it) } ?: binding.tvActionNegative.setVisible(false)
        binding.tvActionPositive.throttleClicksDefault {
            dismissDialog()
            onConfirm?.invoke()
        }
        binding.tvActionNegative.throttleClicksDefault { onCancel?.invoke() ?: dismissDialog() }
    }

    override fun onDismiss() {
        onDismiss?.invoke()
    }
}

/** What the recording analysis gives, and the plan that gives it. */
class RecordingAnalysisInstructionDialog :
    RecordChoiceDialog(org.garratra.midalia.R.string.video_pro_analysis_title, org.garratra.midalia.R.string.video_pro_analysis_message, org.garratra.midalia.R.string.video_pro_upgrade, org.garratra.midalia.R.string.video_pro_back_landing)

/** No analyses left: the plan that gives more. */
class RecordingAnalysisNoTrialDialog :
    RecordChoiceDialog(org.garratra.midalia.R.string.video_pro_no_trial_title, null, org.garratra.midalia.R.string.video_pro_upgrade, org.garratra.midalia.R.string.video_pro_back_landing)

/** The last line recorded: on to the first line again, or stay. */
class VideoProRecordingFinishDialog :
    RecordChoiceDialog(org.garratra.midalia.R.string.video_pro_recording_finished, null, android.R.string.ok, android.R.string.cancel)

/** How the speaking section works. */
class VideoProGuideRecordDialog :
    RecordChoiceDialog(org.garratra.midalia.R.string.video_pro_guide_record, null, android.R.string.ok, null) {
    var onClose: (() -> Unit)?
        get() = onCancel
        set(value) { onCancel = value }
}

/** How to read the analysis of each syllable; its choice opens the analysis. */
class RecordingAnalysisSyllableTipsDialog :
    RecordChoiceDialog(org.garratra.midalia.R.string.video_pro_syllable_tips, null, android.R.string.ok, null) {
    var onSelect: ((Int?, Int?) -> Unit)? = null

    init {
        onConfirm = { onSelect?.invoke(null, null) }
    }
}
