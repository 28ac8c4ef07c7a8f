/*
 * Runs pronunciation analysis for one recording at a time and shows per-word results in a dialog.
 * The constructor gets a PronunciationViewModel scoped to the host activity's view model store. It
 * also attaches the result dialog and routes the dialog's entry click to dismissCallback.
 * startAnalysis validates the request, records it as pending and passes the clip id and path to
 * the view model. handleAnalysisResult later picks the analysis data for that clip id and shows
 * it, or shows an error toast when there is nothing to display.
 */
package org.garratra.mvvm.view.videopro

import app.base.BaseActivity
import android.util.SparseArray
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bridge.BridgeError
import bridge.PronunciationResult
import com.google.gson.Gson
import dialog.PronunciationResultDialog
import energy.EnergyPointsViewModel
import extension.showToast
import factory.ViewModelFactory
import fragment.showSafely
import haptic.HapticFeedback
import java.io.File
import org.garratra.mvvm.model.data.record.VideoRecordingAnalysisData
import org.garratra.midalia.R
import pronunciation.PronunciationViewModel

internal class PronunciationAnalysisDelegate(
    private val host: BaseActivity<*>,
    factory: ViewModelFactory,
    private val energyPointsViewModel: EnergyPointsViewModel,
    private val hapticFeedback: HapticFeedback,
    private val dismissCallback: () -> Boolean,
    tag: String?
) {

    /**
     * While this is non-null, startAnalysis rejects every further call with
     * "analysis_in_progress".
     */
    private data class PendingRequest(
        val captionDetailId: Int,
        val callback: (Result<PronunciationResult>) -> Unit
    )

    data class PronunciationAnalysisResult(
        val score: Int?,
        val bestScore: Int?,
        val result: List<PronunciationWordScore>?,
        val raw: VideoRecordingAnalysisData?
    )

    data class PronunciationWordScore(
        val word: String?,
        val score: Int?
    )

    private val pronunciationViewModel: PronunciationViewModel
    /**
     * Keyed by the Int clip id from captionDetailId.toInt(); handleAnalysisResult checks this
     * cache before the converted result.
     */
    private val analysisResults = SparseArray<VideoRecordingAnalysisData>()
    private val resultDialog: PronunciationResultDialog
    private var pendingRequest: PendingRequest? = null
    /**
     * Set only when a non-empty result is actually shown in the dialog.
     */
    private var activeRecordingPath: String? = null

    init {
        val provider = ViewModelProvider(
            host.viewModelStore,
            factory,
            host.defaultViewModelCreationExtras
        )
        pronunciationViewModel = provider.get(PronunciationViewModel::class.java)
        Gson()
        resultDialog = PronunciationResultDialog()
        // A null tag becomes an empty string; a missing fragment manager fails construction with
        // IllegalStateException.
        resultDialog.showSafely(host.supportFragmentManager
            ?: throw IllegalStateException("PronunciationAnalysisDelegate requires FragmentActivity host"), tag.orEmpty())
        // The Boolean returned by dismissCallback is discarded.
        resultDialog.onChangeEntryClickListener = { dismissCallback() }
        val ldResult = pronunciationViewModel.analysisResult
        ldResult.observe(host, Observer { result ->
            result ?: return@Observer
        })
    }

    fun startAnalysis(
        captionDetailId: Long,
        path: String,
        callback: (Result<PronunciationResult>) -> Unit
    ) {
        // Long.toInt keeps only the low 32 bits, so 4294967297L becomes clip id 1; both entry
        // points convert the same way, so their keys match.
        val clipId = captionDetailId.toInt()
        // Checks run in this order: blank path, missing file, busy. Each failure is reported
        // through the callback and returns without touching state.
        if (path.isBlank()) {
            callback(Result.failure(BridgeError("invalid_file_path", "Recording path is empty", null)))
            return
        }
        if (!File(path).exists()) {
            callback(Result.failure(BridgeError("file_not_found", "Recording file not found", null)))
            return
        }
        if (pendingRequest != null) {
            callback(Result.failure(BridgeError("analysis_in_progress", "Another analysis is running", null)))
            return
        }
        // The request is recorded before the view model call, so an overlapping call made
        // meanwhile is already rejected.
        pendingRequest = PendingRequest(clipId, callback)
        pronunciationViewModel.analyzeRecording(clipId, path)
    }

    fun handleAnalysisResult(
        captionDetailId: Long,
        path: String,
        result: PronunciationResult?
    ) {
        val clipId = captionDetailId.toInt()

        // The converted result carries no raw data, so only cached analyses can be shown.
        val analysisData = analysisResults.get(clipId) ?: toAnalysisResult(result)?.raw
        val data = analysisData?.data
        // The dialog opens only when the result list is non-null and non-empty; null data or an
        // empty list falls through to the toast.
        if (data?.result?.isNotEmpty() == true) {
            activeRecordingPath = path
            resultDialog.showResult(0, data.result)
        } else {
            val context = host
            showToast(context, context.getString(R.string.analysis_getting_error), Toast.LENGTH_SHORT)
        }
    }

    private fun toAnalysisResult(result: PronunciationResult?): PronunciationAnalysisResult? {
        result ?: return null
        // Null word entries are dropped, while a word with a null score is kept with a null score.
        val wordScores = result.words?.mapNotNull { word ->
            word?.let {
                PronunciationWordScore(it.word, it.score?.toInt())
            }
        }
        return PronunciationAnalysisResult(
            score = result.score?.toInt(),
            bestScore = result.bestScore?.toInt(),
            result = wordScores,
            raw = null
        )
    }
}
