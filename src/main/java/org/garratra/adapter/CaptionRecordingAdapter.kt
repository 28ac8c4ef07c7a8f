/*
 * RecyclerView adapter that shows one card per caption line, where the user records their voice,
 * plays the take back and sees its analysis. onCreateViewHolder wires each holder's callbacks to
 * action objects that hold the adapter. A full bind fills the card and restores the state saved
 * for that position in recordingStates. A bind with a RecordingPayload only updates the analysis
 * view. Before such a payload is sent, currentCaptionId, analysisData and errorMessage must
 * already be set, because the payload bind reads them. The recorder and player callbacks are
 * installed once, in init. A recording start turns list scrolling off through layoutManager, and
 * RecordingFinishedHandler turns it back on.
 */
package org.garratra.adapter

import app.base.binding
import android.util.SparseArray
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import app.adapter3.CoreRecyclerAdapter
import app.audio.recorder.VoiceRecorder
import app.base.DialogSize
import app.captionlist.AnalysisStateHandler
import app.captionlist.AnalyticResultsForwarder
import app.captionlist.AnalyticResultsIndexForwarder
import app.captionlist.BeforeRecordingHandler
import app.captionlist.CaptionRecordingClickAction
import app.captionlist.CaptionRecordingSaveAction
import app.captionlist.CaptionRecordingSelectAction
import app.captionlist.RecordingPayload
import app.caption2.CaptionRecorder
import app.media.AudioTextPlayer
import app.network.error.ErrorStrings
import app.tasks2.TaskDispatcher
import app.ui.dialog.SimpleStyleDialog
import app.ui2.ContextUtils
import app.ui2.setVisible
import ralmebex.RalmeBexHolder
import ralmebex.RalmeBexHolder.AnalysisState
import app.fragment.FragmentContext
import app.realm.ExtraInfoHolder
import org.garratra.mvvm.model.data.database.CaptionAnalyzeExtraInfoEntity
import org.garratra.constant.Constant
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.view.record.ProRecordingPlayer
import org.garratra.mvvm.view.videopro.CaptionRecordingControllerView
import org.garratra.midalia.R

/**
 * The recorder and recording player are shared by every card, and their callbacks act on whichever
 * card controllerView and recordingCaptionPosition currently point at.
 */
