package pronunciation.challenge

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.base.CoreViewHolder
import app.challenge2.ChallengeViewModel
import app.media.AudioTextPlayer
import app.realm.ExtraInfoHolder
import app.ui2.getLayoutInflater
import app.ui2.observeText
import app.ui2.throttleClicks
import base.BaseBindingActivity
import core2.BaseCoreComponent
import org.garratra.midalia.databinding.HolderItemPronunciationChallengeCommentBinding
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData.Comment
import org.garratra.mvvm.model.data.database.PronunciationChallengeCommentExtraInfo
import pronunciation.comments.PronunciationRepository

/**
 * A comment's row: who said it, its text and recording, its likes and replies. The row's buttons
 * run the handlers of this package, which report to the callbacks the adapter sets; the comment's
 * like state and counts follow its stored extra info.
 */
class CommentItemHolder(
    val screenName: String?,
    parent: ViewGroup,
    val viewModel: ChallengeViewModel,
    val type: Type,
    val textPlayer: AudioTextPlayer,
) : BaseCoreComponent<HolderItemPronunciationChallengeCommentBinding>(
    HolderItemPronunciationChallengeCommentBinding.inflate(parent.getLayoutInflater(), parent, false)
) {
    /** Challenge: a challenge's own comments (the user's can be edited); ChallengeComment: a comment's replies. */
    enum class Type { Challenge, ChallengeComment }

    val audioPlayer get() = textPlayer
    val context: Context get() = itemView.context
    var comment: Comment? = null
    var isMine = false
    var isEditing = false
    val editing get() = isEditing
    var isKeyboardShown = false

    var onPlayClick: ((Int) -> Unit)? = null
    var onCommentClick: ((Comment) -> Unit)? = null
    var onLikeClick: ((Comment) -> Unit)? = null
    var onShareClick: ((Comment, Int) -> Unit)? = null
    var onItemClick: ((Comment) -> Unit)? = null
    var onMoreClick: (() -> Unit)? = null
    var onItemPositionClick: ((Int) -> Unit)? = null

    // The same callbacks under the names the handlers call them by.
    val onPlayProgress get() = onPlayClick
    val onSelect get() = onLikeClick
    val onAudioDuration get() = onShareClick
    val onAction get() = onItemClick
    val onEditCancel get() = onMoreClick
    val onCommentIdClick get() = onItemPositionClick

    private var extraInfo: ExtraInfoHolder<PronunciationChallengeCommentExtraInfo>? = null
    private val extraInfoObserver = Observer<PronunciationChallengeCommentExtraInfo?> { info ->
        binding.fifthTextView.text = (info?.totalLikes ?: 0).toString()
        binding.sixthTextView.text = (info?.totalReplies ?: 0).toString()
        // Liked: purple icon and count; otherwise grey.
        val color = if (info?.liked == true) -8504657 else -6579301
        binding.firstIconTextView.setTextColor(color)
        binding.fifthTextView.setTextColor(color)
    }

    init {
        binding.llComment.throttleClicks(action = CommentClickHandler(this))
        binding.llLike.throttleClicks(action = CommentSelectHandler(this))
        binding.llEdit.throttleClicks(action = CommentIdClickHandler(this))
        binding.tvShare.throttleClicks(action = AudioDurationHandler(this))
        binding.tvContent.throttleClicks(action = CommentActionHandler(this))
        binding.thirdIconTextView.throttleClicks(action = EditCancelHandler(this))
        binding.challengeCommentPlayer.setOnActionClickListener(CommentPlayHandler(this))
        // The draft of the comment being edited is kept while the row is redrawn.
        binding.etContent.observeText(null) { text ->
            comment?.let { if (isEditing) viewModel.editingContents.put(it.id, text) }
        }
        binding.etContent.setOnFocusChangeListener { _, hasFocus -> isKeyboardShown = hasFocus }
    }

    /** The comment's like state and counts, as stored and as they change. */
    fun bindComment(comment: Comment) {
        val activity = getBoundItem() ?: return
        extraInfo?.removeObserver(extraInfoObserver)
        extraInfo = PronunciationRepository.findCommentExtraInfo(comment.id).also { it.observe(activity, extraInfoObserver) }
    }

    fun getBaseActivityComponent(): BaseBindingActivity<*>? = getBoundItem() as? BaseBindingActivity<*>

    fun fragmentContext(): BaseBindingActivity<*>? = getBaseActivityComponent()

    fun getAccountManager() = userInfo

    fun getAnalytics() = analyticsCenter

    fun position(): Int = bindingAdapterPosition
}

/** The holder's analytics under the name the row handlers call. */
fun CoreViewHolder<*>.getAnalyticsCenter() = analyticsCenter

/** A screen takes taps while it is in front and not closing. */
fun BaseBindingActivity<*>.canInteract(): Boolean =
    !isFinishing && lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)

fun BaseBindingActivity<*>.getAnalyticsCenter() = analyticsCenter

/** The tracker that sends named events with their properties. */
val analytics.AnalyticsEventTracker.dispatcher get() = amplitudeTracker as analytics2.AmplitudeAnalytics

/** Padding given in the float pixels the dp conversion returns. */
fun android.view.View.setPadding(left: Float, top: Float, right: Float, bottom: Float) =
    setPadding(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
