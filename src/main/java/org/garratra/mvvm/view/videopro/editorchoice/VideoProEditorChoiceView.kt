/*
 * A full-screen video view that steps through the caption lines carrying editor notes one at a
 * time, showing each line's original and translated text with the note items, their descriptions
 * and examples. onViewCreated must run first, because it fills the lateinit view model, adapter
 * and dialogs that every other method uses. After setVideoData, movePosition is the main stepping
 * path: it changes the shared position, refreshes the position strip and nav buttons, binds the
 * line and asks the host via the onRequire callbacks to show that caption. Both the Finish button
 * and onEnded open the finish dialog, whose show callback sends stay and watch analytics events.
 */
package org.garratra.mvvm.view.videopro.editorchoice

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import org.garratra.mvvm.view.videopro.isPro
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import org.garratra.mvvm.view.videopro.midaLiaTracker
import org.garratra.midalia.databinding.ViewVideoProEditorChoiceExampleBinding
import org.garratra.midalia.databinding.ViewVideoProEditorChoiceItemBinding
import org.garratra.base.view.BaseVideoView
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.view.adapter.videopro.holder.PositionViewHolder
import org.garratra.mvvm.view.dialog.videopro.GuideEditorDialog
import org.garratra.mvvm.view.dialog.videopro.VideoProEditorChoiceFinishDialog
import org.garratra.mvvm.view.videopro.VideoProChangeCaptionLanguageButton
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel
import org.garratra.util.LogUtils
import org.garratra.util.formatTime
import org.garratra.util.getBaseActivity
import org.garratra.util.getBaseVideoActivity
import org.garratra.util.onClick
import org.garratra.util.setLinearLayout
import org.garratra.util.setPadding
import org.garratra.util.isActive
import org.garratra.mvvm.view.videopro.captionSize
import org.garratra.mvvm.view.videopro.setting
import org.garratra.mvvm.view.videopro.trackAction
import org.garratra.mvvm.view.videopro.trackEvent
import app.ui2.setVisible
import org.garratra.midalia.R

