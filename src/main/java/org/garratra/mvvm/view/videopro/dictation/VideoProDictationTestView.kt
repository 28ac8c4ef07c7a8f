/*
 * Hosts the video dictation test, which has two child modes: a filling view and a dictation view.
 * It sends their play, pause, range and finish requests up to the host callbacks. It keeps the
 * activity-scoped VideoProViewModel mode in step with whichever child is visible, and it adds up
 * how long each mode was alive. The finish dialog's dismiss callback turns those totals into
 * analytics events. onViewCreated must wire everything before loadVideoData runs, and
 * loadVideoData must run before any finish or dismiss callback fires.
 */
package org.garratra.mvvm.view.videopro.dictation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import org.garratra.base.view.BaseVideoView
import org.garratra.util.LogUtils
import org.garratra.util.ViewUtils
import org.garratra.util.formatTime
import org.garratra.util.isForeground
import org.garratra.mvvm.view.videopro.midaLiaAnalytics
import org.garratra.mvvm.view.videopro.trackEvent
import org.garratra.mvvm.view.videopro.trackScreen
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.constant.type.videopro.VideoProMode
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.view.dialog.videopro.GuideDictationTestDialog
import org.garratra.mvvm.view.dialog.videopro.VideoProDictationTestFinishDialog
import org.garratra.midalia.R

class VideoProDictationTestView : BaseVideoView {

    /**
     * Assigned in onViewCreated; onAliveTick and both mode-change callbacks read it, so reaching
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel : VideoProViewModel

    /**
     * Stays null until loadVideoData; every finish and dismiss path reads it with !! and throws
     * while it is still null.
     */
    private var videoData: VideoData? = null
    private lateinit var videoProDictationTestFinishDialog: VideoProDictationTestFinishDialog
    lateinit var guideDictationTestDialog: GuideDictationTestDialog

    /**
     * Counts alive ticks in which the activity was in the foreground; it is never reset here, so
     * it keeps growing for this view's whole life.
     */
    var playingTime = 0L
    /**
     * Both totals grow only at switch points or on finish-dismiss, each time by adding the child's
     * viewAliveDuration. A mode left twice therefore adds up both of its stretches.
     */
    var fillingTime = 0L
    var dictationTime = 0L

    override fun getLayoutRes(): Int = R.layout.fk
    override fun getLifeCycleObserver(): LifecycleObserver? = null
    override fun getLayoutWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    constructor(context: Context?): super(context)
    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * The page is set before the foreground check, so it is updated even while backgrounded. Only
     * the counter is gated: 10 ticks with 3 spent in the background leave playingTime at 7.
     */
    override fun onAliveTick() {

        viewModel.setPage("dictation")

        // Returns without counting when no activity can be resolved for this view.
        val act = ViewUtils.getActivity2(this) ?: return
        if(!act.isForeground()) return

        playingTime++

        // debug message, not written out
        LogUtils.tag(this)
        "playingTime\t$playingTime"

    }

    /**
     * Stores the data that the later callbacks depend on and hands the same instance to both child
     * views. It sets the mode to Filling but changes no visibility.
     */
    fun loadVideoData(videoData: VideoData) {
        this.videoData = videoData

        viewModel.setMode(VideoProMode.Filling)

        val videoProDictationModeView = findViewById<VideoProDictationModeView>(R.id.videoProDictationModeView)
        videoProDictationModeView.loadVideoData(videoData)

        val fillingModeView = findViewById<VideoProDictationFillingModeView>(R.id.videoProDictationFillingModeView)
        fillingModeView.loadVideoData(videoData)
    }

    /**
     * Delegates to the filling child; the guide dialog's dismiss callback uses it.
     */
    fun pauseFilling(){
        val fillingModeView = findViewById<VideoProDictationFillingModeView>(R.id.videoProDictationFillingModeView)
        fillingModeView.pauseFilling()
    }

    fun resumeFilling(){
        val fillingModeView = findViewById<VideoProDictationFillingModeView>(R.id.videoProDictationFillingModeView)
        fillingModeView.resumeFilling()
    }

    /**
     * Used by the guide dialog's start callback to resume filling only while that mode is on
     * screen.
     */
    fun isFillingVisible(): Boolean{
        val fillingModeView = findViewById<VideoProDictationFillingModeView>(R.id.videoProDictationFillingModeView)
        return ViewUtils.isVisible(fillingModeView)
    }

