/*
 * Shows the thread under one speaking-challenge comment, identified by the speaking and comment
 * ids read from the launching intent. onCreate connects a SpeakingCommentAdapter and a ReplyView
 * to a SpeakingCommentViewModel. The view model's comments, networkState and per-comment
 * extra-info LiveData feed the list, its load state and the like display. A URL built from the
 * user id and both ids is published on urlLiveData. Sending a reply posts that same URL again. A
 * like tap is handed to the repository, and the like display changes only when updateLikes runs on
 * an emission of the observed extra info.
 */
package org.garratra.mvvm.view.speaking

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import org.garratra.adapter.SpeakingCommentAdapter
import org.garratra.base.activity.BaseActivity
import app.ui2.ActivityUtils
import app.ui2.ContextUtils
import org.garratra.util.RecyclerViewUtils
import org.garratra.util.onClick
import app.ui2.setVisible
import org.garratra.util.withUserInfo
import org.garratra.constant.Constant
import org.garratra.res.ViewIds
import org.garratra.mvvm.model.repository.speaking.SpeakingCommentExtraInfoRepository
import org.garratra.mvvm.view.delegate.speaking.SpeakingViewAdapterDelegatesManager
import org.garratra.mvvm.viewmodel.speaking.SpeakingCommentViewModel
import org.garratra.mvvm.model.data.database.SpeakingCommentExtraInfo
import org.garratra.mvvm.view.reply.ReplyView
import org.garratra.toolkit.view.IconTextView
import org.garratra.midalia.R

class SpeakingCommentActivity: BaseActivity() {
    private lateinit var viewModel: SpeakingCommentViewModel

    private lateinit var speakingCommentAdapter: SpeakingCommentAdapter

