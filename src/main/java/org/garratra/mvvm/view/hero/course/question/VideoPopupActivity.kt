/*
 * Plays a YouTube video either full screen or in a 116dp strip pinned to the bottom of the screen,
 * using the player hooks of its base activity. Launch data goes through createIntent into intent
 * extras, which readIntentExtras copies into fields that the layout, load and progress callbacks
 * read. A missing-player dialog is shown when fragments are set up and stays until the player
 * reports an unstarted, cued or playing state. Every back path runs through handleBackAction,
 * which logs its source and then finishes, unless a back press brings up the confirmation dialog
 * instead.
 */
package org.garratra.mvvm.view.hero.course.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import base.BindingPlayerActivity
import app.ui2.ContextUtils
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityVideoPopupBinding
import logging.DebugLog
import app.ui2.ActivityUtils
import app.ui2.throttleClicksDefault
import app.ui2.setVisible
import dialog.MissingYoutubePlayerDialog

/**
 * YouTube 影片播放器 Activity
 *
 * 支援兩種顯示模式：
 * - FullScreen：全螢幕播放
 * - BottomSheet：底部抽屜（縮小模式）
 */
class VideoPopupActivity : BindingPlayerActivity<ActivityVideoPopupBinding>() {

    private var youtubeId: String = ""
    /**
     * Nullable, but readIntentExtras always assigns a number because getFloatExtra falls back to
     * 0f.
     */
    private var startAt: Float? = null
    private var endAt: Float? = null
    private var style: Style = Style.FullScreen

    /**
     * setupFragments must run before any player state reaches onPlayerStateChanged, which
     * dismisses this dialog.
     */
    private lateinit var missingYoutubePlayerDialog: MissingYoutubePlayerDialog

    override fun setupFragments() {
        // The dialog is shown right away and kept in the field so that onPlayerStateChanged can
        // dismiss it later.
        missingYoutubePlayerDialog = MissingYoutubePlayerDialog().also {
            it.show(supportFragmentManager, screenName, null)
        }
    }

    override fun setupClickListeners() {
        // The icon, the text and the outer container all log as the button source and then finish.
        viewBinding.iconTextView.throttleClicksDefault { handleBackAction(BackAction.CLICK_BUTTON) }
        viewBinding.textView.throttleClicksDefault { handleBackAction(BackAction.CLICK_BUTTON) }
        viewBinding.linearContainer.throttleClicksDefault { handleBackAction(BackAction.CLICK_BUTTON) }
        viewBinding.constraintContainer.throttleClicksDefault(action = {
            // Do nothing. Avoid dismissing dialog when tap on it.
        })
    }

    override fun setupViews() {
        super.setupViews()
        ActivityUtils.setSystemBarColors(
            this,
            ContextCompat.getColor(this, R.color.background),
            true,
            ContextCompat.getColor(this, R.color.background),
            true
        )
        enableSwipeBack = false
        if (ContextUtils.isTablet(this)) lockOrientation()

        setFullScreenEnabled(true)
    }

    override fun readIntentExtras() {
        youtubeId = intent.getStringExtra("intent_youtube_id").orEmpty()
        intent.getStringExtra("intent_video_title")
        startAt = intent.getFloatExtra("intent_video_start_at", 0f)
        endAt = intent.getFloatExtra("intent_video_end_at", 0f)
        // The style extra must be present. createIntent always writes it, and a null result fails
        // this cast to a non-null Style.
        style = intent.getSerializableExtra("intent_style") as Style

        DebugLog.log(this)
    }

