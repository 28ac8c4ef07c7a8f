/*
 * Bottom sheet that loads a video, optionally positioned at one caption line, and reports it to
 * listeners before closing. fetchVideo or setPendingSelection records the ids, treating 0 as
 * absent, and calls reload. reload runs fetchData once the views exist, and fetchData resets the
 * VideoFetchViewModel's video request and executes it. observeState follows that request. On
 * success it works out the chosen line's start time and passes the video, line id, start time and
 * pro flag to captionSelectListener and then, unless suppressCallback is set, to the shared
 * activity callback; on error it calls errorListener. Both outcomes hide the progress bar and
 * dismiss the sheet.
 */
package app.observer

import android.view.View
import app.base.BaseActivity
import app.base.DialogSize
import app.result.Result
import logging.DebugLog
import app.video.VideoFetchViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import com.midalia.core.databinding.CoreDialogFetchVideoBinding
import com.midalia.core.mvvm.model.data.video.CoreVideoData
import com.midalia.core.mvvm.model.data.video.isPro

class VideoFetchDialog : BindingBottomSheet<CoreDialogFetchVideoBinding>() {

    /**
     * Non-cancelable, so back presses and outside taps don't close the sheet mid-request.
     */
    init {
        setCancelable(false)
    }

    companion object {
        /**
         * Process-wide hook shared by every instance; it runs after captionSelectListener only
         * when suppressCallback is false and a BaseActivity is available.
         */
        var sharedVideoSelectCallback: ((BaseActivity<*>, CoreVideoData.Data, Int?, Float, Boolean) -> Unit)? = null
    }

    lateinit var viewModel: VideoFetchViewModel

    var captionSelectListener: ((CoreVideoData.Data, Int?, Float, Boolean) -> Unit)? = null
    var errorListener: ((Int, String) -> Unit)? = null
    var suppressCallback: Boolean = false

    var pendingVideoId: Int? = null
    var pendingLineId: Int? = null

    override fun onDismiss() {
        //Do nothing
    }

    override fun initViewModel() {
        val activity = requireActivity()
        val factory = getViewModelFactory()

        val vmStore = activity.viewModelStore
        val extras = activity.defaultViewModelCreationExtras
        val provider = ViewModelProvider(vmStore, factory, extras)

        val clazz = VideoFetchViewModel::class
        val jClazz = clazz.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // Same key as ViewModelProvider's default get, so the activity and this sheet share one
        // VideoFetchViewModel; qualifiedName is null for local and anonymous classes, hence the
        // throw.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$jClazz"
        viewModel = provider.get(key, clazz.java)
    }

    override fun initData() {
        //Do nothing
    }

    override fun observeState() {
        viewModel.getLazyRequest().observe(this) { result ->
            when (result) {
                is Result.LoadingState -> {
                    getBinding().progressBar.post {
                        getBinding().progressBar.visibility = View.VISIBLE
                    }
                }
                is Result.Success -> {
                    val data = result.data
                    // Only lines with original text can match. For pendingLineId 7 and lines whose
                    // original text ids are 3 and 7, startAt is the second line's startAt; with no
                    // line id or no match it falls back to 0f.
                    val filtered = data.captionLines.filter { it.originalText != null }
                    val selectedOriginal = filtered.firstOrNull { pendingLineId?.let { sel -> it.originalText!!.id == sel } == true }
                    val startAt = selectedOriginal?.startAt ?: 0f
                    // The requested line id is passed on as given, even when no line matched it.
                    captionSelectListener?.invoke(data, pendingLineId, startAt, data.isPro())
                    if (!suppressCallback) {
                        val activity = getBaseActivity()
                        if (activity != null) {
                            sharedVideoSelectCallback?.invoke(activity, data, pendingLineId, startAt, data.isPro())
                        }
                    }
                    getBinding().progressBar.post {
                        getBinding().progressBar.visibility = View.INVISIBLE
                    }
                    closeOnSuccess()
                }
                is Result.ErrorState -> {
                    getBinding().progressBar.post {
                        getBinding().progressBar.visibility = View.INVISIBLE
                    }
                    errorListener?.invoke(result.code, result.message)
                    closeOnError()
                }
            }
        }
    }

    override fun initListeners() {
        //Do nothing
    }

    override fun initViews() {
        // Colors is a global object, so values set there reach every sheet that reads them; a null
        // value leaves the layout's own background or progress tint, and a set progress color is
        // multiplied into the drawable.
        Colors.backgroundColor?.let { color ->
            getBinding().container.setBackgroundColor(color)
        }
        Colors.progressColor?.let { color ->
            getBinding().progressBar.indeterminateDrawable.setColorFilter(
                color,
                android.graphics.PorterDuff.Mode.MULTIPLY
            )
        }
    }

    override fun fetchData() {
        // Closes without requesting when neither id is set.
        val vId = pendingVideoId
        if (vId == null && pendingLineId == null) {
            closeDialog()
            return
        }

        val lId = pendingLineId
        // One of the ids may still be null here and is passed to fetchVideo as null.
        val request = viewModel.repository.videoRequest
        request.reset()

        when {
            vId == null && lId == null -> {
                DebugLog.log(request)
                // Emits -1 on the main thread
                Observable.just(-1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ code -> request.postError(code) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
            }
            else -> request.execute(true) { request.fetchVideo(vId, lId) }
        }
    }

    override val dialogSize: DialogSize get() {
        return DialogSize.MatchParent
    }

    override fun getDimAmount(): Float {
        return 0.2f
    }

    override val isDraggable: Boolean get() {
        return false
    }

    /** Fetches the video (and line) and opens it once it has loaded. */
    fun fetchVideo(videoId: Int?, lineId: Int?) {
        // setPendingSelection already calls reload, which waits for the content view if it isn't
        // ready yet.
        setPendingSelection(videoId, lineId)
        show()
    }

    fun setPendingSelection(videoId: Int?, lineId: Int?) {
        if ((videoId == null || videoId == 0) && (lineId == null || lineId == 0)) {
            DebugLog.log(this)
            return
        }
        // A 0 id becomes null so fetchData treats it as absent; any other value, null included, is
        // kept.
        pendingVideoId = if (videoId == null || videoId != 0) videoId else null
        pendingLineId = if (lineId == null || lineId != 0) lineId else null
        reload()
    }
}
