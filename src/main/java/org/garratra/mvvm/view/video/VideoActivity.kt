package org.garratra.mvvm.view.video

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.captionlist.CaptionAdapter
import app.ui2.setVisible
import base.BaseBindingActivity
import com.jakewharton.rxbinding3.view.clicks
import com.midalia.core.databinding.CoreDisableViewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.view.video.definition.TextDefinitionActivity
import org.garratra.mvvm.viewmodel.video.VideoViewModel
import org.garratra.toolkit.view.IconTextView
import org.garratra.views.NetworkContentView
import java.util.concurrent.TimeUnit

/**
 * The video screen: the player above and, below it, the video's caption lines in both languages
 * with the controls of the listening mode (reading mode, repeating and following the caption line,
 * saving the video). A caption line played moves the player there; a word tapped in a line opens
 * its definition.
 */
class VideoActivity : BaseBindingActivity<CoreDisableViewBinding>(), app.fragment.FragmentContext {

    enum class Mode { Listening, Featured, Recording, Dictation, Exam, Campaign }

    enum class BackMode { BackPress }

    var fromPageName: String? = null
    var fromSection: String? = null
    var videoId: Int = 0
    var videoTitle: String? = null
    var videoData: VideoData? = null

    lateinit var viewModel: VideoViewModel
    lateinit var videoCaptionAdapter: CaptionAdapter
    val handler = Handler(Looper.getMainLooper())

    var mode: Mode = Mode.Listening
        private set
    var startRange: Float? = null
    var endRange: Float? = null
    var hasRange = false

    private var youTubePlayer: YouTubePlayer? = null

    override fun onPreCreate() {
        setContentView(R.layout.activity_video)
    }

