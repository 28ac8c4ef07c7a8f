/*
 * Feeds a RecyclerView with the comment rows of a pronunciation challenge, taken from a paged
 * list, plus one network-state footer row whenever a load state other than Idle is set. The view
 * type of each row is the layout id picked from the comment's type. Rows can be a comment, a
 * section title or the user's empty slot. One ChallengeViewModel, scoped to the activity, and one
 * AudioTextPlayer are shared by every comment holder. The view model's editingCommentId and
 * editingContents drive the edit mode across rebinds, and its observed data triggers full or
 * partial rebinds. Holder callbacks are forwarded to the adapter's public lambda properties, which
 * the screen sets, several of them under alias names.
 */
package app.captionlist

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import analytics2.EventLogger
import app.activitycenter.Navigator
import app.adapter3.DiffListAdapter
import app.base.CoreViewHolder
import app.challenge2.ChallengeViewModel
import app.media.AudioTextPlayer
import app.pronunciation.challenge.ChallengeCommentLike
import app.settings.AppPreferences
import pronunciation.challenge.ChallengeCommentHolder
import pronunciation.challenge.CommentItemHolder
import pronunciation.challenge.CommentTitleHolder
import app.paging.LoadState
import app.ui.holder.NetworkStateHolder
import app.ui2.ContextUtils
import app.ui2.DeviceInfo
import app.ui2.TimestampUtils
import app.ui2.layoutInflater
import app.ui2.setVisible
import app.ui2.setKeyboardVisible
import app.ui2.throttleClicks
import com.google.gson.reflect.TypeToken
import core2.FragmentContext
import core2.getTypedCoreManager
import androidx.core.util.set
import pronunciation.challenge.dispatcher
import pronunciation.challenge.setPadding
import org.json.JSONObject
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemPronunciationChallengeCommentTitleBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * The constructor needs a FragmentContext whose typed core manager serves as activity, lifecycle
 * owner and ViewModelStoreOwner, because every later property and the init block go through it.
 */
