/*
 * Downloads a recording on an IO thread into the media cache's file for its URL and posts the path
 * on the main thread as Loading, then Success or Error.
 */
package org.garratra.mvvm.viewmodel.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mediator.CoreKit
import app.result.Result
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Fetches a recording's sound from its URL into the media cache; result holds the file's path. */
class RecordingViewModel : ViewModel() {

    val result = MutableLiveData<Result<String>>()

    private var download: Disposable? = null

    fun load(url: String) {
        // Disposes any earlier download first, so only the latest load posts into result.
        cancel()
        result.value = Result.Loading()
        download = Single.fromCallable {
            // The media cache chooses the file from the URL, so the same URL is written to the
            // same file.
            val file = File(CoreKit.requireInstance().mediaCache.getCachePathForUrl(url))
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                file.outputStream().use { response.body!!.byteStream().copyTo(it) }
            }
            file.path
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { path -> result.value = Result.Success<String>(0).apply { data = path } },
            { error -> result.value = Result.Error(-1, error.message) })
    }

    /** Stops a download under way. */
    fun cancel() {
        // After dispose neither callback runs, so result keeps showing Loading.
        download?.dispose()
    }

    /** A fetched file that holds sound. */
    fun isValid(path: String?): Boolean = path != null && File(path).length() > 0

    override fun onCleared() = cancel()
}
