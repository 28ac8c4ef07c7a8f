/*
 * Shows one pronunciation challenge with its video, its details and a paged list of comments, plus
 * a reply view that can record. The challenge id comes from the intent, initData builds the view
 * model's LiveData chain and the dialogs, and onCreate then loads the detail and the first
 * comments. Clicks go to analytics, repository tasks or dialogs, while observers push loaded data
 * back into the page. setPageState pauses, stops or resets whichever of the three media sources
 * (video player, comment adapter, reply view) the new state does not use. Comment actions chain
 * through dialogs: the edit dialog leads to delete, and the more menu leads to report or block.
 */
package org.garratra.mvvm.view.challenge

import app.captionlist.PronunciationChallengeCommentAdapter as ChallengeCommentAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import app.challenge2.CommentListLiveData
import androidx.lifecycle.MutableLiveData
import app.challenge2.Transformations
import androidx.lifecycle.ViewModelProvider
import app.challenge.PronunciationAppBarListener
import callback.BlockConfirmAction
import callback.ChallengeObserver
import callback.ReportConfirmAction
import callback.RetryRunnable
import collection.CollectionViewModel
import app.challenge3.ChallengeCommentMoreDialog
import app.challenge3.DeletePronunciationCommentDialog as DeleteCommentDialog
import app.challenge3.EditPronunciationCommentDialog as EditCommentDialog
import app.ui.dialog.AlertTextDialog
import app.event.bus.CoreUserLoginEvent
import challenge.ChallengeLikeConsumer
import extensions.appContext
import extensions.applyStatusBarStyle
import app.ui2.dpToPxInt
import extensions.finishTaskRoot
import extensions.finishWithTransition
import extensions.isNetworkConnected
import extensions.refreshWindowFlags
import extensions.setOnSingleClickListener
import extensions.setOnThrottledClickListener
import extensions.showToast
import app.challenge2.PagingLoadStateSelector as NetworkStateSelector
import app.challenge2.PagingStateSelector as RefreshStateSelector
import app.challenge2.LookupFunction as ViewModelFunction
import app.dialog2.AnalysisInstructionDialog
import app.ui2.setKeyboardVisible
import model.ChallengeResponse
import observer.CommentsObserver
import observer.NetworkStateObserver
import org.json.JSONObject
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityPronunciationChallengeBinding
import player.VideoPlayer
import recycler.setLinearLayoutManager
import app.caption.report.ReportDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import screen.LookupBottomSheet
import screen.ViewModelActivity
import app.challenge2.PagingListSelector as PagedListSelector
import share.EmailBodyBuilder
import share.SmsBodyBuilder
import io.reactivex.Flowable
import task.ChallengeDetailAction
import challenge.ChallengeLikeFlowSupplier as ChallengeLikeAction
import task.ChallengePlayAction
import task.CommentDeleteAction
import app.observer.VideoFetchDialog as CoreFetchVideoDialog
import video.ExtraInfoObserver
import app.challenge2.ChallengeCommentViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class PronunciationChallengeActivity :
        ViewModelActivity<ActivityPronunciationChallengeBinding>() {

    /**
     * Filled from the "intent_pronunciation_challenge_id" extra and falls back to 0 when the extra
     * is missing; the reply view, detail fetch, likes, play report and comment queries all key on
     * it.
     */
    var challengeId: Int = 0

    /**
     * While this or its info id is null, the save button does nothing after the login check.
     */
    var challengeStatus: ChallengeResponse.Challenge.ExtraInfo? = null

    lateinit var viewModel: ChallengeCommentViewModel
    lateinit var challengeCommentAdapter: ChallengeCommentAdapter
    /**
     * Only onPageStart checks whether this is initialized; the share, video, lookup and search
     * handlers read it directly, so they need the challenge to have loaded before they run.
     */
    lateinit var challenge: ChallengeResponse.Challenge

    lateinit var coreFetchVideoDialog: CoreFetchVideoDialog
    lateinit var editCommentDialog: EditCommentDialog
    lateinit var deleteCommentDialog: DeleteCommentDialog
    lateinit var recordingAnalysisInstructionDialog: AnalysisInstructionDialog
    lateinit var challengeCommentMoreDialog: ChallengeCommentMoreDialog

    /**
     * Used only to delay the network retry by 500 ms.
     */
    val handler = Handler()
    /**
     * Compared in onBackPressed against minus ten dp to decide whether a back press closes the
     * page or only scrolls back to the top.
     */
    var scrollOffset: Int = 0
    /**
     * Starts at -1 and is overwritten with the chosen comment id before the report or block dialog
     * opens; the confirm actions receive the activity rather than the id.
     */
    var selectedCommentId: Int = -1

    companion object {

        private const val PG_NAME = "page_pronunciation_challenge"
    }

    /**
     * Each value names what is about to start, and setPageState uses it to decide which of the
     * other media to stop.
     */
    enum class PageState {
        STOP_ALL,
        PLAY_VIDEO,
        PLAY_COMMENT,
        START_RECORD,
        START_PLAY
    }

    override fun readIntentExtras() {
        this.challengeId = intent.getIntExtra("intent_pronunciation_challenge_id", 0)
    }

    override fun initPageName() {
        pageName = PG_NAME
    }

    /**
     * Builds the comments pipeline: a query LiveData is mapped into a comment list, and two
     * switchMaps on that list expose the paged comments and the network state. A new query posted
     * by fetchComments flows through this chain to the observers registered in observeViewModel.
     */
    override fun initData() {
        viewModel = ViewModelProvider(this, viewModelFactory)[ChallengeCommentViewModel::class.java].also {
            it.commentQueryLiveData = MutableLiveData()
            it.commentListLiveData =
                    Transformations.map(it.commentQueryLiveData, ViewModelFunction(it, 13)) as CommentListLiveData
            it.commentsLiveData = Transformations.switchMap(it.commentListLiveData, PagedListSelector.INSTANCE)
            it.networkStateLiveData =
                    Transformations.switchMap(it.commentListLiveData, NetworkStateSelector.INSTANCE)
            Transformations.switchMap<_, Any?>(it.commentListLiveData, RefreshStateSelector.INSTANCE)
            // Reads challengeId, so it depends on readIntentExtras having run already; otherwise
            // it asks for id 0.
            it.pronunciationChallengeExtraInfoLiveData = it.repository.getExtraInfo(challengeId)
        }
        ViewModelProvider.NewInstanceFactory().create(CollectionViewModel::class.java)
        // The retry callback calls the current list's retry function and does nothing when there
        // is no list value or no retry.
        challengeCommentAdapter = ChallengeCommentAdapter(this, 1) {
            viewModel.commentListLiveData.value?.retry?.invoke()
        }
        // Each dialog is bound to this activity's fragment manager and page name; pageName!!
        // throws if initPageName has not set it yet.
        coreFetchVideoDialog =
                CoreFetchVideoDialog().also {
                    it.init(
                            this@PronunciationChallengeActivity.supportFragmentManager,
                            pageName!!
                    )
                }
        editCommentDialog = EditCommentDialog().also {
            it.init(this@PronunciationChallengeActivity.supportFragmentManager, pageName!!)
        }
        deleteCommentDialog = DeleteCommentDialog().also {
            it.init(this@PronunciationChallengeActivity.supportFragmentManager, pageName!!)
        }
        recordingAnalysisInstructionDialog =
                AnalysisInstructionDialog().also {
                    it.init(this@PronunciationChallengeActivity.supportFragmentManager, pageName!!)
                }
        challengeCommentMoreDialog = ChallengeCommentMoreDialog().also {
            it.setup(
                    this@PronunciationChallengeActivity.supportFragmentManager,
                    pageName!!
            )
        }
        viewBinding.replyView.run {
            setChallengeId(this@PronunciationChallengeActivity.challengeId)
            setEnableRecord(true)
        }
    }

    override fun setupClickListeners() {
        viewBinding.tvBack.setOnSingleClickListener(action = {
            analytics.logEvent(
                    pageName,
                    "click_back",
                    "button"
            )
            viewBinding.videoPlayer.pause()
            finishWithTransition()
        })
        // Logs the state the click is about to set, which is the negation of the current liked
        // flag. Nothing happens for logged-out users.
        viewBinding.llLike.setOnThrottledClickListener(200L, 3) {
            if (isLoggedIn) {
                analytics.logEvent(
                        pageName,
                        "click_like",
                        (!viewModel.repository.challengeLikeViewModel.value.likedChallenges().isLiked(challengeId)).toString()
                )
                val likeTask = viewModel.repository.challengeLikeViewModel.value
                // The shared like task is cancelled before any new run, so the offline path also
                // stops a run that is still pending.
                likeTask.cancel()
                if (!isNetworkConnected()) {
                    // When offline no request is made; a fixed value is emitted on the main thread
                    // to ChallengeLikeConsumer instead.
                    Flowable.just(-2).observeOn(AndroidSchedulers.mainThread()).subscribe(ChallengeLikeConsumer(likeTask, 2))
                } else {
                    val like = !likeTask.likedChallenges.isLiked(challengeId)
                    likeTask.execute(true, ChallengeLikeAction(likeTask, challengeId, like))
                }
            }
        }
        // Builds the share link from the challenge's publish date, formatted as an eight-digit
        // year-month-day string, plus the "pronunciation-challenge" path word. It then passes
        // title, image, a localized description and email and SMS body builders to the share
        // helper and counts the share.
        viewBinding.tvActionBarShare.setOnSingleClickListener(action = {
            analytics.logEvent(
                    pageName,
                    "click_share",
                    challenge.title
            )
            val helper = shareHelper
            val publishedDate = SimpleDateFormat("yyyyMMdd").format(challenge.publishedAt)
            val postTitle = challenge.title
            val postPicUrl = challenge.imageUrl
            helper.share(
                    helper.linkBuilder.build(
                            publishedDate,
                            "pronunciation-challenge"
                    ),
                    this,
                    postTitle,
                    postPicUrl,
                    appContext().getString(R.string.dynamic_link_description_speaking_challenge_daily),
                    EmailBodyBuilder(helper, postTitle),
                    SmsBodyBuilder(helper, postTitle)
            )
            eventCounter.shareCounter().increase()
        })
        viewBinding.tvIconNavigateVideo.setOnSingleClickListener(action = {
            if (isLoggedIn)
                coreFetchVideoDialog.fetchVideo(challenge.videoUrl, null)
        })
        // The logged value is the new state in lowercase, so clicking an unsaved video logs
        // "true".
        viewBinding.tvIconSave.setOnSingleClickListener(action = {
            if (isLoggedIn) {
                val videoId = challengeStatus?.info?.id
                if (videoId != null) {
                    val saved = viewModel.isSaved(videoId)
                    analytics.logEvent(
                            pageName,
                            "click_save",
                            (saved.not()).toString().lowercase(Locale.US)
                    )
                    viewModel.toggleSave(videoId)
                }
            }
        })
        // Only a transition to playing acts: it switches the page to PLAY_VIDEO and reports the
        // play. isPlayReported limits that report to once per view model instance, and the view
        // model outlives configuration changes.
        viewBinding.videoPlayer.setOnPlayStateChangedListener { isPlay ->
            if (isPlay) {
                setPageState(PageState.PLAY_VIDEO)
                val challengeViewModel = viewModel
                if (!challengeViewModel.isPlayReported) {
                    challengeViewModel.isPlayReported = true
                    val playTask = challengeViewModel.repository.voidResultRepository.value
                    playTask.cancel()
                    playTask.execute(true, ChallengePlayAction(playTask, challengeId))
                }
            }
        }
        viewBinding.videoPlayer.setOnDragListener {
            analytics.logEvent(
                    pageName,
                    "drag_media_progress"
            )
        }
        viewBinding.videoPlayer.setOnActionClickListener {
            analytics.logEvent(
                    pageName,
                    "click_media_play_host",
                    viewBinding.videoPlayer.isPlaying().toString()
            )
        }
        // Opens the comment thread page with both the challenge id and the tapped comment's id,
        // using a right slide-in transition.
        challengeCommentAdapter.onReplyClick = { commentEntity ->
            analytics.logEvent(
                    pageName,
                    "click_comment_reply"
            )
            shareHelper.openActivity(
                    this,
                    Intent(this, PronunciationChallengeCommentActivity::class.java).apply {
                        putExtra("intent_pronunciation_challenge_id", challengeId)
                        putExtra(
                                "intent_pronunciation_challenge_comment_id",
                                commentEntity.id
                        )
                    },
                    R.anim.anim_window_right_open_in,
                    R.anim.anim_window_right_open_out
            )
        }
        // Toggling the reply view is ignored while comments are loading or the adapter's recorder
        // is recording.
        challengeCommentAdapter.onReplyRecordClick = {
            with(viewBinding.replyView) {
                if (viewModel.isLoading() || adapterProRecorder.isRecording())
                    return@with
                setOpen(!isOpen, true)
            }
        }
        // The adapter's onLikeClick callback logs "click_comment_edit" and opens the edit dialog
        // for that comment.
        challengeCommentAdapter.onLikeClick = { commentId ->
            analytics.logEvent(
                    pageName,
                    "click_comment_edit"
            )
            editCommentDialog.selectedId = commentId
            editCommentDialog.show()
        }
        challengeCommentAdapter.onLoadMoreClick = { viewModel.refreshComments() }
        challengeCommentAdapter.onShareClick = {
            shareHelper.showShare(this, 10)
        }
        challengeCommentAdapter.onInstructionClick = {
            recordingAnalysisInstructionDialog.show()
        }
        challengeCommentAdapter.onMoreClick = { commentId ->
            challengeCommentMoreDialog.selectedId = commentId
            challengeCommentMoreDialog.showMenu()
        }
        with(viewBinding.replyView) {
            // Playback inside the reply view maps to START_PLAY, the only state that leaves the
            // reply view un-reset.
            setOnStartPlayingListener {
                setPageState(PageState.START_PLAY)
            }
            setOnStartRecordListener {
                setPageState(PageState.START_RECORD)
            }
            // Sends a raw tracker event with the recording duration; the page name is written out
            // literally and matches PG_NAME.
            setOnDoneRecordListener { duration ->
                val helper = analytics
                val userId = userRepository.getUserId()
                val id = this@PronunciationChallengeActivity.challengeId
                val tracker = helper.eventTracker
                val properties = JSONObject()
                properties.put("page_name", "page_pronunciation_challenge")
                properties.put("user_id", userId)
                properties.put("challenge_id", id)
                properties.put("record_duration", duration)
                tracker.track("click_comment_share", properties)
            }
            setOnSubmitClickListener { _ ->
                analytics.logEvent(
                        pageName,
                        "click_comment_submit"
                )
            }
            // After a comment is sent, the list is reloaded so the new comment appears.
            setOnCommentSendListener {
                this@PronunciationChallengeActivity.viewModel.refreshComments()
            }
        }
        // Editing is driven through the adapter's comment helper: the chosen id is marked as
        // editing and the list is redrawn. A negative click hands the same id on to the delete
        // dialog.
        editCommentDialog.onPositiveClick = {
            challengeCommentAdapter.commentHelper.editingCommentId = editCommentDialog.selectedId
            challengeCommentAdapter.refresh()
        }
        editCommentDialog.onNegativeClick = {
            deleteCommentDialog.selectedId = editCommentDialog.selectedId
            deleteCommentDialog.show()
        }
        editCommentDialog.onDismiss = { challengeCommentAdapter.clear() }
        // The delete task comes from the adapter's repository and is cancelled before running
        // CommentDeleteAction with the stored id.
        deleteCommentDialog.onPositiveClick = {
            val commentId = deleteCommentDialog.selectedId
            val deleteTask = challengeCommentAdapter.commentHelper.repository.deleteCommentTask.value
            deleteTask.cancel()
            deleteTask.execute(true, CommentDeleteAction(deleteTask, commentId))
        }
        deleteCommentDialog.onNegativeClick = {
            challengeCommentAdapter.clear()
        }
        // Both search views open the same lookup sheet for the long-pressed word, with the
        // challenge content as context.
        viewBinding.searchView.setOnLongClickSearchListener {
            LookupBottomSheet.start(
                    this,
                    pageName,
                    it,
                    null,
                    null,
                    challenge.content,
                    null,
                    true,
                    false,
                    null,
                    false,
                    null
            )
        }
        viewBinding.recyclerViewSearch.setOnLongClickSearchListener {
            LookupBottomSheet.start(
                    this,
                    pageName,
                    it,
                    null,
                    null,
                    challenge.content,
                    null,
                    true,
                    false,
                    null,
                    false,
                    null
            )
        }
        viewBinding.appBarLayout.addOnOffsetChangedListener(PronunciationAppBarListener(this))
        // Shows the loading state at once and runs RetryRunnable half a second later.
        viewBinding.networkContentView.onRetryListener = {
            viewBinding.networkContentView.loading()
            handler.postDelayed(RetryRunnable(this), 500L)
        }
        challengeCommentMoreDialog.apply {
            // The report and block dialogs are created fresh on each click. Their confirm actions
            // get the activity and can use selectedCommentId, which is set just before the dialog
            // appears.
            onReportClick = { commentId ->
                val activity = this@PronunciationChallengeActivity
                activity.selectedCommentId = commentId
                val reportDialog = ReportDialog()
                reportDialog.init(activity.supportFragmentManager, activity.pageName!!)
                reportDialog.show()
                reportDialog.onPositiveClick = ReportConfirmAction(activity)
            }

            onBlockClick = { commentId ->
                val activity = this@PronunciationChallengeActivity
                activity.selectedCommentId = commentId
                val blockDialog = AlertTextDialog()
                blockDialog.init(activity.supportFragmentManager, activity.pageName!!)
                blockDialog.tv(
                        R.string.dialog_block_alert_text_title,
                        R.string.dialog_block_alert_text_content,
                        R.string.dialog_block_alert_text_positive_button,
                        null
                )
                blockDialog.show()
                blockDialog.onPositiveClick = BlockConfirmAction(activity)
            }
        }
    }

    override fun onPageResume() {
        super.onPageResume()
        // On every resume the window flags are refreshed, a 500 ms player delay is set, and the
        // playing flag is cleared.
        refreshWindowFlags()
        setPlayerDelay(500L)
        setPlaying(false)
    }

    override fun initViews() {
        // The share button, coordinator layout and reply view are registered with the network
        // content view, which starts in the loading state.
        viewBinding.networkContentView.addToolbarView(viewBinding.tvActionBarShare)
        viewBinding.networkContentView.addToolbarView(viewBinding.coordinatorLayout)
        viewBinding.networkContentView.addToolbarView(viewBinding.replyView)
        viewBinding.networkContentView.loading()
        // The hex literal exceeds Int range and so is a Long; toInt keeps its 32 bits as an opaque
        // gray ARGB color.
        viewBinding.swipeRefresh.setColorSchemeColors(0xFFB4B4B4.toInt())
        viewBinding.recyclerView.run {
            setLinearLayoutManager(1)
            adapter = challengeCommentAdapter
            // setHasFixedSize and a null item animator stop item change animations when pages
            // arrive or items are redrawn.
            setHasFixedSize(true)
            itemAnimator = null
        }
    }

    /**
     * Registers the four observers that deliver player data, extra info, comment pages and network
     * state back into this activity.
     */
    override fun observeViewModel() {
        viewModel.playerLiveData.value.observe(this, ChallengeObserver(this, 0))
        viewModel.pronunciationChallengeExtraInfoLiveData.observe(this, ExtraInfoObserver(this, 2))
        viewModel.commentsLiveData.observe(this, CommentsObserver(this, 1))
        viewModel.networkStateLiveData.observe(this, NetworkStateObserver(this, 1))
    }

    override fun onPageStart() {
        super.onPageStart()
        // The title and subtitle are set only once the challenge has loaded; an earlier start
        // skips them.
        if (this::challenge.isInitialized) {
            setTitleAndSubtitle(
                    challenge.pageTitle,
                    challenge.pageSubtitle
            )
        }
    }

    override fun onBackPressed() {
        analytics.logEvent(
                pageName,
                "click_back",
                "back_press"
        )
        var handled = false
        // An open reply view takes the press first. It hides the keyboard if recording, closes the
        // view, and the page stays open.
        if (viewBinding.replyView.run {
                    if (isOpen) {
                        if (isRecording) {
                            viewBinding.etComment.setKeyboardVisible(false)
                        }
                        setOpen(false, true)
                        true
                    } else
                        false
                }) handled = true
        if (handled) return
        // dpToPxInt(10) is 30 px at density 3. An offset of -20 passes, so the video pauses and the
        // page closes. An offset of -100 fails, so this press only restores the top view and the
        // page stays open.
        if (scrollOffset > -dpToPxInt(10)) {
            viewBinding.videoPlayer.pause()
            handled = true
        } else {
            // When scrolled down, the press only returns the list and app bar to the top, and the
            // early return below leaves the page open.
            viewBinding.recyclerView.scrollToPosition(0)
            viewBinding.appBarLayout.setExpanded(true)
        }
        if (handled.not()) return
        // As the task root, every activity in the share helper's care is finished before the task
        // is closed; otherwise only this page closes with its transition.
        if (isTaskRoot) {
            shareHelper.finishAll(this)
            finishTaskRoot()
        } else {
            finishWithTransition()
        }
    }

    override fun enableEventBus(): Boolean = true

    override fun onShown() {
        applyStatusBarStyle()
    }

    /**
     * After a login event, comments are fetched again with a freshly created key for this
     * challenge.
     */
    override fun onUserLoginEvent(coreUserLoginEvent: CoreUserLoginEvent) {
        viewModel.fetchComments(commentKeyFactory.create(challengeId.toString()))
    }

    /**
     * fetchChallengeDetail and fetchComments use viewModel, so initData must already have created
     * it by this point; the lateinit access throws otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchChallengeDetail()
        viewModel.fetchComments(commentKeyFactory.create(challengeId.toString()))
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Becoming visible while the content view shows an error triggers another detail fetch.
        if (isVisible && viewBinding.networkContentView.isError)
            fetchChallengeDetail()
        with(challengeCommentAdapter) {
            if (isVisible) {
                val state = playerState
                // The adapter's holder resumes only when a player state exists and its status is
                // 3.
                if (state != null && state.status == 3) holder.resume()
            }
        }
    }

    override fun onRetry() {
        // A retry stops all media before anything reloads.
        setPageState(PageState.STOP_ALL)
    }

    override fun onPlayerError(error: VideoPlayer.PlayerError) {
        // Only the overlay error shows a toast; every other player error is ignored here.
        if (error == VideoPlayer.PlayerError.UNAUTHORIZED_OVERLAY) {
            showToast(appContext().getString(R.string.common_youtube_error_scroll_to_top_to_play), 0)
        }
    }

    /**
     * Traces: PLAY_VIDEO keeps the video and stops comments and the reply view. PLAY_COMMENT keeps
     * comment playback and pauses the video. START_PLAY keeps the reply view. START_RECORD and
     * STOP_ALL stop all three, and STOP_ALL is the only state that leaves the keyboard alone.
     */
    fun setPageState(state: PageState) {
        when (state) {
            PageState.STOP_ALL -> {
                viewBinding.videoPlayer.pause()
                challengeCommentAdapter.stopPlaying()
                this.viewBinding.replyView.reset()
            }
            PageState.PLAY_VIDEO -> {
                hideKeyboardAndStop()
                challengeCommentAdapter.stopPlaying()
                this.viewBinding.replyView.reset()
            }
            PageState.PLAY_COMMENT -> {
                hideKeyboardAndStop()
                viewBinding.videoPlayer.pause()
                this.viewBinding.replyView.reset()
            }
            PageState.START_RECORD -> {
                hideKeyboardAndStop()
                viewBinding.videoPlayer.pause()
                challengeCommentAdapter.stopPlaying()
                this.viewBinding.replyView.reset()
            }
            PageState.START_PLAY -> {
                hideKeyboardAndStop()
                viewBinding.videoPlayer.pause()
                challengeCommentAdapter.stopPlaying()
            }
        }
    }

    /**
     * The detail task is shared through the repository and is cancelled before each new run for
     * challengeId. It is called from onCreate and again when the page becomes visible after an
     * error.
     */
    fun fetchChallengeDetail() {
        val detailTask = viewModel.repository.challengeRepository.value
        detailTask.cancel()
        detailTask.execute(true, ChallengeDetailAction(detailTask, challengeId))
    }
}