class PronunciationChallengeCommentAdapter(
    private val baseActivityComponent: FragmentContext,
    private val type: CommentItemHolder.Type,
    private val onRefresh: () -> Unit,
) : DiffListAdapter<
        PronunciationChallengeCommentListData.Comment, RecyclerView.ViewHolder
        >(diffCallback) {
    // This is the footer's state: null or LoadState.Idle means no footer row, and setFilter is the
    // only place that changes it.
    private var loadState: LoadState? = null
    var challenge: PronunciationChallengeData? = null
    var onCommentClick: ((PronunciationChallengeCommentListData.Comment) -> Unit)? = null
    var onRecordClick: (() -> Unit)? = null
    var onCommentIdClick: ((Int) -> Unit)? = null
    // This delegates to the property reference, so reading or assigning onMoreClick reads or
    // assigns onItemPositionClick itself. The aliases below work the same way, two names for one
    // stored lambda.
    var onMoreClick by ::onItemPositionClick
    var onRecordActionClick: (() -> Unit)? = null
    var onEmptyActionClick: (() -> Unit)? = null
    var onItemPositionClick: ((Int) -> Unit)? = null

    /** The challenge screen's list: its type by position in CommentItemHolder.Type. */
    constructor(activity: FragmentContext, type: Int, onRefresh: () -> Unit) :
        this(activity, CommentItemHolder.Type.values()[type], onRefresh)

    // The row callbacks under the names the challenge screen sets: a reply, the record button, the
    // edit of a comment (by id), the empty row's upgrade and analysis guide, and a row's more menu.
    var onReplyClick by ::onCommentClick
    var onReplyRecordClick by ::onRecordClick
    var onLikeClick by ::onCommentIdClick
    var onLoadMoreClick: (() -> Unit)? = null
    var onShareClick by ::onRecordActionClick
    var onInstructionClick by ::onEmptyActionClick
    // This exposes the shared view model. Callers that set editingCommentId or editingContents
    // through it affect every comment row at the next bind.
    val commentHelper get() = viewModel
    fun refresh() = notifyDataSetChanged()
    // Setting the -1 sentinel makes the isEditing test in onBindViewHolder false for every row,
    // and the full rebind then returns all rows to read mode.
    fun clear() { viewModel.editingCommentId = -1; notifyDataSetChanged() }
    fun stopPlaying() = textPlayer.pause()

    /** The rows' shared player as the screen finds it on return: status 3 is a clip paused mid-way, which resumes. */
    class PlayerState(val status: Int)
    // Only 3 or 0 is produced, for example prepared, activeIndex 2 and not playing gives 3, while
    // a clip still playing or no active row gives 0.
    val playerState get() = PlayerState(if (textPlayer.prepared && textPlayer.activeIndex >= 0 && !textPlayer.isMediaPlaying()) 3 else 0)
    // This returns the adapter itself, not a view holder.
    val holder get() = this
    fun resume() { textPlayer.mediaPlayer?.start() }
    private val screenName = baseActivityComponent.getTypedCoreManager().screenName
    // Because the provider is keyed on the activity, each holder built in onCreateViewHolder
    // receives this same instance, so edit state outlives recycled views.
    private val viewModel: ChallengeViewModel =
        ViewModelProvider(baseActivityComponent.getTypedCoreManager())[ChallengeViewModel::class.java]
    // One player instance serves all comment rows, and each bind attaches it to that row's player
    // view via bindHolder. These initializers run before the init block below, which reads
    // textPlayer and viewModel, so that order must be kept.
    private val textPlayer = AudioTextPlayer(
        baseActivityComponent.getTypedCoreManager(),
        Locale.US,
    ).apply {
        autoPlay = false
    }

    // The activity's lifecycle owns the shared player, and it is released once on ON_DESTROY
    // rather than per holder.
    init {
        val activity = baseActivityComponent.getTypedCoreManager()
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                textPlayer.release()
            }
        })
        // Payload 1 goes to the three-argument onBindViewHolder, which only reruns bindComment on
        // comment rows instead of the full layout bind. The range includes the footer, which
        // ignores this payload.
        viewModel.primaryLazy.value.observe(activity) {
            notifyItemRangeChanged(0, itemCount, 1)
        }

        // Any change here rebinds every row in full, including edit mode and hidden rows.
        viewModel.secondaryLazy.value.observe(activity) {
            notifyDataSetChanged()
        }
    }

    // One extra footer row while a load state is shown
    override fun getItemCount(): Int = items.itemCount + if (isFilterActive()) 1 else 0

    // The footer is only the last position, and only while the filter is active. For example, with
    // 10 comments and a Loading state, itemCount is 11 and position 10 maps to the network-state
    // layout.
    override fun getItemViewType(position: Int): Int {
        return when {
            isFilterActive() && position == itemCount - 1 -> R.layout.holder_item_network_state
            else -> when (getItem(position)!!.type) {
                PronunciationChallengeCommentListData.Type.Normal,
                null
                 -> R.layout.holder_item_pronunciation_challenge_comment

                PronunciationChallengeCommentListData.Type.OtherCommentTitle,
                PronunciationChallengeCommentListData.Type.MyCommentTitle,
                 -> R.layout.holder_item_pronunciation_challenge_comment_title

                PronunciationChallengeCommentListData.Type.MyEmptyComment,
                 -> R.layout.holder_item_pronunciation_challenge_comment_empty
            }
        }
    }

    // This is the full bind. It dispatches on the holder class created in onCreateViewHolder, so
    // each branch only sees positions whose view type produced that holder.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is NetworkStateHolder -> {
                holder.bindState(loadState)
            }
            is CommentTitleHolder -> {
                // getItemViewType only picks the title layout for the two title types, so the type
                // is non-null at this position.
                val type = getItem(position)!!.type!!
                when (type) {
                    PronunciationChallengeCommentListData.Type.OtherCommentTitle,
                     -> holder.binding.titleView.setText(R.string.word_other_said)

                    PronunciationChallengeCommentListData.Type.MyCommentTitle,
                     -> holder.binding.titleView.setText(R.string.word_my_record)

                    else -> Unit
                }
                Unit
            }
            is ChallengeCommentHolder -> {
                holder.binding.apply {
                    // The empty row's buttons call the holder lambdas that onCreateViewHolder set
                    // to forward to onRecordActionClick and onEmptyActionClick.
                    btnBuyPro.throttleClicks {
                        holder.onUpgradeClick?.invoke()
                    }
                    tvIconAnalysisGuide.throttleClicks {
                        holder.onAnalyzeClick?.invoke()
                    }
                    // Each emission of holder.viewModel reruns updateProState, as long as the
                    // activity lifecycle is active.
                    holder.viewModel.observe(holder.getActivity()!!) {
                        holder.updateProState()
                    }
                }
            }
            is CommentItemHolder -> {
                val comment = getItem(position)!!
                holder.comment = comment
                val binding = holder.binding
                // The shared player is attached to this row's player view, so the same player
                // moves between rows as they are bound.
                holder.textPlayer.bindHolder(holder, binding.challengeCommentPlayer)
                holder.getBaseActivityComponent()?.getImageLoader()
                    ?.load(comment.owner.avatarUrl, binding.ivAvatar)
                binding.tvDisplayName.text = comment.owner.displayName
                val tvContent = binding.tvContent
                tvContent.text = comment.content
                val etContent = binding.etContent
                etContent.setText(comment.content)

                // Relative time: just now, minutes, hours, then the full date
                val createdAt = comment.createdAt
                // Epoch seconds now minus the creation time in seconds. For example, 150 gives 2
                // minutes through the plural string, 7200 gives 2 hours, 90000 falls to the date
                // format, and a negative value from a future timestamp shows nothing.
                val seconds = System.currentTimeMillis() / 1000 - (createdAt.time / 1000).toInt()
                val timeText = when {
                    seconds < 0L -> ""
                    seconds < 60L -> ContextUtils.getResources().getString(R.string.time_just_now)
                    seconds < 3600L -> {
                        val minutes = (seconds / 60).toInt()
                        ContextUtils.getResources().getQuantityString(R.plurals.time_minutes_ago, minutes, minutes)
                    }
                    seconds < 86400L -> {
                        val hours = (seconds / 3600).toInt()
                        ContextUtils.getResources().getQuantityString(R.plurals.time_hours_ago, hours, hours)
                    }
                    else -> TimestampUtils.dateFormat.format(createdAt)
                }
                val tvCreatedAt = binding.tvCreatedAt
                tvCreatedAt.text = timeText
                val audioUrl = comment.audioUrl
                binding.llPlayer.setVisible(!audioUrl.isNullOrEmpty())
                // Ownership only counts on holders of type Challenge, and only when the comment's
                // owner id equals the logged-in user's id.
                holder.isMine = holder.type == CommentItemHolder.Type.Challenge &&
                    comment.owner.id == holder.getAccountManager().userId
                val commentViewModel = holder.viewModel
                // The extra check against -1 keeps the sentinel from ever matching a comment id,
                // so clear() ends edit mode everywhere.
                holder.isEditing = commentViewModel.editingCommentId == comment.id &&
                    commentViewModel.editingCommentId != -1
                val llEdit = binding.llEdit
                val llComment = binding.llComment
                val llLike = binding.llLike
                val llEditAction = binding.llEditAction
                val tvShare = binding.tvShare
                val contentContainer = binding.contentContainer
                val context = holder.context
                // In edit mode the draft is kept per comment id. The first bind seeds it with the
                // saved content, and later rebinds, such as after scrolling, restore the draft
                // over the text set above.
                if (holder.isEditing) {
                    // Keep the unsaved draft while the comment is being edited
                    val draft = commentViewModel.editingContents[comment.id]
                    if (draft == null) {
                        commentViewModel.editingContents[comment.id] = comment.content
                    } else {
                        etContent.setText(draft)
                    }
                    contentContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_comment_input)
                    contentContainer.setPadding(
                        ContextUtils.dpToPx(context, 12),
                        ContextUtils.dpToPx(context, 12),
                        ContextUtils.dpToPx(context, 12),
                        ContextUtils.dpToPx(context, 12),
                    )
                    tvShare.setVisible(false)
                    etContent.setVisible(true)
                    llEditAction.setVisible(true)
                    tvContent.setVisible(false)
                    tvCreatedAt.setVisible(false)
                    llLike.setVisible(false)
                    llComment.setVisible(false)
                    // holder.isEditing is true in this branch, so both expressions are false and
                    // leave the edit and share controls hidden.
                    llEdit.setVisible(holder.isMine && !holder.isEditing)
                    tvShare.setVisible(holder.isMine && !holder.isEditing)
                } else {
                    // Leaving edit mode overwrites the stored draft with the saved content, so
                    // unsaved text is dropped at the next read-mode bind.
                    commentViewModel.editingContents[comment.id] = comment.content
                    etContent.setText(comment.content)
                    contentContainer.background = null
                    contentContainer.setPadding(
                        ContextUtils.dpToPx(context, 12),
                        ContextUtils.dpToPx(context, 0),
                        ContextUtils.dpToPx(context, 0),
                        ContextUtils.dpToPx(context, 0),
                    )
                    // The keyboard is only hidden when the holder reports it is shown, for example
                    // after a row leaves edit mode.
                    if (holder.isKeyboardShown) {
                        etContent.setKeyboardVisible(false)
                    }
                    tvShare.setVisible(true)
                    etContent.setVisible(false)
                    llEditAction.setVisible(false)
                    tvContent.setVisible(true)
                    tvCreatedAt.setVisible(true)
                    llLike.setVisible(true)
                    llComment.setVisible(true)
                    // The unconditional tvShare true above is overridden here: only the user's own
                    // comments show the edit and share controls.
                    llEdit.setVisible(holder.isMine)
                    tvShare.setVisible(holder.isMine)
                }
                // This runs after the mode layout, and it is the same call that payload 1 uses for
                // partial rebinds.
                holder.bindComment(comment)

                // Comments the user has hidden collapse to an empty row
                val hiddenIds: ArrayList<Int> = try {
                    // The preference holds a JSON array of comment ids. A parse error or a null
                    // result, where !! throws, falls to the catch and yields an empty list, so no
                    // row is hidden.
                    DeviceInfo.gson.fromJson<ArrayList<Int>>(
                        AppPreferences.getInstance().getHiddenCommentIds(),
                        object : TypeToken<ArrayList<Int>>() {}.type,
                    )!!
                } catch (e: Exception) {
                    ArrayList()
                }
                // holder.comment was set at the start of this bind, so this tests the current
                // comment's id.
                if (hiddenIds.contains(holder.comment?.id)) {
                    holder.itemView.setVisible(false)
                    // Zero-size layout params make the row take no space. The other branch must
                    // restore them, because recycled holders keep whatever params the last bind
                    // left.
                    holder.itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
                } else {
                    holder.itemView.setVisible(true)
                    holder.itemView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                }
            }
        }
    }

    // RecyclerView passes an empty list when a full bind is needed, and that case falls back to
    // the two-argument bind.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Only the first payload is examined. Value 1 rebinds the comment content, and any other
        // value leaves the row untouched.
        when (payloads[0]) {
            1 -> {
                if (holder is CommentItemHolder) {
                    holder.bindComment(getItem(position)!!)
                }
            }
        }
    }

    // View types are layout resource ids, so this must match the constants returned by
    // getItemViewType, and any other id throws.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.holder_item_network_state -> {
                NetworkStateHolder.create(
                    parent,
                    onRefresh
                )
            }

            R.layout.holder_item_pronunciation_challenge_comment -> {
                CommentItemHolder(screenName, parent, viewModel, type, textPlayer).apply {
                    // The holder reports a play tap by position, and that row is rebound in full
                    // so it can show the player's new state.
                    onPlayClick = { position ->
                        notifyItemChanged(position)
                    }
                    onCommentClick = {
                        this@PronunciationChallengeCommentAdapter.onCommentClick?.invoke(it)
                    }
                    // The logged value is the like state after the toggle, so "true" means the tap
                    // is liking the comment.
                    onLikeClick = {
                        val isLiked = ChallengeCommentLike.isLiked(it.id)
                        EventLogger.logEvent(
                            getAnalytics(),
                            screenName,
                            "click_comment_like",
                            (!isLiked).toString()
                        )
                        viewModel.commentRepository.value.commentLikeViewModel.value.toggleLike(it.id)
                    }
                    // Nothing happens unless the challenge and its data are set. The tracked event
                    // carries the page, user id, challenge id and the duration passed by the
                    // holder.
                    onShareClick = { comment, duration ->
                        challenge?.data?.let {
                            EventLogger.logEvent(
                                getAnalytics(),
                                screenName,
                                "click_comment_share"
                            )
                            val userId = getAccountManager().userId
                            val dispatcher = getAnalytics().dispatcher
                            val json = JSONObject()
                            json.put("page_name", "page_pronunciation_challenge")
                            json.put("user_id", userId)
                            json.put("challenge_id", challenge!!.data.id)
                            json.put("record_duration", duration)
                            dispatcher.track("enter_record_success", json)

                            // Invalidating the paged list's data source makes it reload the
                            // comments. This needs a list already submitted, since dataLoader
                            // unwraps currentList.
                            this@PronunciationChallengeCommentAdapter.dataLoader.getDataSource().invalidate()

                            // The publish date, formatted as an eight-digit year-month-day string,
                            // becomes part of the shared video link.
                            val dateStr = SimpleDateFormat("yyyyMMdd")
                                .format(it.publishedAt)
                            val navigator = CoreViewHolder.getNavigator()
                            val coreManager = baseActivityComponent.getTypedCoreManager()
                            val title = it.title
                            val imageUrl = it.imageUrl
                            Navigator.shareDynamicLink(
                                Navigator.getConstant()
                                    .shareVideoLink(
                                        dateStr,
                                        "pronunciation-challenge-record",
                                    ),
                                coreManager,
                                title,
                                imageUrl,
                                ContextUtils.getResources().getString(R.string.share_text_vt),
                                { navigator.logShareGoogle(title) },
                                { navigator.logShareFacebook(title) },
                            )
                        }
                    }
                    // The row's item tap forwards only the comment id, to the lambda the screen
                    // sets as onCommentIdClick or onLikeClick.
                    onItemClick = { comment ->
                        onCommentIdClick?.invoke(comment.id)
                    }
                    // This is the holder's own more-menu callback, which rebinds every row. It is
                    // separate from the adapter's onMoreClick alias.
                    onMoreClick = {
                        this@PronunciationChallengeCommentAdapter.notifyDataSetChanged()
                    }
                    onItemPositionClick = { position ->
                        this@PronunciationChallengeCommentAdapter.onItemPositionClick?.invoke(position)
                    }
                }
            }

            R.layout.holder_item_pronunciation_challenge_comment_title -> {
                CommentTitleHolder(
                    HolderItemPronunciationChallengeCommentTitleBinding.inflate(
                        parent.layoutInflater(),
                        parent,
                        false
                    )
                )
            }

            R.layout.holder_item_pronunciation_challenge_comment_empty -> {
                // The empty slot's three buttons forward to onRecordClick, onRecordActionClick
                // (also reachable as onShareClick) and onEmptyActionClick (also reachable as
                // onInstructionClick).
                ChallengeCommentHolder(screenName, parent, viewModel).apply {
                    onRecordClick = {
                        this@PronunciationChallengeCommentAdapter.onRecordClick?.invoke()
                    }
                    onUpgradeClick = {
                        onRecordActionClick?.invoke()
                    }
                    onAnalyzeClick = {
                        onEmptyActionClick?.invoke()
                    }
                }
            }

            else -> throw IllegalArgumentException("unknown view type $viewType")
        }

    companion object {
        /**
         * The callback lives in the companion so it exists before the superclass constructor
         * receives it. Rows count as the same item by id, and as unchanged by Comment's equals.
         */
        val diffCallback =
            object :
                DiffUtil
                .ItemCallback<PronunciationChallengeCommentListData.Comment>() {
                override fun areItemsTheSame(
                    oldItem: PronunciationChallengeCommentListData.Comment,
                    newItem: PronunciationChallengeCommentListData.Comment,
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: PronunciationChallengeCommentListData.Comment,
                    newItem: PronunciationChallengeCommentListData.Comment,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    // The comments alone, without the footer row; the paged list whose source reloads them.
    private val items get() = Rows(super.getItemCount())
    // The wrapped count is the superclass item count, the comments alone. items.itemCount is
    // therefore also the footer's position whenever the footer is shown.
    private class Rows(val itemCount: Int)
    // This throws if no paged list has been submitted yet.
    private val dataLoader get() = currentList!!
    val networkState get() = loadState
    // Retrying reruns the same onRefresh that the footer holder receives.
    fun retry() = onRefresh()

    // Any load state other than null or Idle shows the footer, for example a loading or error
    // state.
    fun isFilterActive() = loadState != null && loadState != LoadState.Idle

    fun hideComments(
        ids: ArrayList<Int>,
    ) {
        viewModel.liveIds.value = ids
        this@PronunciationChallengeCommentAdapter.notifyDataSetChanged()
    }

    // The old footer flag must be read before loadState is replaced, since isFilterActive reads
    // that field. For example, with 10 comments, Idle to Loading inserts position 10, Loading to
    // an error state changes position 10, and back to Idle removes it.
    fun setFilter(newState: LoadState) {
        val oldState = loadState
        val oldFilterActive = isFilterActive()

        loadState = newState
        val newFilterActive = isFilterActive()

        // A repeat of the same state matches neither branch, so nothing is notified.
        if (oldFilterActive != newFilterActive) {
            val items = items
            if (oldFilterActive) {
                notifyItemRemoved(items.itemCount)
            } else {
                notifyItemInserted(items.itemCount)
            }
        } else if (newFilterActive && oldState != newState) {
            notifyItemChanged(itemCount - 1)
        }
    }
}
