/*
 * Gives video player views a set of settable callbacks for asking the owner to change video or
 * section, show a caption, play, pause, limit a range or seek. It also keeps a per-second count of
 * how long the view stays shown. Visibility changes start or stop that count, and the count stops
 * by itself when the host pauses. Each tick is passed on to the subclass through onAliveTick.
 */
package video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import app.ui2.findHost
import app.video.VideoSection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.VideoListData
import java.util.concurrent.TimeUnit

abstract class VideoPlayerView<T : ViewBinding> : BaseVideoView2<T> {

    /**
     * Only the two-argument constructor exists, so these views are built from layouts with
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    /**
     * Each callback stays null until its setter is called. A second call replaces the first
     * listener, so only one owner hears each request.
     */
    internal var onRequireVideoListener : ((VideoListData.Video)-> Unit) ?= null
    internal var onRequireSectionListener : ((VideoSection)-> Unit) ?= null
    internal var onRequireCaptionListener : ((VideoData.Data.CaptionLine,Int,Int)-> Unit) ?= null
    internal var onRequirePlayListener : ( ()-> Unit) ?= null
    internal var onRequirePauseListener : ( ()-> Unit) ?= null
    internal var onRequireRangeListener : ((start:Float,end:Float)-> Unit) ?= null
    internal var onRequireSeekToListener : ((Int)-> Unit) ?= null

    fun setOnRequireVideoListener(listener: (VideoListData.Video) -> Unit) {
        onRequireVideoListener = listener
    }

    fun setOnRequireSectionListener(listener: (VideoSection) -> Unit) {
        onRequireSectionListener = listener
    }

    fun setOnRequireCaptionListener(listener: (VideoData.Data.CaptionLine, Int, Int) -> Unit) {
        onRequireCaptionListener = listener
    }

    fun setOnRequirePlayListener(listener: () -> Unit) {
        onRequirePlayListener = listener
    }

    fun setOnRequirePauseListener(listener: () -> Unit) {
        onRequirePauseListener = listener
    }

    fun setOnRequireRangeListener(listener: (start: Float, end: Float) -> Unit) {
        onRequireRangeListener = listener
    }

    fun setOnRequireSeekToListener(listener: (Int) -> Unit) {
        onRequireSeekToListener = listener
    }

    /**
     * Holds the latest interval count and is reset to 0 when the view is hidden, so it only covers
     * the current shown stretch.
     */
    var viewAliveDuration = 0L

    /**
     * Must be true before startAliveTimer runs; turning it on later does not start a timer until
     * the next visibility change or an explicit start.
     */
    var enableAliveTimer = false

    private var aliveTimer : Disposable ?= null
    /**
     * 表示使用者"實際"觀看播放器的時間，畫面不見時計時停止
     * 該計時功能結合了[onVisibilityChanged]行為以決定何時觸發開始[startAliveTimer]/[disposeAliveTimer]
     *
     * @see disposeAliveTimer
     * @see startAliveTimer
     */
    val aliveTime : Long
        get() = viewAliveDuration
    /**
     * 當畫面可觀看時，啟動計時
     * 但注意，本計時法無法完全代表使用者實際看卡片的時間
     * ex: 使用者看卡片時，亦有手機螢幕變暗等因素
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Decides from whether this view and all its ancestors are visible, so hiding a parent
        // stops the count as well.
        if(isShown)
            startAliveTimer()
        else {
            resetAliveDuration()
            disposeAliveTimer()
        }
    }

    /**
     * Called on the main thread after each one-second update of viewAliveDuration.
     */
    abstract fun onAliveTick()
    fun resetAliveDuration(){
        viewAliveDuration = 0L
    }

    fun disposeAliveTimer(){
        if(aliveTimer != null && !aliveTimer!!.isDisposed)
            aliveTimer!!.dispose()
    }

    fun startAliveTimer(){

        // Cancelling the previous subscription first keeps at most one timer running, even when
        // visibility changes several times in a row.
        disposeAliveTimer()

        if(!enableAliveTimer)
            return

        // The first value arrives after one second, and the subscription ends when the host
        // reaches ON_PAUSE. It needs findHost to return a host, or the !! throws.
        aliveTimer =
            Observable.interval(1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(findHost(this)!!,Lifecycle.Event.ON_PAUSE)
                .subscribe({
                    // interval counts from zero, so the first tick sets 0 and the third tick,
                    // about three seconds in, sets 2.
                    viewAliveDuration = it
                    onAliveTick()
                },Functions.ERROR_CONSUMER)
    }

    abstract override fun getLayoutHeight() : Int
    abstract override fun getLayoutWidth() : Int
    abstract override fun getLifeCycleObserver() : LifecycleObserver?
}
