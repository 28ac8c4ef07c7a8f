/*
 * Abstract course video view that holds section, question and breakpoint state, nullable listener
 * properties, and a learning-time counter. Of the listeners, only the question-info one is fired
 * here. Visibility drives the counter: while the view is shown, a one-second RxJava interval adds
 * one to viewAliveDuration on the main thread until the host pauses, and hiding the view clears
 * the counter and stops the subscription. Ticks start only when enableAliveTimer is true.
 * resetLearningTimer disables it, cancels the loader and sends the stored learning time in a
 * LearningTimeTask before zeroing that time.
 */
package video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import section.CourseSectionId
import section.SectionMode
import learning.LearningTimeTask
import com.trello.rxlifecycle3.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import org.garratra.mvvm.model.data.hero.video.CaptionLine
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import app.ui2.findHost
import logging.DebugLog
import java.util.concurrent.TimeUnit

abstract class BaseVideoView<T : ViewBinding>(context: Context, attrs: AttributeSet?) :
    BaseVideoView2<T>(context, attrs) {

    /**
     * Holds the current one-second subscription; it stays set after disposal, so stopAliveTimer
     * checks isDisposed first.
     */
    private var nextTimer: Disposable? = null

    var onRequireCaptionListener: ((caption: CaptionLine) -> Unit)? = null
    var onRequireRangeListener: ((sectionMode: SectionMode, startMs: Float, endMs: Float) -> Unit)? = null
    var onRequirePauseListener: (() -> Unit)? = null
    var onRequirePlayListener: (() -> Unit)? = null
    var onRequireSeekToListener: ((position: Int) -> Unit)? = null
    var onRequireShowTipViewListener: ((youtubeId: String) -> Unit)? = null
    var onRequireAnswerCorrectListener: ((exp: Int, messageResId: Int?) -> Unit)? = null
    var onRequireShowYoutubeViewListener: ((viewState: Boolean, status: Boolean) -> Unit)? = null
    var onRequireUpdateTitleListener: ((status: Boolean, position: Int, audioLength: Int) -> Unit)? = null
    var onRequireNextListener: (() -> Unit)? = null
    var onRequireNextSectionListener: ((prevMode: SectionMode, nextMode: SectionMode) -> Unit)? = null
    var onRequireCourseEndListener: (() -> Unit)? = null
    var onRequireFinishListener: (() -> Unit)? = null
    var onRequireResetYoutubeIdListener: ((youtubeId: String?) -> Unit)? = null
    var onRequireCaptionLinesListener: ((captions: ArrayList<CaptionLine>) -> Unit)? = null
    var onRequireQuestionInfoListener: ((sectionId: String?, skeletonId: Int, isReview: Boolean) -> Unit)? = null
    /**
     * The setter is private, so setOnRequireFullVideoLoadedListener is the way to assign it from
     * outside.
     */
    var onRequireFullVideoLoaded: (() -> Unit)? = null
        private set
    var onRequirePlaybackRateClickListener: ((playbackRate: PlaybackRate) -> Unit)? = null

    /**
     * Counts whole seconds while the view is shown, and is cleared to 0 when the view is hidden.
     */
    var viewAliveDuration: Long = 0L
        private set

    var enableAliveTimer: Boolean = false
    var oldCourse: Boolean = false
    var isReview: Boolean = false
    var sectionMode: SectionMode? = null
    var courseSectionId: CourseSectionId? = null
    var currentQuestionPosition: Int = 0
    var totalQuestionSize: Int = 0

    /**
     * Stays -1 until assigned, as skeletonId does.
     */
    var courseId: Int = -1
    var breakpointHashMap: HashMap<SectionMode, Int> = hashMapOf()
    var skeletonId: Int = -1

    val aliveTime: Long get() = viewAliveDuration

    /**
     * Falls back to 0 when sectionMode is null or has no entry; if the map holds 1200 for the
     * current sectionMode, 1200 is returned.
     */
    val startPosition: Int get() = breakpointHashMap[sectionMode] ?: 0

    fun setOnRequireFullVideoLoadedListener(listener: (() -> Unit)?) {
        onRequireFullVideoLoaded = listener
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Checks whether this view and all its ancestors are visible, so hiding an ancestor
        // stops the timer as well.
        if (isShown) {
            // startAliveTimer stops any running subscription first, so repeated visibility events
            // never stack two timers.
            startAliveTimer()
        } else {
            viewAliveDuration = 0L
            stopAliveTimer()
        }
    }

    override fun isNavigable(): Boolean = true

    /**
     * Example: in review at question 5 of 5 this gives true, and 0 of 0 also gives true.
     */
    fun isReviewComplete(): Boolean = isReview && currentQuestionPosition == totalQuestionSize

    fun stopAliveTimer() {
        DebugLog.log(this)
        nextTimer?.apply {
            if (!isDisposed) dispose()
        }
    }

    /**
     * Passes null when courseSectionId is unset, and -1 when skeletonId has not been assigned.
     */
    fun notifyQuestionInfo() {
        onRequireQuestionInfoListener?.invoke(courseSectionId?.id, skeletonId, isReview)
    }

    fun startAliveTimer() {
        stopAliveTimer()
        DebugLog.log(this)
        // The flag is checked after stopping, so with the timer disabled any running subscription
        // still ends.
        if (!enableAliveTimer) return
        val ticks = Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
        // Throws NullPointerException if findHost returns null.
        val host = this.findHost()!!
        // Ticks once per second until the host pauses.
        nextTimer = ticks.bindUntilEvent(host, Lifecycle.Event.ON_PAUSE).subscribe(
            { viewAliveDuration += 1 },
            Functions.ON_ERROR_MISSING
        )
    }

    fun resetLearningTimer() {
        // Disabling first keeps later visibility changes from restarting the timer until the flag
        // is set again.
        enableAliveTimer = false
        stopAliveTimer()
        val center = learningTimerCenter
        val review = isReview
        val skeleton = skeletonId
        val loader = center.loader
        // learningTime is read before it is zeroed below, so the task carries the accumulated
        // value.
        val learningTime = center.learningTime
        loader.cancel()
        loader.startRequest(true, LearningTimeTask(loader, review, skeleton, learningTime))
        center.learningTime = 0
    }

    /** The course's player is ready; a view that times learning starts its timer here. */
    open fun onPlayerReady() {}

    open fun resetCourseState() {
        // Overrides should call super to keep this reset.
        oldCourse = false
    }

    /**
     * Declared abstract again, so each concrete subclass must supply its own sizes and lifecycle
     * observer.
     */
    abstract override fun getLayoutHeight(): Int

    abstract override fun getLayoutWidth(): Int

    abstract override fun getLifeCycleObserver(): LifecycleObserver?

    open fun updateView() {}
}
