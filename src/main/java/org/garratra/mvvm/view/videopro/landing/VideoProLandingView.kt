/*
 * Renders the landing screen for one video: a header with categories, title, CEFR level, credits,
 * per-stage points and cover, a key-point list built from caption lines that carry an editor, and
 * a strip of extended videos. initView must run first, because it creates the dialogs, adapter,
 * click handlers and view model observers that later calls depend on. After that, setVideoProInfo
 * binds each new video, and setExtraInfoChanged and the observers refresh counters, token state
 * and key-point styling. Taps on the three section cards pass through requireSection, which checks
 * pro status, the authorized flag and the vtTokens count before setSection passes the section to
 * onRequireSection. The extended strip's state is split across extenededVisible, extenededExpanded
 * and extendedViewStatus, which updateSectionVisibility, videoExtendedStatus and
 * onVisibilityChanged each read.
 */
package org.garratra.mvvm.view.videopro.landing

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import app.highlight.HighlightOverlay.Shape
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.cachapa.expandablelayout.ExpandableLayout
import app.captionlist.ExtendedVideosAdapter
import org.garratra.base.view.BaseVideoView
import org.garratra.constant.videopro.section.QuizSection
import org.garratra.midalia.databinding.ViewEditorItemBinding
import org.garratra.midalia.databinding.ViewEditorItemTextBinding
import org.garratra.delegate.TooltipsDelegate
import org.garratra.util.getBaseActivity
import app.ui2.getLocalizedResources as getLocalizedResource
import org.garratra.util.initLinearLayoutManager
import org.garratra.util.isDebugBuild
import org.garratra.util.isDeveloperMode
import org.garratra.util.isLoggedIn
import app.ui2.log
import org.garratra.util.onClick
import app.ui2.setVisible
import app.ui2.fromHtml as toHtmlSpanned
import org.garratra.mvvm.view.videopro.play.SettingKeys
import org.garratra.mvvm.model.data.database.UserExtraInfo
import org.garratra.mvvm.model.data.database.LanmeVanInfo
import org.garratra.mvvm.model.data.video.VideoData
import org.garratra.mvvm.model.data.video.VideoListData
import org.garratra.mvvm.model.data.video.VideoPointData
import org.garratra.mvvm.model.data.video.VideoProInfoData
import org.garratra.mvvm.view.dialog.pro.BuyProDialog
import org.garratra.mvvm.view.dialog.pro.VideoProLandingGuideDialog
import app.share2.FirstShareDialog as VideoFirstCompletedShareDialog
import app.ui.dialog.SimpleStyleDialog
import org.garratra.mvvm.view.dialog.video.FetchVideoDialog
import app.dialog.CefrDescriptionDialog
import org.garratra.mvvm.viewmodel.videopro.VideoProViewModel
import org.garratra.mvvm.view.videopro.highlight
import org.garratra.mvvm.view.videopro.isPremiumMember
import org.garratra.mvvm.view.videopro.isTrialMember
import org.garratra.mvvm.view.videopro.isVideoFirstCompletedShareShown
import org.garratra.mvvm.view.videopro.loadBlur
import org.garratra.mvvm.view.videopro.loadUrl
import org.garratra.mvvm.view.videopro.send
import org.garratra.mvvm.view.videopro.setTexts
import org.garratra.mvvm.view.videopro.setting
import org.garratra.mvvm.view.videopro.setup
import org.garratra.mvvm.view.videopro.showLevel
import org.garratra.midalia.R

/**
 * Members not declared or imported here, such as imageLoader, analyticsCenter, userInfo,
 * screenName, viewAliveDuration, restartAliveTimer and onRequireSection, come from BaseVideoView.
 */
