/*
 * Loads a lesson's recording data into captions and uploads one line's audio file as a multipart
 * request, publishing each as a Loading, Success or Error Result on main-thread LiveData.
 * loadCaptions must come first: it stores the lesson id in repository, and upload builds its URL
 * from that id, which is 0 until then. Both requests go into one CompositeDisposable, which is
 * cleared with the view model. Cache.isLocked is true from the start of an upload until it ends;
 * upload does not check it, so callers that want one upload at a time read it before calling.
 */
package org.garratra.mvvm.viewmodel.video.record

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.ApiRequest
import app.result.Result
import app.settings.AppPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.garratra.application.MidaLiaApplication
import org.garratra.mvvm.model.data.record.VideoRecordingData
import org.garratra.mvvm.model.data.record.VideoRecordingUploadResponseData
import java.io.File

/**
 * The video screen's recording mode: the video's lines to say (each with the user's recording, if
 * any) and the recording of a line sent, one upload at a time.
 */
class RecordingViewModel : ViewModel() {

    val readingMode = MutableLiveData(MidaLiaApplication.instance.appPreferences.preferences.getBoolean(AppPreferences.videoReadMode, false))
    val captions = Captions()
    val repository = Repository()
    private val requests = CompositeDisposable()

    fun uploadResult(): LiveData<Result<VideoRecordingUploadResponseData>> = repository.cache.result

    fun loadCaptions(lessonId: Int) {
        // The id is stored before the request, so a later upload posts to this lesson even while
        // its captions are still loading.
        repository.lessonId = lessonId
        captions.data.value = Result.Loading()
        requests.add(api().getVideoRecording(String.format(ApiRequest.getConstant().getVideoRecordingUrl(), lessonId), headers())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ captions.data.value = Result.Success<VideoRecordingData>(200).apply { data = it } },
                { captions.data.value = Result.Error(0, it.message) }))
    }

    class Captions {
        val data = MutableLiveData<Result<VideoRecordingData>>()
        fun fetch(): LiveData<Result<VideoRecordingData>> = data
    }

    inner class Repository {
        var lessonId = 0
        val cache = Cache()
    }

    /** The recording being sent: locked until the service has answered. */
    inner class Cache {
        val result = MutableLiveData<Result<VideoRecordingUploadResponseData>>()
        var isLocked = false
            private set

        fun upload(textId: Int, path: String) {
            isLocked = true
            result.value = Result.Loading()
            // The second key carries quotes so that, if the keys become the parts' form-data
            // names, it closes the name and adds a filename. For the path /a/b/rec.m4a the key
            // reads soundFile"; filename="rec.m4a. The part is typed audio/mp4 whatever the file's
            // extension.
            val parts = mapOf(
                "captionDetailId" to textId.toString().toRequestBody("text/plain".toMediaType()),
                "soundFile\"; filename=\"${File(path).name}" to File(path).asRequestBody("audio/mp4".toMediaType()),
            )
            // The lesson id is read when upload runs. doFinally clears the lock after success,
            // after error or on disposal, so onCleared's clear also unlocks.
            requests.add(api().uploadRecording(String.format(ApiRequest.getConstant().getVideoRecordingUploadUrl(), repository.lessonId), headers(), parts)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLocked = false }
                .subscribe({ result.value = Result.Success<VideoRecordingUploadResponseData>(200).apply { data = it } },
                    { result.value = Result.Error(0, it.message) }))
        }
    }

    private fun api() = MidaLiaApplication.getAppComponent().recordingApi
    private fun headers() = ApiRequest.getRequestExecutor().buildHeaders(null)

    override fun onCleared() = requests.clear()
}