    override fun readIntentExtras() {
        screenName = "page_video_play"
        videoId = intent.getIntExtra(INTENT_VIDEO_ID, 0)
        videoTitle = intent.getStringExtra(INTENT_VIDEO_TITLE)
        fromPageName = intent.getStringExtra(INTENT_FROM_PAGE_NAME)
        fromSection = intent.getStringExtra(INTENT_FROM_SECTION)
    }

    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[VideoViewModel::class.java]
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = videoTitle
        findViewById<NetworkContentView>(R.id.networkContentView).addContentView(findViewById(R.id.llContent))
        videoCaptionAdapter = CaptionAdapter(screenName!!, findViewById(R.id.recyclerView))
        val playerView = findViewById<YouTubePlayerView>(R.id.youTubePlayerView)
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                this@VideoActivity.youTubePlayer = youTubePlayer
                videoData?.let { youTubePlayer.cueVideo(it.data.youtubeId, 0f) }
            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                onPlaybackSecond(second)
            }
        })
    }

    override fun bindClickListeners() {
        addDisposable(findViewById<View>(R.id.tvBack).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(BackPressConsumer(this)))
        addDisposable(findViewById<View>(R.id.tvActionBarCollection).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(CollectClickConsumer(this)))
        addDisposable(findViewById<View>(R.id.tvActionBarReadMode).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ReadModeClickConsumer(this)))
        addDisposable(findViewById<View>(R.id.llRepeatCaption).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(RepeatCaptionClickConsumer(this)))
        addDisposable(findViewById<View>(R.id.llSyncCaption).clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(SyncCaptionClickConsumer(this)))
        findViewById<NetworkContentView>(R.id.networkContentView).setOnRetryClickListener(RefreshClickAction(this))
        videoCaptionAdapter.onCaptionClick = CaptionClickListener(this)
        videoCaptionAdapter.onTextSelected = VocabularySearchListener(this)
    }

    override fun observeViewModel() {
        viewModel.videoState.observe(this, VideoStateObserver(this))
        viewModel.videoInfo.observe(this, CollectionColorObserver(this))
        viewModel.isReadingMode.observe(this, ApplyReadingModeObserver(this))
        viewModel.isExpanded.observe(this, AnimateBottomControllerObserver(this))
        viewModel.isRepeatCaption.observe(this, SetRepeatCaptionObserver(this))
        viewModel.isSyncCaption.observe(this) {
            findViewById<IconTextView>(R.id.tvSyncCaption).setText(if (it) R.string.icon_video_sync_on else R.string.icon_video_sync_off)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadVideoFor()
    }

    override fun onBackPressed() {
        applyBackMode(BackMode.BackPress)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** Shows the loaded video: its title, its caption lines and the player cued at the start. */
    fun applyVideoData(videoData: VideoData) {
        this.videoData = videoData
        if (videoTitle == null) videoTitle = videoData.data.title
        findViewById<TextView>(R.id.tvTitle).text = videoData.data.title
        videoCaptionAdapter.captionLines = videoData.data.captionLines
        videoCaptionAdapter.captionItems = viewModel.captionItems
        videoCaptionAdapter.notifyDataSetChanged()
        val hasCaption = videoData.data.captionLines.isNotEmpty()
        findViewById<View>(R.id.recyclerView).setVisible(hasCaption)
        findViewById<LinearLayout>(R.id.llNoneCaptionMode).setVisible(!hasCaption)
        findViewById<NetworkContentView>(R.id.networkContentView).showContent()
        youTubePlayer?.cueVideo(videoData.data.youtubeId, 0f)
    }

    /** Without a line the video is loaded again; with one, playback moves to that line. */
    fun loadVideoFor(line: VideoData.Data.CaptionLine? = null) {
        if (line == null) {
            viewModel.loadVideo(videoId)
            return
        }
        seekTo(line.startAt)
        if (viewModel.isRepeatCaption.value == true) {
            startRange = line.startAt
            endRange = line.startAt + line.duration
            hasRange = true
        }
    }

    fun seekTo(second: Float) {
        youTubePlayer?.seekTo(second)
        youTubePlayer?.play()
    }

    /** Repeating holds playback on the selected line; turning it off lets the video run on. */
    fun setRepeatCaption(repeat: Boolean) {
        findViewById<IconTextView>(R.id.tvRepeatCaption).setText(if (repeat) R.string.icon_video_single_repeat_on else R.string.icon_video_single_repeat_off)
        val line = videoCaptionAdapter.selectedIndex?.let { videoData?.data?.captionLines?.getOrNull(it) }
        if (repeat && line != null) {
            startRange = line.startAt
            endRange = line.startAt + line.duration
            hasRange = true
        } else {
            ResetPlaybackAction(this).invoke()
        }
    }

    fun applyReadingModeFor(isReadingMode: Boolean) {
        findViewById<View>(R.id.llRoot).setBackgroundColor(if (isReadingMode) Color.BLACK else Color.WHITE)
        findViewById<TextView>(R.id.tvTitle).setTextColor(if (isReadingMode) Color.WHITE else Color.BLACK)
        findViewById<IconTextView>(R.id.tvActionBarReadMode).setTextColor(if (isReadingMode) Color.WHITE else Color.BLACK)
        findViewById<IconTextView>(R.id.tvBack).setTextColor(if (isReadingMode) Color.WHITE else Color.BLACK)
        CollectionColorObserver(this).onChanged(viewModel.videoInfo.value)
    }

    /** The expanded caption list slides the bottom controls out of sight. */
    fun animateBottomController(isExpanded: Boolean) {
        val controller = findViewById<View>(R.id.llBottomController)
        ObjectAnimator.ofFloat(controller, "translationY", if (isExpanded) controller.height.toFloat() else 0f).setDuration(300).start()
    }

    fun applyBackMode(backMode: BackMode) {
        analytics.logWithDefaults(screenName, "click_back", if (backMode == BackMode.BackPress) "back_press" else "button")
        finishActivity()
    }

    fun isCollectEnabled(): Boolean = videoData != null && userInfo.isLoggedIn()

    fun finishActivity() {
        finish()
    }

    fun openVocabulary(videoId: Int, text: String, lineNumber: Int, fromCaption: Boolean) {
        TextDefinitionActivity.start(this, screenName, text, lineNumber, isShowNavigation = fromCaption)
    }

    /** Follows the playing line when syncing, and holds playback within the range while repeating. */
    private fun onPlaybackSecond(second: Float) {
        val end = endRange
        if (hasRange && end != null && second >= end) {
            seekTo(startRange ?: 0f)
            return
        }
        if (viewModel.isSyncCaption.value == true) {
            val lines = videoData?.data?.captionLines ?: return
            val index = lines.indexOfLast { it.startAt <= second && second < it.startAt + it.duration }
            if (index >= 0) videoCaptionAdapter.selectCaptionLine(index)
        }
    }

    companion object {
        const val INTENT_VIDEO_ID = "intent_video_id"
        const val INTENT_VIDEO_TITLE = "intent_video_title"
        const val INTENT_FROM_PAGE_NAME = "intent_from_page_name"
        const val INTENT_FROM_SECTION = "intent_from_section"

        fun createIntent(context: Context, fromPageName: String?, fromSection: String?, videoId: Int, title: String?): Intent =
            Intent(context, VideoActivity::class.java)
                .putExtra(INTENT_VIDEO_ID, videoId)
                .putExtra(INTENT_VIDEO_TITLE, title)
                .putExtra(INTENT_FROM_PAGE_NAME, fromPageName)
                .putExtra(INTENT_FROM_SECTION, fromSection)
    }
}
