/*
 * Shows the comment thread under one pronunciation challenge comment, with a like bar and a reply
 * box. setupListeners reads the challenge and comment ids from the intent. onCreate turns them
 * into a request url and pushes it into urlLiveData, and the LiveData chain built in
 * setupObservers maps each url to a listing whose items and load state feed the adapter. The like
 * text comes from a per-comment extra-info LiveData cached in sparseArrays. Tapping a row opens a
 * more dialog whose report and block actions record the chosen position and open their own dialog.
 */
package org.garratra.mvvm.view.challenge

import app.captionlist.PronunciationChallengeCommentAdapter
import app.ui.dialog.AlertTextDialog
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.RecyclerView
import base.BaseBindingActivity
import block.BlockShowCallback
import app.challenge2.ChallengeViewModel
import app.challenge2.CoreKitInitAction
import app.challenge2.FavoriteIdsViewModel
import app.challenge2.FavoriteLookup
import app.challenge2.ItemFieldSelector
import app.challenge2.ItemSecondFieldSelector
import app.challenge2.ItemThirdFieldSelector
import com.midalia.core.module.constants.CoreConstant
import pronunciation.challenge.CommentItemHolder
import app.challenge3.ChallengeCommentMoreDialog
import app.paging.LoadState
import org.garratra.midalia.R
import org.garratra.midalia.databinding.ActivityPronunciationChallengeCommentBinding
import report.ReportShowCallback
import app.caption.report.ReportCommentDialog
import app.ui2.ContextUtils
import app.ui2.buildUrlWithUserId
import app.ui2.finishWithSlideRight
import app.ui2.setLightStatusAndNavBar
import app.ui2.setVisible
import app.ui2.throttleClicks
import app.ui2.useGridLayoutManager

/***************************************
 * 挑戰評論列表
 */
class PronunciationChallengeCommentActivity : BaseBindingActivity<ActivityPronunciationChallengeCommentBinding>() {
    /**
     * Assigned in setupObservers; being lateinit, any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FavoriteIdsViewModel
    /**
     * Position passed to the report or block listener; stays -1 until one of them fires.
     */
    var selectedCommentPosition = -1
    var challengeId = 0
    var commentId = 0

    lateinit var pronunciationChallengeCommentAdapter: PronunciationChallengeCommentAdapter
    lateinit var challengeCommentMoreDialog: ChallengeCommentMoreDialog

    override fun onPreCreate() {
        mScreenName = "page_pronunciation_challenge_comment_list"
    }

    override fun initViewBinding() {
        super.initViewBinding()
        setLightStatusAndNavBar()
    }

    override fun setupListeners() {
        val extras = intent
        // getIntExtra falls back to 0, so a missing extra puts id 0 into the url built in
        // onCreate.
        challengeId = extras.getIntExtra("intent_pronunciation_challenge_id", 0)
        commentId = extras.getIntExtra("intent_pronunciation_challenge_comment_id", 0)
    }

    override fun setupObservers() {
        // Scoped to this activity, so the provider hands back the same instance across recreation,
        // while the LiveData chain below is rebuilt on every call.
        val model = ViewModelProvider(this, viewModelFactory)[FavoriteIdsViewModel::class.java]
        // The comment list follows the url; the pages and the network state follow the list.
        model.urlLiveData = MutableLiveData()
        model.commentListLiveData = model.urlLiveData.map(FavoriteLookup(model))
        model.commentsLiveData = model.commentListLiveData.switchMap(ItemFieldSelector)
        model.networkStateLiveData = model.commentListLiveData.switchMap(ItemSecondFieldSelector)
        model.commentListLiveData.switchMap(ItemThirdFieldSelector)
        model.store.value.onLikeAction = CoreKitInitAction(model)
        viewModel = model

        val challengeViewModel: ChallengeViewModel = ViewModelProvider(this, viewModelFactory)[ChallengeViewModel::class.java]
        // The retry callback reaches the current listing through safe calls, so it does nothing
        // before the first url has produced a listing.
        pronunciationChallengeCommentAdapter = PronunciationChallengeCommentAdapter(this, CommentItemHolder.Type.ChallengeComment) {
            viewModel.commentListLiveData.value?.retry?.invoke()
        }

        viewBinding.replyView.let { replyView ->
            replyView.setChallengeId(challengeId)
            replyView.setChallengeCommentId(commentId)
            // The reply box here is text only; recording is switched off.
            replyView.setEnableRecord(false)
        }

        challengeCommentMoreDialog = ChallengeCommentMoreDialog().apply {
            // mScreenName is set in onPreCreate; the non-null assertion throws if it is still
            // null.
            setupHost(supportFragmentManager, this@PronunciationChallengeCommentActivity.mScreenName!!)
        }
    }