    override fun updateLayoutForStyle() {
        when (style) {
            Style.FullScreen -> {
                viewBinding.textView.setVisible(false)
            }
            Style.BottomSheet -> {
                // Bottom sheet mode pauses playback and hides the end text before it shrinks the
                // layout.
                pauseVideo()
                enableSwipeBack = false
                viewBinding.textView.setVisible(false)

                // 1. 容器 (FrameLayout): 使用 gravity 控制置底
                val contentParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ContextUtils.dpToPxInt(this, 116)
                ).apply {
                    gravity = Gravity.BOTTOM
                }
                // Using FrameLayout.LayoutParams assumes the container's parent is a FrameLayout.
                // Gravity BOTTOM pins the 116dp strip to the bottom.
                viewBinding.constraintContainer.layoutParams = contentParams

                // 2. 影片容器 (ConstraintLayout)
                viewBinding.frameContainer.layoutParams = ConstraintLayout.LayoutParams(
                    ContextUtils.dpToPxInt(this, 200),
                    ContextUtils.dpToPxInt(this, 116)
                )

                // 3. 返回鍵 (ConstraintLayout)
                viewBinding.iconTextView.layoutParams = ConstraintLayout.LayoutParams(
                    ContextUtils.dpToPxInt(this, 40),
                    ContextUtils.dpToPxInt(this, 40)
                )
                // 0xFFA5A5A5 is a Long literal because it exceeds Int.MAX_VALUE. toInt keeps the
                // same 32 ARGB bits, with full alpha.
                viewBinding.iconTextView.setTextColor(0xFFA5A5A5.toInt())

                // -------- ConstraintSet 設定 --------
                val cs = ConstraintSet()
                // The clone must come after the new layout params. Fresh
                // ConstraintLayout.LayoutParams carry no constraints, so the connect calls below
                // supply the only anchors.
                cs.clone(viewBinding.constraintContainer)

                // 影片容器水平置中
                cs.connect(viewBinding.frameContainer.id, ConstraintSet.START, viewBinding.constraintContainer.id, ConstraintSet.START)
                // Anchoring both START and END to the parent centers the 200dp video horizontally.
                cs.connect(viewBinding.frameContainer.id, ConstraintSet.END, viewBinding.constraintContainer.id, ConstraintSet.END)

                // 返回鍵對齊上方, 並靠右 (END 對齊)
                cs.connect(viewBinding.iconTextView.id, ConstraintSet.TOP, viewBinding.constraintContainer.id, ConstraintSet.TOP)
                // The TOP and END anchors put the 40dp back icon in the top-end corner.
                cs.connect(viewBinding.iconTextView.id, ConstraintSet.END, viewBinding.constraintContainer.id, ConstraintSet.END)

                cs.applyTo(viewBinding.constraintContainer)
            }
        }
    }

    /**
     * A finished load counts as a cued video, which dismisses the missing-player dialog.
     */
    override fun onVideoLoaded() = onPlayerStateChanged(PlayerState.VIDEO_CUED)

    fun onPlayerStateChanged(state: PlayerState?) {
        // The method does nothing while the activity is finishing, so no dismiss runs on a closing
        // activity.
        if (state == null || isFinishing) return
        when (state) {
            PlayerState.UNSTARTED,
            PlayerState.VIDEO_CUED,
            PlayerState.PLAYING -> {
                // Any other state, such as buffering or ended, leaves the dialog showing.
                missingYoutubePlayerDialog.dismissDialog()
            }
            else -> {} // do nothing
        }
    }

    override fun onPlayerInitialized() {
        super.onPlayerInitialized()
        // Playback starts from startAt, and setPlayRange limits it to the range from startAt to
        // endAt without looping.
        loadVideo(youtubeId, (startAt ?: 0f).toFloat())
        setPlayRange(
            start = startAt ?: 0f,
            end = endAt ?: 0f,
            isLoop = false,
        )
    }

    override fun onVideoProgress() {
        // Bottom sheet mode never shows the end text.
        if (style != Style.FullScreen) return

        val start = startAt
        val end = endAt
        val isContent = if (start != null && end != null) {
            // Each value is truncated to a whole number first. For example, startAt 10.9, endAt
            // 30.0 and a play time of 21.4 give 10 + 21 = 31 > 30, so the text shows.
            start.toLong() + currentPlayTime().toLong() > end.toLong()
        } else {
            false
        }

        if (isContent) {
            // This method only ever shows the text. updateLayoutForStyle is where it gets hidden.
            viewBinding.textView.setVisible(true)
        }
    }

    override fun onBackPressed() {
        // The system back button takes the same logging path, and the confirmation dialog can hold
        // it.
        handleBackAction(BackAction.BACK_PRESS)
    }

    private fun handleBackAction(action: BackAction) {
        when (action) {
            BackAction.CLICK_OUTSIDE -> eventTracker.logWithDefaults(screenName, "click_back", "click_outside")
            BackAction.CLICK_BUTTON -> eventTracker.logWithDefaults(screenName, "click_back", "button")
            BackAction.BACK_PRESS -> {
                eventTracker.logWithDefaults(screenName, "click_back", "back_press")
                // Only a system back press can be stopped by the confirmation. Button taps and
                // outside taps always finish.
                if (hasDismissConfirmation()) {
                    showConfirmDialog()
                    return
                }
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupResumeState() {
        setAutoPlay(false)
    }

    override fun setupObservers() {}

    /** Back button 追蹤來源 */
    private enum class BackAction {
        /**
         * Each value maps to the label logged under click_back: button, back_press or
         * click_outside.
         */
        CLICK_BUTTON,
        BACK_PRESS,
        CLICK_OUTSIDE
    }

    /** 影片顯示樣式：全螢幕或底部抽屜 */
    enum class Style {
        /**
         * Enums are Serializable, which lets createIntent store the style with putExtra and
         * readIntentExtras read it back.
         */
        FullScreen,
        BottomSheet
    }

    companion object {
        /**
         * 建立影片播放器 Activity 的 Intent。
         *
         * @param context Context 用於建立 Intent
         * @param youtubeId YouTube 影片 ID
         * @param videoTitle 影片標題
         * @param startAt 起始時間
         * @param endAt 結束時間
         * @param style 顯示樣式
         * @return 配置好的 Intent（外部需自行呼叫 startActivity）
         */
        fun createIntent(
            context: Context,
            youtubeId: String,
            videoTitle: String?,
            startAt: Float,
            endAt: Float,
            style: Style
        ): Intent {
            // The caller must start the activity with this intent. It holds the extras that
            // readIntentExtras expects.
            return Intent(context, VideoPopupActivity::class.java).also {
                it.putExtra("intent_youtube_id", youtubeId)
                // A null title writes no extra at all.
                videoTitle?.let { title ->
                    it.putExtra("intent_video_title", title)
                }
                // The start and end times are always written, so intents built here never fall
                // back to the 0f defaults.
                it.putExtra("intent_video_start_at", startAt)
                it.putExtra("intent_video_end_at", endAt)
                it.putExtra("intent_style", style)
            }
        }
    }
}