class VideoProLandingView : BaseVideoView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Gives the base class its layout resource; every id looked up with findViewById below must
     * exist in it.
     */
    override fun getLayoutRes(): Int {
        return R.layout.fr
    }

    /**
     * Together with getLayoutHeight, makes the view fill its parent in both dimensions.
     */
    override fun getLayoutWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * No lifecycle observer is supplied to the base class for this view.
     */
    override fun getLifeCycleObserver(): LifecycleObserver? {
        return null
    }

    /**
     * Invoked when the move-to-review-tab row is tapped; if it is left null, the tap does nothing.
     */
    var onRequireFinishActivity: (() -> Unit)? = null
    /**
     * This and the other lateinit dialogs are created in initView; touching one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fetchVideoDialog: FetchVideoDialog
    /**
     * Null until the first setVideoProInfo. Its id decides whether updateVideoProInfo rebinds, and
     * most binding code forces it with !!.
     */
    var videoData: VideoData? = null
    private lateinit var videoProLandingGuideDialog: VideoProLandingGuideDialog
    lateinit var buyProDialog: BuyProDialog
    private lateinit var videoFirstCompletedShareDialog: VideoFirstCompletedShareDialog
    private lateinit var cefrDescriptionDialog: CefrDescriptionDialog
    /**
     * Created in initView; updateVideoProInfo calls updateItems on it, so a video can only be
     * bound after initView.
     */
    private lateinit var videoExtendedTopAdapter: ExtendedVideosAdapter
    private var extendedVideos: List<VideoListData.Video>? = null
    /**
     * Copied from UserExtraInfo only for non-pro users whose id matches. requireSection reads 0 as
     * no tokens, and the value starts at 0 until the first update arrives.
     */
    private var vtTokens: Int = 0

    /**
     * Anchor views provided by the host; showTooltips adds a tooltip for each only when it is
     * non-null.
     */
    var ticketIconView: View? = null
    var tooltipViewIconSave: View? = null

    /**
     * Together with extenededExpanded, this decides what updateSectionVisibility shows and what
     * videoExtendedStatus reports.
     */
    private var extenededVisible = false
    private var extenededExpanded = false

    /**
     * Set by setVideoExtendedViewStatus. It makes the next rebinding keep the caller's
     * extendedViewStatus instead of resetting it to None, and it is consumed once.
     */
    private var extenededStatusSet = false

    /**
     * Lazy, so TooltipsDelegate is built on the first showTooltips call; getBaseActivity()!!
     * throws there if the view has no base activity.
     */
    private val tooltipsDelegate by lazy {
        TooltipsDelegate(getBaseActivity()!!)
    }

    fun setVideoProInfo(videoProInfo: VideoProInfoData) {
        updateVideoProInfo(videoProInfo)
    }

    /**
     * Returns early when the new video has the same id as the bound one. Example: two calls with
     * id 42 bind once. A null videoData never matches, so the first call always binds.
     */
    private fun updateVideoProInfo(videoProInfo: VideoProInfoData) {
        if (videoData?.data?.id == videoProInfo.videoData.data.id) {
            return
        }
        // Both flags are cleared here; bindExtendedVideosTop recomputes them from
        // extendedViewStatus.
        extenededVisible = false
        extenededExpanded = false

        // A status stored through setVideoExtendedViewStatus survives this one rebinding;
        // otherwise the strip starts as None.
        if (!extenededStatusSet) {
            extendedViewStatus = VideoExtendedStatus.None
        } else {
            extenededStatusSet = false
        }

        // The fields are assigned before the bind calls because each of those calls reads
        // videoData or extendedVideos.
        videoData = videoProInfo.videoData
        extendedVideos = videoProInfo.extendedVideos
        videoExtendedTopAdapter.updateItems(extendedVideos)

        bindVideoHeader()
        bindEditorSection()
        bindExtendedVideosTop()
    }

    /**
     * Applies per-video progress: viewed and saved counters, star labels, the token icon and the
     * clickability of key-point rows.
     */
    fun setExtraInfoChanged(lanmeVanInfo: LanmeVanInfo) {
        log()
        StringBuilder("setExtraInfoChanged:\t").append(lanmeVanInfo.id).append('\t')
                .append(lanmeVanInfo.totalViewed)

        findViewById<TextView>(R.id.tvTotalListened).run {
            text = lanmeVanInfo.totalViewed.toString()
        }

        findViewById<TextView>(R.id.tvSave).run {
            text = lanmeVanInfo.totalSaved.toString()
        }

        // The first and third star labels hide once their stage is finished; the second is set
        // visible unconditionally.
        findViewById<TextView>(R.id.tvSection1Star).setVisible(!lanmeVanInfo.isSectionEditorFinished)
        findViewById<TextView>(R.id.tvSection2Star).setVisible(true)
        findViewById<TextView>(R.id.tvSection3Star).setVisible(!lanmeVanInfo.isSectionRecordingFinished)

        // For pro users this hides the token icon whatever authorized holds.
        updateTokenStatus(lanmeVanInfo.authorized)

        // Rows come from bindEditorSection. They become clickable and take the first text color
        // only once the editor section is finished, the same rule applied when they are built.
        editorItemBindings.forEach {
            if (lanmeVanInfo.isSectionEditorFinished) {
                it.llKeyPoint.isClickable = true
                it.tvText.setTextColor(0xFF4283E4.toInt())
            } else {
                it.llKeyPoint.isClickable = false
                it.tvText.setTextColor(0xFF787878.toInt())
            }
        }
    }

    /**
     * Every access forces videoData with !!, so this must only run after videoData is assigned.
     * Category text example: titles A and B give "A " then "A  / " then "A  / B ".
     */
    private fun bindVideoHeader() {
        findViewById<TextView>(R.id.tvVideoType).text = videoData!!.let {
            var text = ""
            it.data.proCategories?.forEach { category ->
                text += category.title + " "
                // every category except the last one is followed by a separator
                if (videoData!!.data.proCategories!!.last() != category) {
                    text += " / "
                }
            }
            text
        }

        findViewById<TextView>(R.id.tvVideoTitle).text = videoData!!.data.title
        findViewById<TextView>(R.id.tvVideoLevel).run {
            // The background resource comes from the view model's levelBackground for the CEFR
            // level, while the text is the separate CEFRLevelTag.
            setBackgroundResource(viewModel.levelBackground(videoData!!.data.CEFRLevel))
            text = videoData!!.data.CEFRLevelTag
        }

        findViewById<TextView>(R.id.tvAuthor).text =
                getLocalizedResource().getString(R.string.os, videoData!!.data.uploader.displayName)
        // The translator is optional; when absent, a null display name is passed to the format.
        findViewById<TextView>(R.id.tvTranslator).text =
                getLocalizedResource().getString(R.string.p9, videoData!!.data.translator?.displayName)

        // Each star label shows the first points entry whose stage matches. Both points and the
        // match are forced with !!, so a video lacking any of the three stages throws
        // NullPointerException here.
        findViewById<TextView>(R.id.tvSection1Star).text = videoData!!.data.points!!.run {
            firstOrNull {
                it.stage == "editor"
            }
        }!!.points.toString()

        findViewById<TextView>(R.id.tvSection2Star).text = videoData!!.data.points!!.run {
            firstOrNull {
                it.stage == "dictation"
            }
        }!!.points.toString()

        findViewById<TextView>(R.id.tvSection3Star).text = videoData!!.data.points!!.run {
            firstOrNull {
                it.stage == "recording"
            }
        }!!.points.toString()

        // Cover loading goes through the loadUrl extension on the shared imageLoader.
        imageLoader.loadUrl(videoData!!.data.imageUrl,
                findViewById<ImageView>(R.id.ivCover))
    }

    /**
     * Rebuilds the section from scratch. Old rows are removed and editorItemBindings is cleared,
     * so setExtraInfoChanged only restyles rows of the current video.
     */
    private fun bindEditorSection() {
        val isEditorMode = videoData!!.data.captionLines.any {
            it.editor != null
        }

        // The whole key-point area is hidden when no caption line has an editor.
        findViewById<LinearLayout>(R.id.llAreaKeyPoint).setVisible(isEditorMode)
        findViewById<LinearLayout>(R.id.llEditor).removeAllViews()
        editorItemBindings.clear()

        if (isEditorMode) {
            // The filtered list feeds both captionLines and editors, so one index addresses the
            // same line in each. Example: lines a (editor), b (none), c (editor) give rows
            // numbered "1." for a and "2." for c.
            videoData!!.data.captionLines.filter {
                it.editor != null
            }.let { captionLines ->
                val editors = captionLines.map { it.editor!! }
                editors.forEachIndexed { index, editor ->

                    val viewEditor = LayoutInflater.from(context).let {
                        // Inflated without a parent, so the row root's layout attributes from XML
                        // are not applied when addView attaches it.
                        it.inflate(R.layout.fs, null)
                    }
                    val editorHolder = ViewEditorItemBinding.bind(viewEditor)
                    // The translated sentence is hidden when its text is null.
                    val isTranslatedTextVisible = captionLines[index].translatedText?.text != null
                    editorHolder.tvNumber.text = "${index.inc()}."
                    editorHolder.tvOriginalSentence.text = captionLines[index].originalText?.text
                    editorHolder.tvTranslatedSentence.setVisible(isTranslatedTextVisible)
                    editorHolder.tvTranslatedSentence.text = captionLines[index].translatedText?.text
                    findViewById<LinearLayout>(R.id.llEditor).addView(viewEditor)

                    val items = editor.items
                    // A null or empty items list leaves the row without key points.
                    if (items?.isNotEmpty() == true) {
                        items.forEach { item ->
                            val viewKeyPoint = LayoutInflater.from(context).let {
                                it.inflate(R.layout.ft, null)
                            }
                            val holderItem = ViewEditorItemTextBinding.bind(viewKeyPoint)
                            // Tapping a key point highlights its text inside this row's original
                            // sentence. The subscription is handed to the activity through
                            // addDisposable.
                            getBaseActivity()!!.addDisposable(holderItem.llKeyPoint.onClick(getBaseActivity()!!).subscribe {
                                editorHolder.tvOriginalSentence.highlight(item.text)
                            })

                            holderItem.tvText.text = getLocalizedResource().getString(R.string.ox, item.text)
                            editorHolder.llKeyPoints.addView(viewKeyPoint)
                            // Each key point starts unclickable. It is enabled and recolored only
                            // when the view model reports the editor section finished for this
                            // video id.
                            holderItem.llKeyPoint.isClickable = false
                            if (viewModel.getEditorStatus(videoData!!.data.id).isSectionEditorFinished) {
                                holderItem.tvText.setTextColor(0xFF4283E4.toInt())
                                holderItem.llKeyPoint.isClickable = true
                            }

                            // Kept so setExtraInfoChanged can later switch clickability and color
                            // without rebuilding.
                            editorItemBindings.add(holderItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * The flag alone changes nothing on screen until updateSectionVisibility runs. Until then,
     * videoExtendedStatus reports Close or Expand instead of None.
     */
    fun goPlay() {
        extenededVisible = true
        onRequireSection?.invoke(QuizSection.Play)
    }

    /**
     * Nothing is sent before the video status loads or when logged out. Any failure, such as a
     * null screenName, is reported to Crashlytics instead of being thrown.
     */
    fun sendLeaveAnalytics() {
        if (viewModel.videoStatus.value == null) {
            return
        }

        if (!isLoggedIn()) {
            return
        }

        try {
            // The category sent is the first pro category id, or null when there are none.
            // viewAliveDuration comes from the alive timer that initView enables.
            analyticsCenter.send(
                    screenName!!,
                    videoData!!.data.id,
                    videoData!!.data.proCategories?.firstOrNull()?.id,
                    viewAliveDuration)
        } catch (e: Exception) {
            // The failure is wrapped in a new RuntimeException whose message joins the video id,
            // which may print as null, and the caught message.
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("onLeave:${videoData?.data?.id}\n${e.message}"))
        }
    }

    /**
     * Pro users get the icon hidden and nothing else. Other users get one of two drawables chosen
     * by enabled.
     */
    private fun updateTokenStatus(enabled: Boolean) {
        log()

        if (viewModel.userInfo.isPro()) {
            findViewById<ImageView>(R.id.ivTokenStatus).setVisible(false)
            return
        } else {
            if (enabled) {
                imageLoader.loadResource(R.drawable.mo, findViewById<ImageView>(R.id.ivTokenStatus))
            } else {
                imageLoader.loadResource(R.drawable.mj, findViewById<ImageView>(R.id.ivTokenStatus))
            }
        }
    }

    /**
     * The last section asked for; the unlock dialog's positive button replays it through
     * setSection.
     */
    private var currentSection: QuizSection = QuizSection.Landing

    /**
     * Marks the extended strip visible even when no section is dispatched. A quiz section reaches
     * onRequireSection only while the editor status for this video isValid; Landing, Play and any
     * other section do nothing further.
     */
    private fun setSection(section: QuizSection) {
        currentSection = section
        extenededVisible = true
        when (section) {
            QuizSection.EditorChoice -> {
                if (viewModel.getEditorStatus(videoData!!.data.id).isValid) {
                    onRequireSection?.invoke(QuizSection.EditorChoice)
                }
            }
            QuizSection.DictationTest -> {
                if (viewModel.getEditorStatus(videoData!!.data.id).isValid) {
                    onRequireSection?.invoke(QuizSection.DictationTest)
                }
            }
            QuizSection.Recording -> {
                if (viewModel.getEditorStatus(videoData!!.data.id).isValid) {
                    onRequireSection?.invoke(QuizSection.Recording)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Obtained in initView from an activity-scoped provider, so other callers using the same
     * activity and factory receive the same instance.
     */
    lateinit var viewModel: VideoProViewModel
    lateinit var unlockAllStepDialog: SimpleStyleDialog

    /**
     * Maps the stored status onto the two flags, then forces Expand when the list is null or
     * empty. Example: Close with an empty list ends as visible and expanded, so
     * updateSectionVisibility hides the more button.
     */
    private fun bindExtendedVideosTop() {
        if (videoData == null) return

        imageLoader.loadBlur(videoData!!.data.imageUrl, findViewById<ImageView>(R.id.ivExtendedVideosTopBackground))
        // The strip title row is hidden when there are no extended videos.
        findViewById<LinearLayout>(R.id.llExtendedVideosTitle).setVisible(!extendedVideos.isNullOrEmpty())

        when (extendedViewStatus) {
            VideoExtendedStatus.None -> {
                extenededVisible = false
                extenededExpanded = false
            }
            VideoExtendedStatus.Close -> {
                extenededVisible = true
                extenededExpanded = false
            }
            VideoExtendedStatus.Expand -> {
                extenededVisible = true
                extenededExpanded = true
            }
        }

        if (extendedVideos.isNullOrEmpty()) {
            extenededExpanded = true
            extendedViewStatus = VideoExtendedStatus.Expand
        }

        updateSectionVisibility()
    }

    /**
     * Not visible shows the play block and hides the strip. Visible but not expanded shows the
     * strip plus the more button. Visible and expanded shows the strip alone.
     */
    fun updateSectionVisibility() {
        findViewById<ConstraintLayout>(R.id.clPlayVideo).setVisible(!extenededVisible)
        findViewById<ConstraintLayout>(R.id.llExtendedVideosTop).setVisible(extenededVisible)
        findViewById<FrameLayout>(R.id.flExtendedVideosTopMore).setVisible(extenededVisible && !extenededExpanded)
    }

    /**
     * Stored status: set by setVideoExtendedViewStatus, reset in updateVideoProInfo, synced by the
     * more button, and read by bindExtendedVideosTop and onVisibilityChanged.
     */
    private var extendedViewStatus = VideoExtendedStatus.None

    /**
     * Derived from the flags, not from extendedViewStatus, so the two can differ. Example: after
     * goPlay with a stored None, this reports Close.
     */
    val videoExtendedStatus: VideoExtendedStatus
        get() {
            return when {
                extenededVisible && !extenededExpanded -> VideoExtendedStatus.Close
                extenededVisible && extenededExpanded -> VideoExtendedStatus.Expand
                else -> VideoExtendedStatus.None
            }
        }

    /**
     * Called by navigateToVideo before the new video is fetched, and only while a video is bound.
     */
    private var onNavigateNewVideoListener: (() -> Unit)? = null
    fun setOnNavigateNewVideoListener(listener: () -> Unit) {
        onNavigateNewVideoListener = listener
    }

    /**
     * Pro users have the token icon hidden again on each resume; other users keep the icon's
     * current state.
     */
    override fun onResumeView() {
        super.onResumeView()

        if (viewModel.userInfo.isPro()) {
            updateTokenStatus(false)
        }
    }

    /**
     * Bindings for the current video's key-point rows, filled by bindEditorSection and restyled by
     * setExtraInfoChanged.
     */
    private val editorItemBindings = ArrayList<ViewEditorItemTextBinding>()

    /**
     * Tests this view's own visibility flag, not the visibility argument, so it also runs when an
     * ancestor changes while this view is VISIBLE. None and Close open the layout to 0.6, and
     * Expand opens it fully.
     */
    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (getVisibility() == View.VISIBLE) {
            findViewById<ExpandableLayout>(R.id.expandableLayout).expand()
            when (extendedViewStatus) {
                VideoExtendedStatus.None -> {
                    findViewById<ExpandableLayout>(R.id.expandableLayout).setExpansion(0.6f)
                }
                VideoExtendedStatus.Close -> {
                    findViewById<ExpandableLayout>(R.id.expandableLayout).setExpansion(0.6f)
                }
                VideoExtendedStatus.Expand -> {
                    findViewById<ExpandableLayout>(R.id.expandableLayout).setExpansion(1f)
                }
            }
        }
    }

    /**
     * Must be called before setVideoProInfo to take effect. If the next call carries the same
     * video id, updateVideoProInfo returns early and the flag stays set for a later video.
     */
    fun setVideoExtendedViewStatus(videoExtendedViewStatus: VideoExtendedStatus) {
        extendedViewStatus = videoExtendedViewStatus
        extenededStatusSet = true
    }

    /**
     * screenName is assigned first because every dialog setup below forces it with !!. The view
     * model must exist before the observers at the end are registered.
     */
    override fun initView(view: View) {
        enableAliveTimer = true
        screenName = "page_video_landing"
        viewModel = ViewModelProviders.of(getBaseActivity()!!, viewModelFactory).get(VideoProViewModel::class.java)

        fetchVideoDialog = FetchVideoDialog().apply {
            setup(this@VideoProLandingView.getBaseActivity()!!.supportFragmentManager,
                    this@VideoProLandingView.screenName!!)
        }
        videoProLandingGuideDialog = VideoProLandingGuideDialog().apply {
            setup(this@VideoProLandingView.getBaseActivity()!!.supportFragmentManager,
                    this@VideoProLandingView.screenName!!)
        }
        buyProDialog = BuyProDialog().apply {
            setup(this@VideoProLandingView.getBaseActivity()!!.supportFragmentManager,
                    this@VideoProLandingView.screenName!!)
        }
        videoFirstCompletedShareDialog = VideoFirstCompletedShareDialog().apply {
            setup(this@VideoProLandingView.getBaseActivity()!!.supportFragmentManager,
                    this@VideoProLandingView.screenName!!)
        }
        cefrDescriptionDialog = CefrDescriptionDialog().apply {
            setup(this@VideoProLandingView.getBaseActivity()!!.supportFragmentManager!!,
                    this@VideoProLandingView.screenName!!)
        }

        videoExtendedTopAdapter = ExtendedVideosAdapter(getBaseActivity()!!)
        videoExtendedTopAdapter.videoViewMode = ExtendedVideosAdapter.VideoViewMode.ExtendedTop
        findViewById<RecyclerView>(R.id.rvExtendedVideosTop).initLinearLayoutManager()
        findViewById<RecyclerView>(R.id.rvExtendedVideosTop).adapter = videoExtendedTopAdapter
        // With nested scrolling off, the list moves with the outer NestedScrollView.
        // setHasFixedSize tells RecyclerView that content changes do not resize it.
        findViewById<RecyclerView>(R.id.rvExtendedVideosTop).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rvExtendedVideosTop).setHasFixedSize(true)

        findViewById<NestedScrollView>(R.id.nestedScrollView).parent
                .requestChildFocus(findViewById<NestedScrollView>(R.id.nestedScrollView),
                        findViewById<NestedScrollView>(R.id.nestedScrollView))
        // A dip unit keeps the title at 13 regardless of the user's font scale.
        findViewById<TextView>(R.id.tvVideoTitle).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)

        val baseActivity = getBaseActivity()!!
        // Not cancelable, so the user must choose a button: positive replays currentSection
        // through setSection, and negative opens the pro purchase dialog for this video.
        unlockAllStepDialog = SimpleStyleDialog().apply {
            setup(baseActivity.supportFragmentManager, this@VideoProLandingView.screenName!!, "dialog_use_ticket")
            setTexts(baseActivity, R.string.wi, R.string.wg, R.string.wf, R.string.we)
            setCancelable(false)
        }

        extenededExpanded = false
        buyProDialog.onDismissed = {}

        // The review tab icon is picked in order: premium, then trial, then everyone else.
        if (userInfo.isPremiumMember()) {
            imageLoader.loadResource(R.drawable.nx, findViewById<ImageView>(R.id.ivReviewTabBottomNavBar))
        } else if (userInfo.isTrialMember()) {
            imageLoader.loadResource(R.drawable.nz, findViewById<ImageView>(R.id.ivReviewTabBottomNavBar))
        } else {
            imageLoader.loadResource(R.drawable.ny, findViewById<ImageView>(R.id.ivReviewTabBottomNavBar))
        }
        // Initial icons; updateTokenStatus later replaces or hides the token icon.
        imageLoader.loadResource(R.drawable.mo, findViewById<ImageView>(R.id.ivTokenStatus))
        imageLoader.loadResource(R.drawable.mi, findViewById<ImageView>(R.id.ivSection1))
        imageLoader.loadResource(R.drawable.mh, findViewById<ImageView>(R.id.ivSection2))
        imageLoader.loadResource(R.drawable.mk, findViewById<ImageView>(R.id.ivSection3))

        findViewById<TextView>(R.id.tvQuizMoveToReviewTab).text =
                getLocalizedResource().getString(R.string.a3t).toHtmlSpanned()

        // swallows clicks so they don't reach the views behind this one
        getBaseActivity()!!.addDisposable(findViewById<LinearLayout>(R.id.llRoot).onClick(getBaseActivity()!!).subscribe { })
        // All three section cards go through requireSection rather than setSection, so the pro,
        // authorization and token checks always apply.
        getBaseActivity()!!.addDisposable(findViewById<ConstraintLayout>(R.id.clSection1).onClick(getBaseActivity()!!).subscribe {
            requireSection(QuizSection.EditorChoice)
        })
        getBaseActivity()!!.addDisposable(findViewById<ConstraintLayout>(R.id.clSection2).onClick(getBaseActivity()!!).subscribe {
            requireSection(QuizSection.DictationTest)
        })
        getBaseActivity()!!.addDisposable(findViewById<ConstraintLayout>(R.id.clSection3).onClick(getBaseActivity()!!).subscribe {
            requireSection(QuizSection.Recording)
        })
        getBaseActivity()!!.addDisposable(findViewById<ConstraintLayout>(R.id.clPlayVideo).onClick(getBaseActivity()!!).subscribe {
            goPlay()
        })
        getBaseActivity()!!.addDisposable(findViewById<LinearLayout>(R.id.llLandingGuide).onClick(getBaseActivity()!!).subscribe {
            videoProLandingGuideDialog.show()
        })
        // Replay and the play block both go through goPlay.
        getBaseActivity()!!.addDisposable(findViewById<ConstraintLayout>(R.id.clReplay).onClick(getBaseActivity()!!).subscribe {
            goPlay()
        })
        // The flag is set before updateSectionVisibility, and the derived status is stored
        // afterwards, so extendedViewStatus becomes Expand for onVisibilityChanged and later
        // rebinds.
        getBaseActivity()!!.addDisposable(findViewById<FrameLayout>(R.id.flExtendedVideosTopMore).onClick(getBaseActivity()!!).subscribe {
            extenededExpanded = true
            updateSectionVisibility()
            extendedViewStatus = videoExtendedStatus
        })
        getBaseActivity()!!.addDisposable(findViewById<TextView>(R.id.tvVideoLevel).onClick(getBaseActivity()!!).subscribe {
            // CEFRLevel is forced with !!, so a tap on a video without a level throws.
            cefrDescriptionDialog.showLevel(videoData!!.data.CEFRLevel!!)
        })
        getBaseActivity()!!.addDisposable(findViewById<LinearLayout>(R.id.llQuizMoveToReviewTab).onClick(getBaseActivity()!!).subscribe {
            onRequireFinishActivity?.invoke()
        })

        videoExtendedTopAdapter.setOnItemClickListener { video -> navigateToVideo(video) }
        // Replays whichever section requireSection last stored.
        unlockAllStepDialog.onPositiveClick = { setSection(currentSection) }
        unlockAllStepDialog.onNegativeClick = { buyProDialog.showForVideo(videoData!!) }
        videoFirstCompletedShareDialog.onPositiveClick = { videoFirstCompletedShareDialog.dismiss() }

        // Each video point update first checks the one-time share dialog, then attempts tooltips;
        // both observers use the activity as lifecycle owner.
        viewModel.observeVideoPoint(getBaseActivity()!!) {
            onVideoPointChanged(it)
            showTooltips()
        }
        // Keeps vtTokens current for requireSection.
        viewModel.userExtraInfo.observe(getBaseActivity()!!, Observer { onUserExtraInfoChanged(it) })
    }

    /**
     * Checks run in order for users who are not pro. If the video is not authorized and no tokens
     * are left, the pro purchase dialog opens and the section is remembered in the view model. If
     * it is not authorized but tokens remain, the unlock dialog offers to spend one. Only
     * authorized videos or pro users reach setSection. The authorized flag is forced with !!, so
     * this throws if lanmeVanInfo has no value yet.
     */
    private fun requireSection(section: QuizSection) {
        currentSection = section
        // free users without an unlocked video and without tokens are offered the pro plan
        if (!viewModel.userInfo.isPro()) {
            if (!viewModel.lanmeVanInfo.value?.authorized!! && vtTokens == 0) {
                buyProDialog.showForVideo(videoData!!)
                viewModel.setRequestedSection(section)
                return
            }
        }
        if (!viewModel.userInfo.isPro()) {
            if (!viewModel.lanmeVanInfo.value?.authorized!!) {
                unlockAllStepDialog.show()
                return
            }
        }
        setSection(section)
    }

    /**
     * Sends the analytics event for the video being left, restarts the alive timer, then has the
     * fetch dialog load the chosen video and open it at Landing.
     */
    private fun navigateToVideo(video: VideoListData.Video) {
        analyticsCenter.send(
                screenName!!,
                videoData!!.data.id,
                videoData!!.data.proCategories?.firstOrNull()?.id,
                viewAliveDuration)
        val videoId = video.id
        val section = QuizSection.Landing
        if (videoData != null) {
            onNavigateNewVideoListener?.invoke()
        }
        restartAliveTimer()
        fetchVideoDialog.setTargetSection(section)
        fetchVideoDialog.fetchVideo(videoId)
    }

    /**
     * A null info, or one belonging to another user id, is ignored. Pro users keep their previous
     * vtTokens, which requireSection never reads for them.
     */
    private fun onUserExtraInfoChanged(info: UserExtraInfo?) {
        if (info == null) {
            return
        }
        if (userInfo.userId == info.id) {
            if (!viewModel.userInfo.isPro()) {
                vtTokens = info.vtTokens
            }
        }
    }

    /**
     * The check is true when no stage is unfinished, which includes an empty stage list. The flag
     * is committed synchronously, so later emissions do not show the dialog again.
     */
    private fun onVideoPointChanged(data: VideoPointData) {
        if (!setting.isVideoFirstCompletedShareShown()) {
            // the share dialog is shown once, when every stage is finished
            if (data.data.stages.filter { !it.finished }.isEmpty()) {
                videoFirstCompletedShareDialog.show()
                setting.preferences.edit(commit = true) {
                    putBoolean(SettingKeys.KEY_VIDEO_FIRST_COMPLETED_SHARE_SHOWN, true)
                }
            }
        }
    }

    /**
     * Runs only in developer mode or in non-debug builds, and only until the preference is set.
     * The flag is written before showing, so tooltips appear at most once per install.
     */
    internal fun showTooltips() {
        if ((context.isDeveloperMode() || !isDebugBuild())
                && !setting.preferences.getBoolean(SettingKeys.KEY_VIDEO_PRO_LANDING_TOOLTIPS_SHOWN, false)) {
            setting.preferences.edit(commit = true) {
                putBoolean(SettingKeys.KEY_VIDEO_PRO_LANDING_TOOLTIPS_SHOWN, true)
            }
            // The list is filled only when empty. Example: a free user with both anchor views set
            // gets five tooltips, and a pro user with the save icon gets four.
            if (tooltipsDelegate.tooltips.size == 0) {
                tooltipsDelegate.setTooltips(arrayListOf<TooltipsDelegate.Tooltip>().apply {
                    if (viewModel.userInfo.isPro()) {
                        add(TooltipsDelegate.Tooltip(findViewById<ImageView>(R.id.ivCover),
                                getLocalizedResource().getString(R.string.a2s),
                                Gravity.CENTER_HORIZONTAL, Shape.RECTANGLE))
                        add(TooltipsDelegate.Tooltip(findViewById<LinearLayout>(R.id.clSection),
                                getLocalizedResource().getString(R.string.a2r),
                                Gravity.TOP or Gravity.CENTER_HORIZONTAL, Shape.RECTANGLE))
                        add(TooltipsDelegate.Tooltip(findViewById<LinearLayout>(R.id.llAreaKeyPoint),
                                getLocalizedResource().getString(R.string.a2q),
                                Gravity.TOP or Gravity.CENTER_HORIZONTAL, Shape.RECTANGLE))
                    } else {
                        add(TooltipsDelegate.Tooltip(findViewById<ImageView>(R.id.ivCover),
                                getLocalizedResource().getString(R.string.a2o),
                                Gravity.CENTER_HORIZONTAL, Shape.RECTANGLE))
                        add(TooltipsDelegate.Tooltip(findViewById<LinearLayout>(R.id.clSection),
                                getLocalizedResource().getString(R.string.a2n),
                                Gravity.TOP or Gravity.CENTER_HORIZONTAL, Shape.RECTANGLE))
                        add(TooltipsDelegate.Tooltip(findViewById<LinearLayout>(R.id.llAreaKeyPoint),
                                getLocalizedResource().getString(R.string.a2m),
                                Gravity.TOP or Gravity.CENTER_HORIZONTAL, Shape.RECTANGLE))
                        ticketIconView?.let {
                            add(TooltipsDelegate.Tooltip(it,
                                    getLocalizedResource().getString(R.string.a2p),
                                    Gravity.BOTTOM, Shape.CIRCLE))
                        }
                    }
                    tooltipViewIconSave?.let {
                        add(TooltipsDelegate.Tooltip(it,
                                getLocalizedResource().getString(R.string.a2t),
                                Gravity.START, Shape.CIRCLE))
                    }
                }).onFinish { }
            }
            tooltipsDelegate.show()
        }
    }

    /**
     * As mapped in bindExtendedVideosTop: None hides the strip, Close shows it with the more
     * button, and Expand shows it without that button.
     */
    enum class VideoExtendedStatus {
        None,
        Close,
        Expand
    }
}