class CaptionRecordingAdapter(
    val host: FragmentContext,
    val screenName: String,
    val viewModel: CaptionRecorder,
    private val adapterTextPlayer: AudioTextPlayer,
    val adapterProRecorder: VoiceRecorder,
    val adapterProRecordingPlayer: ProRecordingPlayer
) : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {

    private val recyclerViewHelper = LinearSnapHelper()
    /**
     * One item per element. Null gives zero items, so the list must be set before any bind indexes
     * into it.
     */
    var captionLines: List<VideoData.Data.CaptionLine>? = null
    /**
     * Toast text shown when an analysis-failed payload is bound.
     */
    var errorMessage: String? = null
    /**
     * The caption that analysis payloads refer to. Loading and failure visuals appear only on the
     * card whose captionId matches it.
     */
    var currentCaptionId: Int = 0
    /**
     * Result that a loaded payload stores for the position and shows on the card.
     */
    var analysisData: VideoRecordingAnalysisData? = null
    /** The recorder, player and snapping under the names the learning page uses. */
    val proRecorder get() = adapterProRecorder
    val recordingPlayer get() = adapterProRecordingPlayer
    val scrollHelper get() = recyclerViewHelper
    /**
     * Orientation 1 is LinearLayoutManager.VERTICAL.
     */
    val layoutManager = CustomLinearLayoutManager(1)
    /**
     * Controller of the card that is recording now. Every use is null-safe, so callbacks that
     * arrive with no active card do nothing to the UI.
     */
    var controllerView: CaptionRecordingControllerView? = null
    /**
     * Position of the card that is recording. It stays -1 until a card sets it, and it serves as
     * the key for state and payloads.
     */
    var recordingCaptionPosition = -1
    var videoData: VideoData.Data? = null
    /**
     * On first access this builds the permission dialog, attaches it with showIn, fills in its
     * texts and runs OpenAppSettingsAction on a positive click. Later accesses reuse the same
     * dialog.
     */
    val recorderDialog: Lazy<SimpleStyleDialog> =  lazy {
        val simpleStyledDialog = SimpleStyleDialog()
        simpleStyledDialog.showIn(host.getActivity().supportFragmentManager)
        simpleStyledDialog.configure(
            R.string.need_record_permission,
            R.string.dialog_ask_permission_body,
            R.string.dialog_feedback_close,
            R.string.activity_permission_title,
            null,
            null
        )
        simpleStyledDialog.onPositiveClick = OpenAppSettingsAction(simpleStyledDialog, this)
        simpleStyledDialog
    }
    /**
     * Takes longer than 30000 ms are kept but flagged as too long to analyse. With the 45000 ms
     * recorder cap below, a 40000 ms take plays back without analysis.
     */
    val timeoutMs = 30000
    /**
     * Keyed by adapter position, not caption id. The stored captionId lets a bind tell whether the
     * entry belongs to the caption now at that position.
     */
    val recordingStates = HashMap<Int, RecordingStateData>()
    /**
     * Set by RecordingStartAction. While it is set, RecordingFinishedHandler loads the new file
     * into the player.
     */
    var recordingStarted = false
    var analysisCallback: ((Int, List<VideoRecordingAnalysisData.Result>) -> Unit)? = null
    /**
     * Reads and writes the same property as analysisCallback.
     */
    var onAnalysisResult by ::analysisCallback

    init {
        // Scrolling starts enabled, and prefetch is turned off.
        layoutManager.scrollEnabled = true
        layoutManager.setInitialPrefetchItemCount(0)
    }

    init {
        // Recordings stop after 45000 ms, that is 45 s.
        adapterProRecorder.maxDurationMs = 45000L
        adapterProRecorder.onBeforeStart = RecordingStartAction(this)

        adapterProRecorder.onRecordFinished = RecordingFinishedHandler(this)
        // The first denial builds the dialog through the lazy delegate, and every denial shows it.
        adapterProRecorder.onPermissionDenied = { recorderDialog.value.show() }
        adapterProRecorder.onTimeUpdated = { controllerView?.setDurationText(it) }
        adapterProRecorder.onTooShort = { TaskDispatcher(1, this).invoke() }
        adapterProRecorder.onTooLong = { controllerView?.resetRecordingState() }
        // An error shows a toast with the message and puts the active controller back in its idle
        // recording state.
        adapterProRecorder.onError = { ContextUtils.showToastText(host.getActivity(), 0, it); controllerView?.resetRecordingState() }
        adapterProRecordingPlayer.setOnPreparedListener {
            // Each started recording is checked once: one longer than timeoutMs is not analysed.
            if (recordingStarted) {
                recordingStarted = false
                if (adapterProRecordingPlayer.getTotalDurationInMillisecond() > timeoutMs) notifyItemChanged(recordingCaptionPosition, RecordingPayload.RECORDING_TOO_LONG_TO_ANALYZE)
            }
        }
        adapterProRecordingPlayer.setOnActionClickListener(RecordPlayClickAction(this, adapterProRecordingPlayer))
        adapterProRecordingPlayer.setOnPlayStateChangedListener(
            RecordingStateListener(
                this
            )
        )
        adapterProRecordingPlayer.setOnUpdateTimerListener { controllerView?.viewBinding?.recordingPlayer?.onTimerUpdated(it) }
        adapterProRecordingPlayer.setOnPlayCompletedListener(RecordPauseAction(adapterProRecordingPlayer, this))
        // The caption file list is observed for the life of the host activity, and each change
        // goes to AnalysisStateHandler.
        viewModel.captionFileListLazy.value.observe(host.getActivity(),
            AnalysisStateHandler(this)::invoke
        )
    }

    override fun getItemCount(): Int {
        return captionLines?.size ?: 0
    }

    // Binding is done in the overload that receives the payloads.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RalmeBexHolder
    }

    /**
     * Only the first payload is read, and any later ones in the list are ignored.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, list: MutableList<Any>) {
        val holder2 = holder as RalmeBexHolder
        // An empty payload list means a full rebind.
        if (list.isEmpty()) {
            bindRecordingItem(holder, position)
            return
        }
        val binding = holder2.binding
        // RecordingPayload ordinals: 0 analysis loading, 1 loaded, 2 failed, 3 too long to analyze.
        val ordinal = (list[0] as RecordingPayload).ordinal
        // Loading is only a visual, so no state is stored for it.
        if (ordinal == 0) {
            if (holder2.captionId == currentCaptionId) {
                binding.recordingControllerView.showAnalysisLoading()
            }
        }else if (ordinal == 1) {
            // This is saved under the bound position with currentCaptionId, and is shown without
            // checking the holder's caption id.
            putRecordingState(position, currentCaptionId, AnalysisState.AnalysisLoaded, analysisData)
            holder2.showAnalysisResult(currentCaptionId, analysisData)
        }else if (ordinal == 2) {
            // The failure toast appears even when the bound card shows another caption.
            putRecordingState(position, currentCaptionId, AnalysisState.AnalysisFailed, null)
            if (holder2.captionId == currentCaptionId) {
                binding.recordingControllerView.showAnalysisFailed()
            }
            ContextUtils.showToastText(host.getActivity(), 0, errorMessage)
        }
        // Ordinals 0 to 2 end here, and only ordinal 3 goes on to store TooLongToAnalyzed.
        if (ordinal != 3) {
            return
        }else{
            putRecordingState(position, currentCaptionId, AnalysisState.TooLongToAnalyzed, null)
            holder2.showTooLongMessage()
        }
    }

    /**
     * Each holder gets its own action objects, which capture both the adapter and that holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val holder =  RalmeBexHolder(
                parent,
                screenName,
                viewModel,
                adapterTextPlayer
            )
        holder.onRecordingClick =
            CaptionRecordingClickAction(
                this,
                holder
            )
        holder.onRecordingStart =
            { adapterTextPlayer.pause() }
        holder.onSaveClick =
            CaptionRecordingSaveAction(
                this,
                holder
            )
        holder.onSelectClick =
            CaptionRecordingSelectAction(
                this,
                holder
            )
        holder.onAnalyticsResult =
            AnalyticResultsForwarder(this)
        holder.onIndexResult =
            AnalyticResultsIndexForwarder(this)
        holder.onLoadRecording =
            LoadRecordingAction(
                this,
                holder
            )
        holder.onBeforeRecording = BeforeRecordingHandler(
            this,
            holder
        )
        return holder
    }

    private fun bindRecordingItem(holder: RecyclerView.ViewHolder, position: Int) {
        val holder2 = holder as RalmeBexHolder
        val binding = holder2.binding
        val videoData = videoData
        // getItemCount is zero while the list is null, so positions only reach here once
        // captionLines is set.
        val captionLine = captionLines!![position]
        val recordingStateData = recordingStates[position]
        holder2.videoData = videoData
        holder2.captionLine = captionLine
        // A line without original text gets id 0 and empty text.
        holder2.captionId = captionLine.originalText?.id ?: 0
        holder2.captionText = captionLine.originalText?.text ?: ""
        holder2.recordingPath =
            viewModel.getCaptionRecordingPath(holder2.captionId)
        val layoutParams = binding.root.layoutParams
        // The card width is the shortest screen side minus 40 dp in pixels. For example, 1080
        // minus a converted 120 gives 960.
        layoutParams.width =
            ContextUtils.getShortestSide(holder2.context) - ContextUtils.dpToPxInt(holder2.context, 40)
        binding.root.layoutParams = layoutParams
        holder2.formattedCaption =
            (holder2.constant as Constant).getCaptionFormat(holder2.captionText,
                holder2.textSize
            )
        viewModel.observeAnalysis(
            holder2.getActivity()!!,
            holder2::onUserInfo
        )
        val captionId = holder2.captionId
        val owner = holder2.getActivity()!!
        // Reuse the live data cached for this caption, or create and cache a new one.
        val recordingLiveDataArray = viewModel.recordingLiveDataLazy.value
        val recordingLiveData: ExtraInfoHolder<CaptionAnalyzeExtraInfoEntity>
        if (recordingLiveDataArray.indexOfKey(captionId) >= 0) {
            recordingLiveData = recordingLiveDataArray.get(captionId)
        } else {
            recordingLiveData = ExtraInfoHolder(viewModel.loadRecording(captionId))
            recordingLiveDataArray.put(captionId, recordingLiveData)
        }
        // The cached live data is shared across rebinds of the same caption. Clearing this owner's
        // observers first stops them from stacking up.
        recordingLiveData.removeObservers(owner)
        // The card is analyzable only when the entity is non-null and canBeAnalyzed is true.
        recordingLiveData.observe(owner, Observer { holder2.analyzable = it?.canBeAnalyzed == true })
        viewModel.observeRecordingState(
            holder2.captionId,
            holder2.getActivity()!!,
            holder2::onSavedState
        )
        binding.firstTextView.text = holder2.captionText
        binding.firstTextView.setVisible(true)
        binding.secondTextView.text = if (holder2.captionLine != null)
            holder2.captionLine!!.translatedText?.text ?: ""
        else
            ""
        // The translation row is hidden for pro accounts.
        binding.secondTextView.setVisible(!holder2.getAccount().isPro())
        // The analysis result and the too-long reminder start hidden, and the restored state below
        // may show them again.
        binding.fblCaptionRecordingAnalysisResult.setVisible(false)
        binding.recordingControllerView.hasProAccess = holder2.hasProAccess
        binding.llRecordingTooLongReminding.setVisible(false)
        // With no saved entry nothing is reset. With an entry for another caption, the controller
        // is reset so a recycled card does not show stale state.
        if (recordingStateData != null) {
            if (holder2.captionId != recordingStateData.captionId) {
                binding.recordingControllerView.resetRecordingState()
            }else {
                holder2.analysisData = recordingStateData.videoRecordingAnalysisData
                val analysisState = recordingStateData.state
                when (analysisState) {
                    AnalysisState.BeforeRecording -> binding.recordingControllerView.resetRecordingState()
                    AnalysisState.AfterRecording -> binding.recordingControllerView.refreshAnalysisAccess(null, false)
                    AnalysisState.TooLongToAnalyzed -> holder2.showTooLongMessage()
                    AnalysisState.AnalysisLoaded -> holder2.showAnalysisResult(holder2.captionId, holder2.analysisData)
                    AnalysisState.AnalysisFailed -> binding.recordingControllerView.showAnalysisFailed()
                }
                // The restored state changes the card's contents, so its size is measured again.
                binding.root.requestLayout()
            }
        }
    }

    /**
     * A null analysisData keeps the earlier result. For example, Loaded with data D followed by
     * TooLongToAnalyzed with null leaves D stored under the new state.
     */
    fun putRecordingState(position: Int, captionId: Int, state: AnalysisState, analysisData: VideoRecordingAnalysisData?) {
        val item = recordingStates[position]
        if (item == null) {
            recordingStates[position] = RecordingStateData(captionId, state, analysisData)
        }else{
            recordingStates[position] = RecordingStateData(captionId, state, analysisData ?: item.videoRecordingAnalysisData)
        }
    }

    /**
     * Every caption that has an id gets BeforeRecording at its index. Lines without an id get no
     * entry, then every card is rebound.
     */
    fun resetRecordingStates() {
        recordingStates.clear()
        captionLines?.forEachIndexed { index, captionLine ->
            captionLine.originalText?.id?.let { id ->
                putRecordingState(index, id, AnalysisState.BeforeRecording, null)
            }
        }
        notifyDataSetChanged()
    }

    data class RecordingStateData(
        val captionId: Int,
        val state: AnalysisState,
        val videoRecordingAnalysisData: VideoRecordingAnalysisData?
    )

    /**
     * With scrollEnabled false, vertical scrolling is blocked and the scroll offset reads 0.
     */
    inner class CustomLinearLayoutManager(orientation: Int) :
        LinearLayoutManager(host.getActivity(), orientation, false) {
        var scrollEnabled: Boolean = false
        /**
         * Reads and writes the same field as scrollEnabled.
         */
        var retryCount by this::scrollEnabled

        override fun canScrollVertically(): Boolean {
            return scrollEnabled && super.canScrollVertically()
        }

        override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
            if (scrollEnabled) {
                return super.computeVerticalScrollOffset(state)
            }
            return 0
        }
    }
}

/** The screen that hosts the list: an activity offering the fragment context, or the one an alert host stands for. */
fun FragmentContext.getActivity(): app.base.BaseActivity<*> = (this as? org.garratra.mvvm.view.videopro.learn.AlertHost)?.activity ?: this as app.base.BaseActivity<*>
/**
 * Gives the same result as getActivity, so it throws ClassCastException when the context is
 * neither an AlertHost nor a BaseActivity.
 */
fun FragmentContext.requireActivity() = getActivity()
