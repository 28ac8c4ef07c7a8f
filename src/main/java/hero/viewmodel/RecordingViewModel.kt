package hero.viewmodel

import androidx.lifecycle.MutableLiveData
import base.AccountManager2
import app.rx.livedata.toLiveData
import app.course.state.CourseViewModel
import storage.FileStore
import url.UrlBuilder

/**
 * tempRecordingPath is rebuilt on every read and always uses the same file name under the file
 * store root.
 */
class RecordingViewModel : AccountManager2() {

    // Repository — lazy init
    val recordingStateHolder by lazy { CourseViewModel() }

    // Source LiveData — lazy init at VM level
    val startSource by lazy { recordingStateHolder.courseState.value.toLiveData(scope) }
    /**
     * Lazy: the first read of either source creates recordingStateHolder.
     */
    val stopSource by lazy { recordingStateHolder.reviewState.value.toLiveData(scope) }

    // Exposed LiveData — MutableLiveData
    val startLiveData = MutableLiveData<Int>()
    /**
     * Both start with no value.
     */
    val stopLiveData = MutableLiveData<Int>()

    /**
     * Get temp recording file path
     */
    val tempRecordingPath: String
        get() = UrlBuilder.join(FileStore.getInstance().rootPath(), "/hero_recording_temp.mp3")

}