    /**
     * Order matters here: screenName must be set before the two dialog setup calls, because both
     * read it with !!.
     */
    override fun onViewCreated(view: View) {

        enableAliveTimer = true
        screenName = "page_video_filling"

        // Scoped to the activity, so this view shares the view model instance that other views of
        // the same activity get; this throws if the view has no activity.
        viewModel = ViewModelProviders.of(ViewUtils.getActivity(this)!!, viewModelFactory)[VideoProViewModel::class.java]

        // The activity is cast to BaseActivity here, so any other activity type throws
        // ClassCastException.
        this.videoProDictationTestFinishDialog = VideoProDictationTestFinishDialog().apply {
            setup(
                (ViewUtils.getActivity(this@VideoProDictationTestView) as BaseActivity).supportFragmentManager!!,
                this@VideoProDictationTestView.screenName!!
            )
        }

        guideDictationTestDialog = GuideDictationTestDialog().apply {
            setup(
                ViewUtils.getActivity(this@VideoProDictationTestView)!!.supportFragmentManager!!,
                this@VideoProDictationTestView.screenName!!
            )
        }

        // This banks the time from both mode views and sends stay events for filling and
        // dictation, then a watch event with playingTime. After that it seeks to 0 and hides both
        // modes. loadVideoData must have run first, or the videoData!! reads throw. The channel is
        // the first pro category's id, or null when proCategories is null or empty.
        videoProDictationTestFinishDialog.onRequireDismiss = {
            val videoProDictationModeView = findViewById<VideoProDictationModeView>(R.id.videoProDictationModeView)
            val fillingModeView = findViewById<VideoProDictationFillingModeView>(R.id.videoProDictationFillingModeView)

            this.dictationTime += videoProDictationModeView.viewAliveDuration
            this.fillingTime += fillingModeView.viewAliveDuration

            val fillingScreenName = fillingModeView.screenName!!
            val fillingVideoId = this.videoData!!.data.id
            val fillingChannel = this.videoData!!.data.proCategories?.firstOrNull()?.id
            val fillingTracker = analyticsCenter.midaLiaAnalytics
            LogUtils.tag(fillingTracker)
            val fillingEvent = fillingTracker.createEvent("pro:stay:$fillingScreenName")
            fillingEvent.key1 = "duration"
            fillingEvent.key2 = "startTime"
            fillingEvent.key3 = "video"
            fillingEvent.key4 = "channel"
            fillingEvent.value1 = this.fillingTime.toString()
            fillingEvent.value2 = formatTime(fillingTracker.session.startTime)
            fillingEvent.value3 = fillingVideoId.toString()
            fillingEvent.value4 = fillingChannel
            fillingTracker.send(fillingEvent)

            val dictationScreenName = videoProDictationModeView.screenName!!
            val dictationVideoId = this.videoData!!.data.id
            val dictationChannel = this.videoData!!.data.proCategories?.firstOrNull()?.id
            val dictationTracker = analyticsCenter.midaLiaAnalytics
            LogUtils.tag(dictationTracker)
            val dictationEvent = dictationTracker.createEvent("pro:stay:$dictationScreenName")
            dictationEvent.key1 = "duration"
            dictationEvent.key2 = "startTime"
            dictationEvent.key3 = "video"
            dictationEvent.key4 = "channel"
            dictationEvent.value1 = this.dictationTime.toString()
            dictationEvent.value2 = formatTime(dictationTracker.session.startTime)
            dictationEvent.value3 = dictationVideoId.toString()
            dictationEvent.value4 = dictationChannel
            dictationTracker.send(dictationEvent)

            val watchScreenName = "page_video_dictation"
            val watchVideoId = this.videoData!!.data.id
            val watchChannel = this.videoData!!.data.proCategories?.firstOrNull()?.id
            val watchTracker = analyticsCenter.midaLiaAnalytics
            LogUtils.tag(watchTracker)
            val watchEvent = watchTracker.createEvent("pro:watch:$watchScreenName")
            watchEvent.key1 = "duration"
            watchEvent.key2 = "startTime"
            watchEvent.key3 = "video"
            watchEvent.key4 = "channel"
            watchEvent.value1 = this.playingTime.toString()
            watchEvent.value2 = formatTime(watchTracker.session.startTime)
            watchEvent.value3 = watchVideoId.toString()
            watchEvent.value4 = watchChannel
            watchTracker.send(watchEvent)

            onRequireSeekTo?.invoke(0)

            ViewUtils.setVisible(fillingModeView, false)
            ViewUtils.setVisible(videoProDictationModeView, false)
        }

        // Routes the finish dialog's choices to a quiz section through the host; nothing happens
        // if onRequireSection is unset.
        videoProDictationTestFinishDialog.onRequireRecording = {
            onRequireSection?.invoke(QuizSection.Recording)
        }

        videoProDictationTestFinishDialog.onRequireLanding = {
            onRequireSection?.invoke(QuizSection.Landing)
        }

        // Video Pro 聽寫模式
        val videoProDictationModeView = findViewById<VideoProDictationModeView>(R.id.videoProDictationModeView)
        // Forwards playback requests from the dictation child unchanged; a host callback left null
        // makes each one a no-op.
        videoProDictationModeView.onRequireModelPlay = {
            onRequirePlay?.invoke()
        }
        videoProDictationModeView.onRequireModelPause = {
            onRequirePause?.invoke()
        }
        videoProDictationModeView.onRequireModelRange = { start, end ->
            onRequireRange?.invoke(start, end)
        }
        // Fills the finish dialog with the current video; this throws if loadVideoData has not run
        // yet.
        videoProDictationModeView.onRequireModelFinish = {
            videoProDictationTestFinishDialog.loadVideoData(videoData!!)
        }
        // Switches from dictation to filling. It banks dictation time first, then updates the
        // mode, the visibility and the filling state. The click event is logged under the old
        // screenName before that name is replaced: a click logs "click_switch" for
        // page_video_dictation, and then page_video_filling is tracked as the new screen.
        videoProDictationModeView.onRequireModelChange = {
            val videoProDictationModeView = findViewById<VideoProDictationModeView>(R.id.videoProDictationModeView)
            val fillingModeView = findViewById<VideoProDictationFillingModeView>(R.id.videoProDictationFillingModeView)

            this.dictationTime += videoProDictationModeView.viewAliveDuration

            viewModel.setMode(VideoProMode.Filling)

            ViewUtils.setVisible(videoProDictationModeView, false)
            ViewUtils.setVisible(fillingModeView, true)

            fillingModeView.restartFilling()

            analyticsCenter.trackEvent(this.screenName, "click_switch")
            this.screenName = "page_video_filling"
            analyticsCenter.trackScreen(ViewUtils.getActivity(this), this.screenName)

        }

        // Video Pro 挖空模式
        val fillingModeView = findViewById<VideoProDictationFillingModeView>(R.id.videoProDictationFillingModeView)
        // Forwards the filling child's requests the same way the dictation child's are forwarded
        // above.
        fillingModeView.onRequireModelPlay = {
            onRequirePlay?.invoke()
        }
        fillingModeView.onRequireModelPause = {
            onRequirePause?.invoke()
        }
        fillingModeView.onRequireModelRange = { start, end ->
            onRequireRange?.invoke(start, end)
        }
        fillingModeView.onRequireModelFinish = {
            videoProDictationTestFinishDialog.loadVideoData(videoData!!)
        }
        // Lets the filling child jump straight back to the landing section.
        fillingModeView.onRequireModelBackLanding = {
            onRequireSection?.invoke(QuizSection.Landing)
        }
        // The mirror of the dictation switch: it banks filling time, sets Dictation mode, swaps
        // visibility and resets the dictation child. It logs the click under the outgoing screen
        // name before renaming to page_video_dictation.
        fillingModeView.onRequireModelChange = {
            val fillingModeView = findViewById<VideoProDictationFillingModeView>(R.id.videoProDictationFillingModeView)
            val videoProDictationModeView = findViewById<VideoProDictationModeView>(R.id.videoProDictationModeView)

            this.fillingTime += fillingModeView.viewAliveDuration

            viewModel.setMode(VideoProMode.Dictation)

            ViewUtils.setVisible(fillingModeView, false)
            ViewUtils.setVisible(videoProDictationModeView, true)

            videoProDictationModeView.reset()

            analyticsCenter.trackEvent(this.screenName, "click_switch")
            this.screenName = "page_video_dictation"
            analyticsCenter.trackScreen(ViewUtils.getActivity(this), this.screenName)
        }

        // Closing the guide pauses both the filling child and playback, so neither runs while the
        // guide was being read.
        guideDictationTestDialog.onRequireDismiss = {
            pauseFilling()
            onRequirePause?.invoke()
        }

        // Filling resumes only when the section is DictationTest and the filling view is visible;
        // onRequirePlay is invoked in every case.
        guideDictationTestDialog.onRequireStart = {
            if (viewModel.section.value == QuizSection.DictationTest && this.isFillingVisible())
                this.resumeFilling()
            onRequirePlay?.invoke()
        }

    }

}
