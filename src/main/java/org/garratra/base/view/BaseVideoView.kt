package org.garratra.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import app.ui2.findHost
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The video page views built from a layout resource: while the view is visible and its timer is
 * enabled, a tick runs every second until the host screen pauses (the tick hooks the views write).
 */
abstract class BaseVideoView : BaseView {

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    var enableAliveTimer = true

    /** Seconds the view has been visible since its timer last started. */
    var viewAliveDuration = 0L
        private set

    private var aliveTimer: Disposable? = null

    /** What the page asks of the screen's player: pause, play, seek, play a range, show a caption line, go to another section. */
    var onRequirePause: (() -> Unit)? = null
    var onRequirePlay: (() -> Unit)? = null
    var onRequireSeekTo: ((Int) -> Unit)? = null
    var onRequireRange: ((Float, Float) -> Unit)? = null
    var onRequireCaption: ((org.garratra.mvvm.model.data.video.VideoData.Data.CaptionLine) -> Unit)? = null
    var onRequireSection: ((org.garratra.constant.videopro.section.QuizSection) -> Unit)? = null

    open fun onTick() {}
    open fun onAliveTimer() {}
    open fun onAliveTick() {}
    open fun onResumeView() {}
    /** The host screen resumed (the page redraws what it showed). */
    open fun onResume() {}

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (isShown) startAliveTimer() else {
            viewAliveDuration = 0L
            stopAliveTimer()
        }
    }

    /** Counts again from zero, for the next page the view shows. */
    fun restartAliveTimer() {
        viewAliveDuration = 0L
        startAliveTimer()
    }

    fun stopAliveTimer() {
        aliveTimer?.let { if (!it.isDisposed) it.dispose() }
    }

    fun startAliveTimer() {
        stopAliveTimer()
        val host = findHost()
        if (!enableAliveTimer || host == null) return
        aliveTimer = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(host, Lifecycle.Event.ON_PAUSE)
            .subscribe({
                viewAliveDuration++
                onTick(); onAliveTimer(); onAliveTick()
            }, Functions.ERROR_CONSUMER)
    }
}
