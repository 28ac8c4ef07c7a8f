package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseRecyclerAdapter
import app.ui2.setVisible
import org.garratra.mvvm.model.data.review.ReviewListData
import review.holder.ReviewBookHolder

/**
 * The account's review books, one ReviewBookHolder row each: the book's name and how many of its
 * items are to review, in progress and acquired. The owner sets the items and the callbacks.
 */
class ReviewListAdapter(private val sourceTag: String?) : BaseRecyclerAdapter<ReviewBookHolder>() {

    /** Which review list a screen opens at; typeKey is the book type it matches. */
    enum class Type(val typeKey: String) { Text("word"), CaptionDetail("captionDetail") }

    var items: List<ReviewListData.Data.Item> = emptyList()
    var onSettingClick: (() -> Unit)? = null
    var onItemAction: ((Int?, String?) -> Unit)? = null
    var onItemToggle: ((Boolean, Int?, String?, Int?) -> Unit)? = null

    fun notifyDataChanged() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReviewBookHolder(parent, sourceTag).apply {
        onItemClick = { id, type -> onItemAction?.invoke(id, type) }
        onReviewClick = { enabled, id, type, remainCount -> onItemToggle?.invoke(enabled, id, type, remainCount) }
    }

    override fun onBindViewHolder(holder: ReviewBookHolder, position: Int) {
        val item = items[position]
        holder.item = item
        holder.clickable = item.isReviewable
        with(holder.viewBinding) {
            descriptionText.text = item.name
            scoreText.text = item.toBeReviewedCount.toString()
            ratingText.text = item.inProgressCount.toString()
            detailText.text = item.acquiredCount.toString()
            tvIconLock.setVisible(!holder.userInfo.isPaid() && item.reviewRemainingCount == 0)
        }
    }
}