class VideoProEditorChoiceView : BaseVideoView {
    /**
     * Lets syncToSelectedLine be handed to anything that accepts a Runnable; it keeps a strong
     * reference to the view.
     */
    private class SyncRunnable(private val view: VideoProEditorChoiceView) : Runnable {
        override fun run() {
            view.syncToSelectedLine()
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    lateinit var viewModel: VideoProViewModel
    lateinit var positionAdapter: CaptionPositionAdapter
    private lateinit var videoProEditorChoiceFinishDialog: VideoProEditorChoiceFinishDialog
    /**
     * Only the lines whose editor is non-null, set in bindVideoData; it stays null until a video
     * is bound, and movePosition, onEnded and syncToSelectedLine dereference it with !!, so they
     * throw if called earlier.
     */
    private var captionLines: List<VideoData.Data.CaptionLine>? = null

    lateinit var guideEditorDialog: GuideEditorDialog
    /**
     * Counts ticks, not seconds, and is reported as the watch value in trackStay.
     */
    var playingTime: Long = 0

    override fun getLayoutRes(): Int {
        return R.layout.fn
    }

    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Each tick reselects the "editor" tab, then increments playingTime by one only when a hosting
     * video activity exists and is active.
     */
    override fun onTick() {
        viewModel.selectTab("editor")
        val baseActivity = (this as View).getBaseVideoActivity() ?: return

        if (false == baseActivity.isActive) return
        playingTime++
        LogUtils.logPlayingTime(this)
        StringBuilder("playingTime\t").append(playingTime)
    }

    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    private var videoData: VideoData? = null

    fun setVideoData(videoData: VideoData) {
        bindVideoData(videoData)
    }

    /**
     * A video with the same id as the bound one is ignored, so position and the strip keep their
     * state; a new video resets position to 0 and redraws the strip. For example, 10 caption lines
     * of which 3 have an editor give a 3-cell strip. No line is bound and the nav buttons are not
     * updated here.
     */
    private fun bindVideoData(videoData: VideoData) {
        if (this.videoData != null) {
            if (this.videoData!!.data.id == videoData.data.id) {
                // do nothing;
                return
            }
        }

        this.videoData = videoData
        this.captionLines = videoData.data.captionLines.filter { it.editor != null }

        position = 0
        positionAdapter.notifyDataSetChanged()
    }

    /**
     * Indexes captionLines, the filtered list, not the video's full caption list; the adapter
     * highlights the cell at this index.
     */
    var position: Int = 0
    /**
     * The last line given to bindCaptionLine, compared there so the same line is not rebuilt
     * twice.
     */
    var selectedLine: VideoData.Data.CaptionLine? = null

    /**
     * Completion comes from the view model's section state for this video; playback is paused and
     * sought back to 0 before the dialog appears, and videoData must be non-null.
     */
    private fun showFinishDialog() {
        LogUtils.logPlayingTime(this)
        val sectionState = viewModel.getSectionState(videoData!!.data.id)
        val completed = sectionState.isSectionEditorFinished()

        onRequirePause?.invoke()

        onRequireSeekTo?.invoke(0)

        videoProEditorChoiceFinishDialog.screenName = screenName
        videoProEditorChoiceFinishDialog.show(videoData!!, completed)
    }

    /**
     * Fills the caption texts, then rebuilds the note panel from scratch: it clears llEditorItems,
     * inflates one row per editor item and nests that item's examples inside the row. selectedLine
     * is set before any early return, so a line with no items still counts as bound.
     */
    private fun bindCaptionLine(line: VideoData.Data.CaptionLine) {
        if (videoData == null) return

        if (line == selectedLine) {
            return
        }

        selectedLine = line

        tvCaptionEn.text = line.originalText?.text
        tvCaptionTranslated.text = line.translatedText?.text

        val hasEditor = line.editor != null
        llDetail.setVisible(hasEditor)

        if (hasEditor) {
            val editor = line.editor!!
            llEditorItems.removeAllViews()

            // With no items the old rows are already cleared, so the detail panel stays visible
            // but empty.
            if (editor.items == null || editor.items!!.isEmpty()) {
                return
            }

            for (item in editor.items!!) {
                val view = LayoutInflater.from(context).inflate(R.layout.fo, null)
                val binding = ViewVideoProEditorChoiceItemBinding.bind(view)
                binding.tvText.setOnLongClickSearchListener {
                    trackSearch(it, videoId = videoData?.data?.id)
                }
                binding.tvDescription.setOnLongClickSearchListener {
                    trackSearch(it, videoId = videoData?.data?.id)
                }
                binding.tvExampleWord.setOnLongClickSearchListener {
                    trackSearch(it, videoId = videoData?.data?.id)
                }

                binding.tvText.text = item.text
                binding.tvText.setOnLongClickSearchListener {
                    trackSearch(it, videoId = videoData?.data?.id)
                }

                // Every description is followed by a newline, so ["a", "b"] becomes "a\nb\n" with
                // a trailing newline; null descriptions give empty text.
                var descriptions = ""
                if (item.descriptions != null) {
                    for (des in item.descriptions!!) {
                        descriptions += "$des\n"
                    }
                }
                binding.tvDescription.text = descriptions

                val hasExamples = item.examples != null && !item.examples!!.isEmpty()

                llEditorItems.addView(view)

                if (hasExamples) {
                    for (example in item.examples!!) {
                        val view = LayoutInflater.from(context).inflate(R.layout.fp, null)
                        ViewVideoProEditorChoiceExampleBinding.bind(view).run {
                            tvOriginalText.setOnLongClickSearchListener {
                                trackSearch(it, videoId = videoData?.data?.id)
                            }

                            tvOriginalText.text = example.originalText
                            tvTranslatedText.text = example.translatedText
                            // TextUtils.isEmpty is true for both null and "", so either hides the
                            // translation.
                            tvTranslatedText.setVisible(!TextUtils.isEmpty(example.translatedText))

                            tvOriginalText.setOnLongClickSearchListener {
                                trackSearch(it, videoId = videoData?.data?.id)
                            }
                            // Inside run, view is the example's own inflated view, while binding
                            // is the item row's binding, so the example lands under its item.
                            binding.llExamples.addView(view)
                        }
                    }
                }
            }
        }
    }

    /**
     * The step is relative to position. Nothing happens without a video, without a current line in
     * the view model, or when the target is out of range. With 3 lines at position 2, a step of +1
     * gives 3 and is ignored, while -1 moves to 1, binds that line and reports it to the host.
     */
    fun movePosition(step: Int) {
        if (null == videoData) {
            return
        }

        if (null == viewModel.currentLine.value) {
            return
        }

        val newPosition = position + step
        if (newPosition >= captionLines!!.size || newPosition < 0) {
            return
        }

        position = newPosition
        positionAdapter.notifyDataSetChanged()

        updateNavButtons(newPosition)

        val line = captionLines!![newPosition]

        bindCaptionLine(line)

        onRequireCaption?.invoke(line)
    }

    /**
     * Text colours of the previous button in its disabled and enabled states.
     */
    private val colorLightGray = 0xFFE3E3E3.toInt()
    private val colorDefault = 0xFF4283E4.toInt()

    /**
     * With 3 lines at position 2, Previous is enabled, Next is hidden and Finish is shown; only
     * movePosition calls this.
     */
    private fun updateNavButtons(position: Int) {
        // Position 0 is checked first; with a single line it is also the last, so Finish shows.
        if (position == 0) {
            btnPrevious.background = ContextCompat.getDrawable(context, R.drawable.lp)
            btnPrevious.setTextColor(colorLightGray)

            btnPrevious.isEnabled = false
            btnPrevious.isClickable = false

            btnNext.setVisible(position != captionLines!!.size - 1)
            btnFinish.setVisible(position == captionLines!!.size - 1)
        } else {
            btnPrevious.isEnabled = true
            btnPrevious.isClickable = true
            btnPrevious.background = ContextCompat.getDrawable(context, R.drawable.g1)
            btnPrevious.setTextColor(colorDefault)

            btnNext.setVisible(position != captionLines!!.size - 1)
            btnFinish.setVisible(position == captionLines!!.size - 1)
        }
    }

    override fun onViewCreated(view: View) {
        enableAliveTimer = true

        // Set first, because both dialog setups below pass screenName!! and every click tracker
        // reads it.
        screenName = "page_video_editor"
        // The view model is scoped to the base activity, so other views of that activity asking
        // for this class share the same instance and its currentLine and pendingLine.
        viewModel =
            ViewModelProviders.of(this.getBaseActivity()!!, viewModelFactory).get(VideoProViewModel::class.java)

        videoProEditorChoiceFinishDialog = VideoProEditorChoiceFinishDialog()
        videoProEditorChoiceFinishDialog.setup(this.getBaseActivity()!!.supportFragmentManager!!, screenName!!)

        guideEditorDialog = GuideEditorDialog()
        guideEditorDialog.setup(this.getBaseActivity()!!.supportFragmentManager!!, screenName!!)

        positionAdapter = CaptionPositionAdapter()

        viewModel.captionButtonVisible.value = true

        videoProChangeCaptionLanguageButton.setScreenName(screenName)

        rvPosition.setNestedScrollingEnabled(false)
        rvPosition.setLinearLayout()
        rvPosition.setPadding(0, 0, 0, 6, 0, 0, 0)
        rvPosition.adapter = positionAdapter
        llDetail.setVisible(false)

        this.getBaseActivity()!!.run {
            llRoot.onClick(this@run).subscribe {

            }.let(this::addDisposable)
        }

        this.getBaseActivity()!!.run {
            // Each click is tracked before stepping back by one line.
            btnPrevious.onClick(this@run, 0L).subscribe {
                this@VideoProEditorChoiceView.analyticsCenter.trackAction(
                    this@VideoProEditorChoiceView.screenName, "click_previous"
                )
                movePosition(-1)
            }.let(this::addDisposable)
        }

        this.getBaseActivity()!!.run {
            btnNext.onClick(this@run, 0L).subscribe {
                this@VideoProEditorChoiceView.analyticsCenter.trackAction(
                    this@VideoProEditorChoiceView.screenName, "click_next"
                )
                movePosition(+1)
            }.let(this::addDisposable)
        }

        this.getBaseActivity()!!.run {
            btnFinish.onClick(this@run).subscribe {
                this@VideoProEditorChoiceView.analyticsCenter.trackAction(
                    this@VideoProEditorChoiceView.screenName, "click_finish"
                )
                showFinishDialog()
            }.let(this::addDisposable)
        }

        this.getBaseActivity()!!.run {
            tvIconModifyCaptionFontSize.onClick(this@run).subscribe {
                this@VideoProEditorChoiceView.analyticsCenter.trackAction(
                    this@VideoProEditorChoiceView.screenName, "click_font_size"
                )
                viewModel.showCaptionSizeSetting()
            }.let(this::addDisposable)
        }

        tvCaptionEn.setOnLongClickSearchListener {
            trackSearch(it, index = selectedLine?.originalText?.captionId)
        }

        // The stay and watch events are sent every time the finish dialog shows.
        videoProEditorChoiceFinishDialog.onShow = {
            trackStay()
        }

        videoProEditorChoiceFinishDialog.onDictationTest = {
            onRequireSection?.invoke(QuizSection.DictationTest)
        }

        videoProEditorChoiceFinishDialog.onLanding = {
            onRequireSection?.invoke(QuizSection.Landing)
        }

        scrollView.viewTreeObserver
            .addOnScrollChangedListener {
                // The bottom divider appears only after the content is scrolled more than 10
                // pixels.
                llPanelBottomLine.setVisible(scrollView.scrollY > 10)
            }

        guideEditorDialog.onShow = {
            onRequirePause?.invoke()
        }

        guideEditorDialog.onGuidePlay = {
            onRequirePlay?.invoke()
        }

        // For Main, pro users see only the English text, and non-pro users see only the
        // translation, and only when the video is captioned. For example, a non-pro user on a
        // captioned video gets English hidden and translation shown. Both shows the translation
        // only for captioned videos.
        videoProChangeCaptionLanguageButton.setOnChangeCaptionLanguageListener {
            when (it) {
                VideoProChangeCaptionLanguageButton.CaptionLanguage.En -> {
                    setCaptionVisibility(true, false)
                }
                VideoProChangeCaptionLanguageButton.CaptionLanguage.Main -> {
                    setCaptionVisibility(
                        userInfo.isPro,
                        !userInfo.isPro && videoData!!.data.captioned
                    )
                }
                VideoProChangeCaptionLanguageButton.CaptionLanguage.Both -> {
                    setCaptionVisibility(true, videoData!!.data.captioned)
                }
                VideoProChangeCaptionLanguageButton.CaptionLanguage.None -> {
                    setCaptionVisibility(false, false)
                }
            }
        }

        // LiveData also delivers the value set above once the activity is active. Each delivery
        // limits the host to the current line's span, e.g. startAt 12.5 and duration 3 give 12.5
        // to 15.5.
        viewModel.captionButtonVisible.observe(this.getBaseActivity()!!, Observer {
            val currentLine = viewModel.currentLine.value
            if (currentLine != null) {
                onRequireRange?.invoke(
                    currentLine.startAt,
                    currentLine.startAt + currentLine.duration
                )
            }
        })

        // The new size is stored in the settings before being applied to both caption views.
        viewModel.captionSize.observe(this.getBaseActivity()!!, Observer {
            setting.captionSize = it
            setCaptionSize(it)
        })
    }

    private fun setCaptionVisibility(en: Boolean, main: Boolean) {
        tvCaptionEn.setVisible(en)
        tvCaptionTranslated.setVisible(main)
    }

    /**
     * Sizes are in scaled pixels, so they follow the user's font scale.
     */
    fun setCaptionSize(size: Float) {
        tvCaptionEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        tvCaptionEn.requestLayout()
        tvCaptionTranslated.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        tvCaptionTranslated.requestLayout()
    }

    /**
     * The last line comes from the full caption list, which throws on an empty list, while
     * position is set to the last index of the filtered list. If that last line has no editor, the
     * detail panel is hidden. The strip is not redrawn here.
     */
    fun onEnded() {
        val data = videoData ?: return

        val lastLine = data.data.captionLines.last()

        bindCaptionLine(lastLine)

        position = captionLines!!.size - 1

        onRequireCaption?.invoke(lastLine)
        onRequirePause?.invoke()

        showFinishDialog()
    }

    /**
     * Draws one cell per filtered caption line and reads the outer position, so it needs
     * notifyDataSetChanged after every position change.
     */
    inner class CaptionPositionAdapter : RecyclerView.Adapter<PositionViewHolder>() {
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PositionViewHolder {
            return PositionViewHolder.create(viewGroup)
        }

        override fun onBindViewHolder(viewHolder: PositionViewHolder, position: Int) {
            viewHolder.bind(position, this@VideoProEditorChoiceView.position == position)
        }

        override fun getItemCount(): Int {
            return captionLines?.size ?: 0
        }
    }

    var ready = true

    /**
     * Consumes viewModel.pendingLine: it finds the first filtered line with the same original text
     * and falls back to index 0 when none matches. It then steps by the difference, e.g. from
     * position 3 to a match at 1 it calls movePosition(-2). Even if movePosition returns early,
     * the caption and seek requests still go out and the pending line is cleared. The seek scales
     * startAt by 1000 and truncates, e.g. 12.5 becomes 12500.
     */
    fun syncToSelectedLine() {
        val pending = viewModel.pendingLine ?: return

        var index = 0
        for ((i, line) in captionLines!!.withIndex()) {
            if (line.originalText!!.text == pending.originalText!!.text) {
                index = i
                break
            }
        }

        movePosition(index - position)
        onRequireCaption?.invoke(pending)
        onRequireSeekTo?.invoke((pending.startAt * 1000).toInt())
        viewModel.pendingLine = null
    }

    /**
     * Records the searched term with either a caption id or a video id, then pauses playback so
     * the lookup is not talked over.
     */
    private fun trackSearch(term: String, index: Int? = null, videoId: Int? = null) {
        getBaseActivity()!!.trackEvent(screenName, term, index, videoId)
        onRequirePause?.invoke()
    }

    /**
     * Sends two events named after the screen: "pro:stay:…" whose value is the view's alive
     * duration, then "pro:watch:…" whose value is the playingTime tick count. Both carry the
     * formatted session start time, the video id and the first pro category. screenName and
     * videoData must be non-null.
     */
    private fun trackStay() {
        val stayScreenName = screenName!!
        val videoId = videoData!!.data.id
        // The category is taken from the first pro category and is null when that list is null or empty.
        val categoryId = videoData!!.data.proCategories?.firstOrNull()?.id
        val duration = viewAliveDuration

        val tracker = analyticsCenter.midaLiaTracker
        LogUtils.logPlayingTime(tracker)
        val stayEvent = tracker.createEvent("pro:stay:$stayScreenName").apply {
            this.duration = "duration"
            this.startTime = "startTime"
            this.video = "video"
            this.channel = "channel"
            this.value = duration.toString()
            this.time = formatTime(tracker.session.startTime)
            this.videoId = videoId.toString()
            this.categoryId = categoryId
        }
        tracker.send(stayEvent)

        val watchScreenName = screenName!!
        val watchVideoId = videoData!!.data.id
        val watchCategoryId = videoData!!.data.proCategories?.firstOrNull()?.id
        val watchDuration = playingTime

        val watchTracker = analyticsCenter.midaLiaTracker
        LogUtils.logPlayingTime(watchTracker)
        val watchEvent = watchTracker.createEvent("pro:watch:$watchScreenName").apply {
            this.duration = "duration"
            this.startTime = "startTime"
            this.video = "video"
            this.channel = "channel"
            this.value = watchDuration.toString()
            this.time = formatTime(watchTracker.session.startTime)
            this.videoId = watchVideoId.toString()
            this.categoryId = watchCategoryId
        }
        watchTracker.send(watchEvent)
    }
}
