package ralmebex

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseActivity
import app.base.CoreViewHolder
import app.caption2.CaptionRecorder
import app.media.AudioTextPlayer
import app.settings.UserInfo
import app.ui2.setVisible
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity
import java.io.File
import org.garratra.application.MidaLiaApplication
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemCaptionRecordingBinding
import org.garratra.mvvm.model.data.database.UserExtraInfo
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.mvvm.model.data.video.VideoData

/**
 * One caption line of the Video Pro learning page's recording list: the line and its translation,
 * the recording controller (record, play back, analyse) and the analysed words. The adapter hands
 * each control's work to the callbacks it sets.
 */
class RalmeBexHolder(
    parent: ViewGroup,
    val screenName: String,
    val viewModel: CaptionRecorder,
    val textPlayer: AudioTextPlayer
) : CoreViewHolder<HolderItemCaptionRecordingBinding>(
    HolderItemCaptionRecordingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    /** Where a line's recording stands; the adapter keeps it per row so a rebind shows it again. */
    enum class AnalysisState { BeforeRecording, AfterRecording, TooLongToAnalyzed, AnalysisLoaded, AnalysisFailed }

    var videoData: VideoData.Data? = null
    var captionLine: VideoData.Data.CaptionLine? = null
    var captionId = 0
    var captionText = ""
    var recordingPath = ""
    var formattedCaption: String? = null
    val textSize = 1f
    var analysisData: VideoRecordingAnalysisData? = null
    /** Free analyses left to a user without Pro, as last stored. */
    var remainTimes = 0
    /** Whether this line's recording may be analysed (stored per line); the controller offers the analysis by it. */
    var analyzable = false
        set(value) {
            field = value
            binding.recordingControllerView.hasProAccess = value
        }
    val hasProAccess: Boolean get() = analyzable
    val context: Context get() = itemView.context

    var onRecordingClick: ((Int, String, org.garratra.mvvm.view.videopro.CaptionRecordingControllerView) -> Unit)? = null
    var onRecordingStart: (() -> Unit)? = null
    var onSaveClick: ((Int, String, org.garratra.mvvm.view.videopro.CaptionRecordingControllerView) -> Unit)? = null
    var onSelectClick: ((Int, org.garratra.mvvm.view.videopro.CaptionRecordingControllerView) -> Unit)? = null
    var onAnalyticsResult: ((List<VideoRecordingAnalysisData.Result>) -> Unit)? = null
    var onIndexResult: ((Int, List<VideoRecordingAnalysisData.Result>) -> Unit)? = null
    var onLoadRecording: ((String, org.garratra.mvvm.view.videopro.CaptionRecordingControllerView) -> Unit)? = null
    var onBeforeRecording: ((Int) -> Unit)? = null

    fun getActivity(): BaseActivity<*>? = getBoundItem()
    fun getAccount(): UserInfo = MidaLiaApplication.instance.userInfo

    init {
        val controller = binding.recordingControllerView
        controller.screenName = screenName
        controller.setOnStartRecordListener {
            onRecordingStart?.invoke()
            onRecordingClick?.invoke(captionId, captionText, controller)
        }
        // A second tap on the recorder stops the recording under way.
        controller.setOnFinishRecordListener { onRecordingClick?.invoke(captionId, captionText, controller) }
        controller.setOnClickRecordingAnalysisListener { onSaveClick?.invoke(captionId, captionText, controller) }
        controller.setOnClickTryAgainListener { onSelectClick?.invoke(captionId, controller) }
        controller.setOnClickUnlockRecordingAnalysisListener(RecordingMenuAction(controller))
        controller.setOnClickRecordAgainListener {
            binding.llRecordingTooLongReminding.setVisible(false)
            binding.fblCaptionRecordingAnalysisResult.setVisible(false)
            File(recordingPath).delete()
            onBeforeRecording?.invoke(captionId)
        }
        controller.setOnClickAnalysisDetailsListener {
            onIndexResult?.invoke(bindingAdapterPosition, analysisData?.data?.result ?: emptyList())
        }
        controller.setOnClickRecordingPlayerListener { onLoadRecording?.invoke(recordingPath, controller) }
    }

    /** The line's analysis: its score on the controller and each word in the colour of its score (under 60 red, else green). */
    fun showAnalysisResult(captionId: Int, data: VideoRecordingAnalysisData?) {
        if (captionId != this.captionId) return
        analysisData = data
        binding.recordingControllerView.setOnAnalysisLoaded(data)
        val results = data?.data?.result ?: emptyList()
        val words = binding.fblCaptionRecordingAnalysisResult
        words.removeAllViews()
        for (result in results) {
            words.addView(TextView(context).apply {
                text = result.word
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setTextColor(if (result.score < 60) 0xFFED4F55.toInt() else 0xFF33991D.toInt())
                setPadding(0, 0, (4 * context.resources.displayMetrics.density).toInt(), 0)
                setOnClickListener { onAnalyticsResult?.invoke(results) }
            })
        }
        words.setVisible(results.isNotEmpty())
    }

    /** A recording too long to analyse: it can be played back, and the reminder says why there is no score. */
    fun showTooLongMessage() {
        binding.recordingControllerView.showAnalysisResultWithMessage(null, false)
        binding.llRecordingTooLongReminding.setVisible(true)
    }

    /** The signed-in user's stored info: the free analyses left, for a user without Pro. */
    fun onUserInfo(info: UserExtraInfo) {
        val user = getAccount()
        if (user.userId == info.id && !user.isPro()) {
            remainTimes = info.remainRecordingTimes
            binding.recordingControllerView.freeAnalysisCount = remainTimes
        }
    }

    /** The line's saved state, on the save label (red and "saved" while saved). */
    fun onSavedState(entity: CoreCaptionExtraInfoEntity?) {
        val saved = entity?.saved == true
        binding.iconTextView.setTextColor(if (saved) 0xFFFF4D4D.toInt() else 0xFF2B2B2B.toInt())
        binding.iconTextView.text = app.getString(if (saved) R.string.caption_saved_icon else R.string.caption_save_icon)
    }
}