    override fun setupViews() {
        // Taps from a user who is not logged in are ignored: nothing is liked and nothing is
        // logged.
        viewBinding.tvIconLike.throttleClicks { if (userInfo.isLoggedIn()) {
            viewModel.store.value.likeComment(commentId)
            analyticsCenter.logWithDefaults(
                mScreenName!!, "click_like"
            )
        } }
        viewBinding.replyView.apply {
            setOnCommentSendListener {
                // map reruns FavoriteLookup on every emission, even an equal url, so reposting the
                // current url after a send reloads the list with the new comment. postValue hands
                // the value to the main thread later.
                this@PronunciationChallengeCommentActivity.viewModel.urlLiveData.postValue(
                    this@PronunciationChallengeCommentActivity.viewModel.url)
                System.gc()
            }
        }

        // Keeps the empty view in step with the item count after full changes, inserts and
        // removals.
        pronunciationChallengeCommentAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                viewBinding.emptyView.root.setVisible(pronunciationChallengeCommentAdapter.itemCount == 0)
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                viewBinding.emptyView.root.setVisible(pronunciationChallengeCommentAdapter.itemCount == 0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                viewBinding.emptyView.root.setVisible(pronunciationChallengeCommentAdapter.itemCount == 0)
            }
        })

        // The clicked adapter position becomes the dialog's selection before it refreshes.
        pronunciationChallengeCommentAdapter.onItemPositionClick = {
            challengeCommentMoreDialog.apply {
                selectedPosition = it
                refreshSelection()
            }
        }

        challengeCommentMoreDialog.apply {
            // Remembers which comment is being reported, then shows the report dialog before
            // wiring its content and show callback.
            onReportListener = {
                selectedCommentPosition = it
                val reportCommentDialog = ReportCommentDialog().also {
                    it.show(supportFragmentManager, this@PronunciationChallengeCommentActivity.mScreenName!!)
                }
                reportCommentDialog.initContent()
                reportCommentDialog.onShowCallback = ReportShowCallback(0, this@PronunciationChallengeCommentActivity)
            }

            // Same pattern as report, but uses a confirm dialog with the delete title and buttons.
            onBlockListener = {
                selectedCommentPosition = it
                val alertTextDialog = AlertTextDialog().also {
                    it.show(supportFragmentManager, this@PronunciationChallengeCommentActivity.mScreenName!!)
                    it.setCustomizeAttributes(R.string.comment_delete_title, R.string.comment_delete_confirm, R.string.comment_delete_cancel, null)
                }
                alertTextDialog.initContent()
                alertTextDialog.onShowCallback = BlockShowCallback(4, this@PronunciationChallengeCommentActivity)
            }
        }
    }

    override fun setupData() {
        // The empty view starts hidden; the adapter observer shows it only once the adapter holds
        // zero items.
        mLazyPresenter.loadImage(R.drawable.pic_common_empty, viewBinding.emptyView.ivEmpty)
        viewBinding.emptyView.root.setVisible(false)
        // A one-column grid, so rows lay out like a vertical list.
        useGridLayoutManager(1, viewBinding.recyclerView)
        viewBinding.recyclerView.adapter = pronunciationChallengeCommentAdapter
        viewBinding.recyclerView.setHasFixedSize(true)
        // With no item animator, rows are redrawn in place when submitted lists change.
        viewBinding.recyclerView.itemAnimator = null
    }

    override fun onPostInit() {
        val index = commentId
        with (viewModel.sparseArrays) {
            // A negative index means no LiveData is cached for this id yet, so the repository
            // lookup runs once per comment id and later calls reuse it.
            if (value.indexOfKey(index) < 0) {
                value.put(index, viewModel.repository.value.findPronunciationChallengeCommentExtraInfo(index))
            }

            value.get(index).observe(this@PronunciationChallengeCommentActivity) { extraInfo ->
                val info = extraInfo
                when {
                    // With no extra info yet, the default like text and a black icon are shown.
                    info == null -> {
                        viewBinding.tvLikeCount.text = ContextUtils.getLocalizedResources().getString(R.string.song_not_project_base_like_text)
                        viewBinding.tvIconLike.setTextColor(Color.BLACK)
                    }
                    else -> {
                        (info.liked to info.totalLikes).let { (liked, totalLikes) ->
                            viewBinding.tvIconLike.setTextColor(if (liked) 0xFF7E3AAF.toInt() else Color.BLACK)
                            // If the user liked it, they count as one of the likers. For example,
                            // liked with totalLikes 3 gives others = 2 for the plural. A liked
                            // item with totalLikes 0 matches no branch and keeps the previous
                            // text.
                            when {
                                liked && totalLikes == 1 -> {
                                    viewBinding.tvLikeCount.text = ContextUtils.getLocalizedResources().getString(R.string.karaoke_liked_user)
                                }
                                liked && totalLikes > 1 -> {
                                    val others = totalLikes - 1
                                    viewBinding.tvLikeCount.text = ContextUtils.getLocalizedResources().getQuantityString(
                                        R.plurals.karaoke_plural_liked_user, others, others)
                                }
                                !liked && totalLikes == 0 -> {
                                    viewBinding.tvLikeCount.text = ContextUtils.getLocalizedResources().getString(R.string.song_not_project_base_like_text)
                                }
                                !liked && totalLikes > 0 -> {
                                    // For example, not liked with totalLikes 5 passes 5 both as
                                    // the plural quantity and as the format argument.
                                    viewBinding.tvLikeCount.text = ContextUtils.getLocalizedResources().getQuantityString(R.plurals.karaoke_plural_like_count, totalLikes, totalLikes)
                                }
                            }
                        }
                    }
                }
            }
        }


        // Each new page list from the url chain replaces the adapter's list.
        viewModel.commentsLiveData.observe(this@PronunciationChallengeCommentActivity) {
            pronunciationChallengeCommentAdapter.submitList(it)
        }

        // The load state goes to the adapter so it can show loading or error rows.
        viewModel.networkStateLiveData.observe(this@PronunciationChallengeCommentActivity) { loadState ->
            pronunciationChallengeCommentAdapter.setFilter(loadState)
        }
    }

    override fun onNetworkStateChanged(status: Boolean) {
        val adapter = pronunciationChallengeCommentAdapter
        if (status) {
            val networkState = adapter.networkState
            // Retries only when connectivity returns and the last load had failed; a null state or
            // any other status is left alone.
            if (networkState != null && networkState.status == LoadState.Status.FAILED) {
                adapter.retry()
            }
        }
    }

    override fun isQuickLoginScreen(): Boolean {
        return true
    }

    /**
     * Logs the back press, then closes with a slide-right transition.
     */
    override fun onBackPressed() {
        analyticsCenter.logWithDefaults(mScreenName, "click_back", "back_press")
        finishWithSlideRight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The template is filled with the user id, the challenge id and the comment id, in that
        // order. viewModel and both ids must already be set here, or the lateinit access throws
        // and the ids stay 0.
        val apiVersion = CoreConstant.ApiVersion.V_2_1_1
        val template = constant.getApiUrl(apiVersion) + constant.resolvePath(constant.pathKey)
        val userManager = constant.userManager
        val url = String.format(
            template, userManager.userId, challengeId.toString(), commentId.toString()
        ).buildUrlWithUserId(userManager)
        viewModel.apply {
            this.url = url
            // Writing only a changed url keeps a view model that survived recreation from
            // reloading a list it already holds.
            if (urlLiveData.value != url) {
                urlLiveData.value = url
            }
        }
        System.gc()
    }
}