    /**
     * Both ids stay 0 when the intent lacks the extra, and that 0 then flows into the ReplyView,
     * the like call and the URL.
     */
    private var speakingId = 0
    private var commentId  = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        pageName = "page_pronunciation_challenge_comment_list"
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aa)
        ActivityUtils.init(this)

        speakingId = intent.getIntExtra("intent_speaking_id", 0)
        commentId  = intent.getIntExtra("intent_speaking_comment_id", 0)

        // init() runs on every onCreate, including when the provider hands back an instance kept
        // from a previous configuration.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(SpeakingCommentViewModel::class.java).apply { init() }


        // The retry callback invokes onRetry of the current list value; if that value or its
        // onRetry is null, nothing happens.
        speakingCommentAdapter = SpeakingCommentAdapter(this, pageName!!, getImageLoader(), true) {
            viewModel.speakingLiveListData.value?.apply {
                onRetry?.invoke()
            }
        }
        speakingCommentAdapter.setType(SpeakingViewAdapterDelegatesManager.Type.SpeakingComment)

        with(findViewById<ReplyView>(ViewIds.Id.replyView)) {
            setSpeakingId(speakingId)
            setCommentId(commentId)
            setEnableRecord(false)
        }

        getImageLoader().load(R.drawable.cc, findViewById<View>(ViewIds.Id.emptyLayout).findViewById<ImageView>(ViewIds.Id.ivEmpty))

        // The empty view starts hidden and is shown only once the adapter observer below sees zero
        // items.
        findViewById<View>(ViewIds.Id.emptyLayout).setVisible(false)

        RecyclerViewUtils.init(findViewById<RecyclerView>(ViewIds.Id.recyclerView))
        findViewById<RecyclerView>(ViewIds.Id.recyclerView).adapter = speakingCommentAdapter
        findViewById<RecyclerView>(ViewIds.Id.recyclerView).setHasFixedSize(true)
        // With no item animator, list changes are drawn directly, without add, remove or change
        // animations.
        findViewById<RecyclerView>(ViewIds.Id.recyclerView).itemAnimator = null


        // The like icon is not recoloured here; it changes only when the observed extra-info
        // LiveData emits and updateLikes runs.
        findViewById<IconTextView>(ViewIds.Id.tvIconLike).onClick(this).subscribe {
            if(!isClickable) return@subscribe

            /** 按讚1 (評論) */
            viewModel.repository.like(commentId)

            /** 按讚1 (評論) */
            analytics.trackEvent(pageName!!, "click_like")
        }.also { addDisposable(it) }

        findViewById<ReplyView>(ViewIds.Id.replyView).setOnCommentSendListener {
            // postValue re-emits the unchanged URL, so urlLiveData observers receive it again even
            // though its value is the same.
            viewModel.urlLiveData.postValue(viewModel.url)
            System.gc()
        }

        // Each of the three overrides recomputes the same visibility, so the empty view is shown
        // exactly when the adapter has no items after that notification.
        speakingCommentAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                findViewById<View>(ViewIds.Id.emptyLayout).setVisible(speakingCommentAdapter.itemCount == 0)
            }

            override fun ހ(positionStart: Int, itemCount: Int) {
                findViewById<View>(ViewIds.Id.emptyLayout).setVisible(speakingCommentAdapter.itemCount == 0)
            }

            override fun ؠ(positionStart: Int, itemCount: Int) {
                findViewById<View>(ViewIds.Id.emptyLayout).setVisible(speakingCommentAdapter.itemCount == 0)
            }
        })

        // A LiveData is created for a comment id only when none is stored yet, so a retained view
        // model keeps the same LiveData and observers re-attach to it.
        if (viewModel.commentLiveDataArray.indexOfKey(commentId) < 0) {
            viewModel.commentLiveDataArray.put(commentId, SpeakingCommentExtraInfoRepository.load(commentId))
        }

        viewModel.commentLiveDataArray.get(commentId).observe(this, Observer<SpeakingCommentExtraInfo> {
            updateLikes(this, it)
        })

        viewModel.comments.observe(this, Observer {
            speakingCommentAdapter.submitList(it)
        })

        viewModel.networkState.observe(this, Observer {
            speakingCommentAdapter.setNetworkState(it)
        })

        // The format arguments are filled in the order user id, speaking id, comment id, and
        // withUserInfo then appends user data to the result.
        viewModel.url = String.format(constant.getUrl(Constant.Key.V_2_1_1) + constant.va8e60f9e9fa8f593(constant.baseUrl), constant.userInfo.userId, speakingId, commentId)
            .let { it.withUserInfo(constant.userInfo) }
        // Assigning only on a change keeps a recreated activity from re-emitting a URL the view
        // model already holds.
        if (viewModel.urlLiveData.value != viewModel.url) {
            viewModel.urlLiveData.value = viewModel.url
        }
        System.gc()
    }

    override fun setLoading(loading: Boolean) {
        speakingCommentAdapter.setLoading(loading)
    }

    override fun onBackPressed() {
        /** 上一頁 */
        analytics.trackEvent(
                pageName,
                "click_back",
                "back_press")

        // ActivityUtils.close replaces super.onBackPressed, so the default back handling never
        // runs.
        ActivityUtils.close(this)
    }

    companion object {
        /**
         * Without extra info, the label shows the zero-likes string and the icon is black. When
         * liked, the icon takes the highlight colour and the count excludes the user: for liked
         * with totalLikes 3, the plural is given 2. When not liked, the full total is used: 3
         * passes 3 to the other plural. Exactly one like that is the user's own uses a separate
         * string.
         */
        fun updateLikes(activity: SpeakingCommentActivity, info: SpeakingCommentExtraInfo?) {
            val alpha099 = ContextCompat.getColor(activity, R.color.al)

            if(info == null) {
                activity.findViewById<TextView>(ViewIds.Id.tvTotalLikes).text = ContextUtils.getResources(activity).getString(R.string.bx)
                activity.findViewById<IconTextView>(ViewIds.Id.tvIconLike).setTextColor(Color.BLACK)
            } else {
                val liked       = info.liked
                val totalLikes  = info.totalLikes

                activity.findViewById<IconTextView>(ViewIds.Id.tvIconLike).setTextColor(if (liked) alpha099 else Color.BLACK)

                if (liked && totalLikes == 1) {
                    activity.findViewById<TextView>(ViewIds.Id.tvTotalLikes).text = ContextUtils.getResources(activity).getString(R.string.bw)
                } else if (liked && totalLikes > 1) {
                    activity.findViewById<TextView>(ViewIds.Id.tvTotalLikes).text = ContextUtils.getResources(activity).getQuantityString(R.plurals.f, totalLikes - 1, totalLikes - 1)
                } else if (!liked && totalLikes == 0) {
                    activity.findViewById<TextView>(ViewIds.Id.tvTotalLikes).text = ContextUtils.getResources(activity).getString(R.string.bx)
                } else if (!liked && totalLikes > 0) {
                    activity.findViewById<TextView>(ViewIds.Id.tvTotalLikes).text = ContextUtils.getResources(activity).getQuantityString(R.plurals.g, totalLikes, totalLikes)
                }
            }
        }
    }

}
