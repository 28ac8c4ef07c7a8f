/*
 * Builds storage paths for caption recordings, starts a recording stream for one caption, and
 * reads caption, analysis and user records from the default Realm so they can be observed. The
 * AnalysisViewModel behind it is made on first use, and the path getters force that creation.
 * startRecording leaves a request that is still loading alone. Otherwise it resets and cancels the
 * old request, then starts a new one with a RecordingStreamFactory for the caption and path.
 */
package app.caption2

import android.util.SparseArray
import app.analysis.AnalysisViewModel
import base.AccountManager2
import app.rx.livedata.toLiveData
import storage.FileStore as AppStorage
import recording.RecordingStreamFactory
import androidx.lifecycle.LifecycleOwner
import app.realm.ExtraInfoHolder
import io.realm.Realm
import io.realm.RealmResults
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.database.CaptionAnalyzeExtraInfoEntity
import org.garratra.mvvm.model.data.database.UserExtraInfo

class CaptionRecorder : app.base.ExtraInfoViewModel() {

    private val recorderLazy = lazy { AnalysisViewModel() }
    val recorder
        get() = recorderLazy.value

    val recordingLiveDataLazy = lazy { SparseArray<ExtraInfoHolder<CaptionAnalyzeExtraInfoEntity>>() }
    private val extraInfoLazy = lazy { app.base.ExtraInfoViewModel() }

    /** Follows a caption line's saved state in the local store, for as long as the screen lives. */
    fun loadCaptionData(captionId: Int, activity: app.base.BaseActivity<*>, callback: (com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity?) -> Unit) =
        extraInfoLazy.value.observeCaption(captionId, activity, callback)


    fun getCaptionRecordingPath(caption: Int): String {
        // Read only to force the analysis model to exist; its value is discarded.
        recorderLazy.value
        val db = AppStorage.getInstance().getRootPath()
        // There is one fixed name per caption id: caption 7 gives
        // <root>/video_pro_caption_recording_7.mp3, so two recordings of one caption share a path.
        return "$db/video_pro_caption_recording_$caption.mp3"
    }

    fun getTempRecordingPath(): String {
        recorderLazy.value
        // Every call returns the same path, whatever caption is being worked on.
        return AppStorage.getInstance().getRootPath() + "/video_pro_recording_temp.mp3"
    }

    fun startRecording(caption: Int, filePath: String) {
        // If a request is still loading, the call does nothing. Otherwise reset and cancel clear
        // the previous request before startRequest(true, ...) begins a new stream for this caption
        // and file.
        if (!recorderLazy.value.recordingAnalysis.isLoading) {
            recorderLazy.value.recordingAnalysis.reset()
            recorderLazy.value.recordingAnalysis.cancel()
            recorderLazy.value.recordingAnalysis.startRequest(true,
                    RecordingStreamFactory(recorderLazy.value.recordingAnalysis,
                            caption,
                            filePath
                    )
            )

        }
    }

    val captionFileListLazy = lazy {
        // captionFileListLazy maps recordingState and the private recordingFileListLazy maps
        // captionState, each converted with extraInfo on first read.
        recorderLazy.value.recordingState.toLiveData(extraInfo)
    }
    private val recordingFileListLazy = lazy {
        recorderLazy.value.captionState.toLiveData(extraInfo)
    }

    /** Whether a line's recording may be analysed, as stored for it. */
    fun loadRecording(captionId: Int): RealmResults<CaptionAnalyzeExtraInfoEntity> =
        Realm.getDefaultInstance().where(CaptionAnalyzeExtraInfoEntity::class.java).equalTo("id", captionId).findAll()

    /** The signed-in user's stored info (free analyses left), as it changes. */
    fun observeAnalysis(owner: LifecycleOwner, callback: (UserExtraInfo) -> Unit) =
        ExtraInfoHolder(Realm.getDefaultInstance().where(UserExtraInfo::class.java)
            .equalTo("id", MidaLiaApplication.instance.userInfo.userId).findAll()).observe(owner) { if (it != null) callback(it) }

    /**
     * Passes its arguments straight to loadCaptionData, so both return the same result.
     */
    fun observeRecordingState(captionId: Int, activity: app.base.BaseActivity<*>, callback: (com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity?) -> Unit) =
        loadCaptionData(captionId, activity, callback)
}
