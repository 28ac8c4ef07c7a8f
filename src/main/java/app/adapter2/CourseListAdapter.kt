/*
 * Shows a diffed list of course entries as campaign, unlocked-course or locked-course cards, plus
 * an optional trailing network-state row while loadState is active. getItemViewType picks a layout
 * id for each position. onCreateViewHolder switches on that id, inflates the matching binding and
 * sizes the card from the screen's shortest and longest sides. onBindViewHolder then fills the
 * card from its entry. One card, at selectedPosition, shows its vSelected marker; after changing
 * it the host calls refresh so every row is rebound. Each holder's onItemClick forwards to
 * onCourseClick or onCampaignClick, and the footer holder receives onRetry.
 */
package app.adapter2

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DiffListAdapter
import app.course2.CampaignCardViewHolder
import app.course2.CampaignClickCallback
import app.course2.CourseCardViewHolder
import app.course2.CourseClickCallback
import app.course2.LockedCourseCardViewHolder
import app.course2.OpenAnnouncementsAction
import app.helper.LocaleResources
import app.helper.getCefrLevelIcon
import app.helper.getCefrLevelText
import app.paging.LoadState
import app.ui.holder.NetworkStateHolder
import app.ui2.getLayoutInflater
import app.ui2.getLongestSide
import app.ui2.getShortestSide
import app.ui2.setVisible
import app.ui2.throttleClicks
import org.garratra.mvvm.model.data.hero.course.CourseListData
import org.garratra.mvvm.view.hero.course.MyCourseCardView
import org.garratra.midalia.R
import org.garratra.midalia.databinding.HolderItemCourseCardCampaignBinding
import org.garratra.midalia.databinding.HolderItemCourseCardCourseBinding
import org.garratra.midalia.databinding.HolderItemCourseCardLockBinding

/**
 * onRetry is passed unchanged to the network-state footer holder created in onCreateViewHolder.
 */
class CourseListAdapter(val onRetry: () -> Unit) :
    DiffListAdapter<CourseListData.Data, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CourseListData.Data> =
            object : DiffUtil.ItemCallback<CourseListData.Data>() {
                // DiffUtil calls this method to determine whether two objects represent the same Item.
                override fun areItemsTheSame(
                    oldItem: CourseListData.Data,
                    newItem: CourseListData.Data
                ): Boolean {
                    return oldItem == newItem
                }

                // Called to check whether two items have the same data.
                override fun areContentsTheSame(
                    oldItem: CourseListData.Data,
                    newItem: CourseListData.Data
                ): Boolean {
                    // Two entries count as unchanged when both hold courses with the same id, or
                    // both hold campaigns with the same title. A course entry compared with a
                    // campaign entry never matches, because each branch needs both sides non-null.
                    return oldItem.courses != null && newItem.courses != null && oldItem.courses?.id == newItem.courses?.id
                            || oldItem.campaign != null && newItem.campaign != null && oldItem.campaign?.title == newItem.campaign?.title
                }
            }
    }

    /**
     * A null or LoadState.Idle value means no footer. Any other state adds one extra row after the
     * entries; see hasFooter.
     */
    var loadState: LoadState? = null
    /**
     * This is the adapter position whose card shows vSelected, and it starts at the second row.
     * Only card holders read it, so pointing it at the footer position marks nothing.
     */
    @JvmField var selectedPosition = 1
    /**
     * While this or onCampaignClick is null, the holder's onItemClick does nothing with the tap.
     */
    var onCourseClick: ((CourseListData.Data.Course) -> Unit)? = null
    var onCampaignClick: ((CourseListData.Data.Campaign) -> Unit)? = null

    /**
     * For example, 10 entries plus a loading state give 11 rows, and the 11th is the footer.
     */
    override fun getItemCount(): Int {
        return if (hasFooter()) {
            currentList.size + 1
        } else {
            currentList.size
        }
    }

    /**
     * The footer test runs first, so the extra last position never reaches getItem. A campaign
     * wins when an entry has both fields. An entry with null courses, or with status "locked",
     * falls through to the lock layout. The returned layout ids are the viewType values that
     * onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            hasFooter() && position == itemCount - 1 -> {
                R.layout.holder_item_network_state
            }
            getItem(position)?.campaign != null -> {
                R.layout.holder_item_course_card_campaign
            }
            getItem(position)?.courses != null && getItem(position)?.courses?.status != "locked" -> {
                R.layout.holder_item_course_card_course
            }
            else -> {
                R.layout.holder_item_course_card_lock
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This flag is true for exactly one position; every card branch below feeds it to
        // vSelected.
        val isLast = (selectedPosition == position)

        when (holder) {
            is NetworkStateHolder -> {
                holder.bindState(loadState)
            }
            is CampaignCardViewHolder -> {
                // The !! relies on getItemViewType having chosen the campaign layout from this
                // same entry.
                val data = getItem(position)!!.campaign!!
                holder.campaign = data
                with(holder.viewBinding) {
                    titleText.text = data.title
                    firstTextView.text = data.content

                    holder.getFragmentContext()?.imageLoader?.load(data.imageUrl, ivPic)

                    // The image is hidden when imageUrl is null or empty.
                    ivPic.setVisible(!data.imageUrl.isNullOrEmpty())

                    vSelected.setVisible(isLast)

                    val isSameColor = data.button.text

                    buttonText.text = isSameColor

                    // Set button color
                    if (!data.button.color.isNullOrEmpty()) {
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse.
                        buttonText.setTextColor(Color.parseColor(data.button.color))
                    }

                    // Set button style
                    if (data.button.style == 1) {
                        // Style 1 replaces the color set above with a fixed color and no
                        // background. Style 2 uses white text on the campaign drawable. Any other
                        // style keeps the parsed color.
                        buttonText.background = null
                        buttonText.setTextColor(0xFF7E3AAF.toInt())
                    } else if (data.button.style == 2) {
                        // The holder's getBoundItem() result is used here as the Context for
                        // loading the drawable.
                        buttonText.background =
                            ContextCompat.getDrawable(
                                holder.getBoundItem()!!,
                                R.drawable.bg_button_campaign
                            )
                        buttonText.setTextColor(Color.WHITE)
                    }

                    // A case-insensitive match on "businessToeic" makes the root open
                    // announcements. Every other internalPage uses the campaign callback, the same
                    // one set when the holder was created.
                    if (data.button.internalPage.equals("businessToeic", ignoreCase = true)) {
                        clRoot.throttleClicks(action = OpenAnnouncementsAction(holder))
                    } else {
                        clRoot.throttleClicks(action = CampaignClickCallback(holder))
                    }
                }

            }
            is LockedCourseCardViewHolder -> {
                getItem(position)!!.courses
                with(holder.viewBinding) {
                    vSelected.setVisible(isLast)
                }
            }
            is CourseCardViewHolder -> {
                // The !! is safe only because this holder type comes from an entry whose courses
                // is non-null and not locked.
                val data = getItem(position)!!.courses!!
                holder.course = data
                with(holder.viewBinding) {
                    countText.text = data.courseTitle
                    statusText.text = data.title

                    val simpleModeText = tvCourseSimpleMode

                    // The simple-mode tag shows only for non-trial courses whose completeMode is
                    // false; in every other case it is hidden.
                    if (data.trialCourse) {
                        simpleModeText.setVisible(false)
                    } else if (data.completeMode == false) {
                        simpleModeText.setVisible(true)
                    } else {
                        simpleModeText.setVisible(false)
                    }

                    // The label string comes from the localized resources, while the level icon
                    // below comes from the same courseGrading.
                    val level = LocaleResources.getLocalizedResources()
                        .getString(getCefrLevelText(holder, data.courseGrading))

                    levelText.apply {
                        text = level
                        setBackgroundResource(getCefrLevelIcon(holder, data.courseGrading))
                    }

                    // For example, categories [A, B] with accent C give "A / B / C". Empty
                    // categories give " / C".
                    val subtitle = data.categories.joinToString(" / ") + " / ${data.accent}"
                    subtitleText.text = subtitle
                    durationText.text = data.content

                    holder.getFragmentContext()?.imageLoader?.load(data.videoInfo.imageUrl, ivPic)

                    // Progress is scaled by 100 and truncated, so 0.456 becomes 45.
                    val progressPercent = (data.courseProgress * 100).toInt()
                    progressBar.progress = progressPercent
                    val summaryText = data.summary.joinToString(" / ")
                    tvSummary.text = summaryText

                    val buttonText = data.actionText
                    tvAction.text = buttonText

                    // The rating is written only when reviewScore is present; when it is null,
                    // llReviewScore is hidden below.
                    data.reviewScore?.toFloat()?.apply {
                        ratingBar.rating = this
                    }

                    val isNew = data.status == "new"
                    val isOnGoing = data.status == "onGoing"
                    val isFinished = data.status == "finished"

                    // With status "onGoing", the progress bar and action text show. With
                    // "finished", the summary and, given a score, the rating show, and the action
                    // is hidden. Any other status shows only the action text.
                    progressBar.setVisible(isOnGoing)
                    tvSummary.setVisible(isFinished)
                    tvAction.setVisible(!isFinished)
                    llReviewScore.setVisible(isFinished && data.reviewScore != null)

                    vSelected.setVisible(isLast)
                }
            }
        }
    }

    /**
     * Each binding is inflated through its static inflate(LayoutInflater, ViewGroup, boolean),
     * found by reflection and invoked with a null receiver. Passing false leaves attaching the
     * view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.holder_item_course_card_campaign -> {
                holder =
                    CampaignCardViewHolder(
                        HolderItemCourseCardCampaignBinding::class.java.getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.java
                        ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemCourseCardCampaignBinding
                    ).apply {
                        // The card height is the longest side times
                        // MyCourseCardView.cardHeightRatio; the width is 80% of the shortest side,
                        // so 1080 gives 864.
                        fun getViewHeight(): Int {
                            return (app.getLongestSide() * MyCourseCardView.cardHeightRatio).toInt()
                        }

                        // 設定卡片尺寸
                        val cardWidth =
                            (app.getShortestSide() * 0.8).toInt()
                        val params = FrameLayout.LayoutParams(cardWidth, getViewHeight())
                        viewBinding.clRoot.layoutParams = params

                        // This sets the default campaign click at creation; onBindViewHolder sets
                        // it again for each entry based on internalPage.
                        viewBinding.clRoot.throttleClicks(action = CampaignClickCallback(this))

                        // Campaign taps reach the host through this lambda.
                        onItemClick = { item ->
                            this@CourseListAdapter.onCampaignClick?.invoke(item)
                        }
                    }
            }
            R.layout.holder_item_course_card_course -> {
                holder =
                    CourseCardViewHolder(
                        HolderItemCourseCardCourseBinding::class.java.getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.java
                        ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemCourseCardCourseBinding
                    ).apply {
                        // bottomLayout gets the full card size, 80% of the shortest side by the
                        // ratio-scaled longest side.
                        val ratio = 0.8
                        // 上方圖片卡片的寬度(0.8)
                        val width = (app.getShortestSide() * ratio).toInt()
                        // 整個卡片的高度
                        val height = (app.getLongestSide() * MyCourseCardView.cardHeightRatio).toInt()
                        val flParams = FrameLayout.LayoutParams(width, height)
                        // 卡片尺寸
                        viewBinding.bottomLayout.layoutParams = flParams

                        // 卡片上半部
                        val constraintParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        ).apply {
                            with(viewBinding) {
                                topToTop = topLayout.id
                                bottomToBottom = topLayout.id
                                startToStart = topLayout.id
                                dimensionRatio = when (LocaleResources.isTallScreen(getBoundItem()!!)) {
                                    true -> {
                                        "1:0.5"
                                    }
                                    false -> {
                                        "1:0.4"
                                    }
                                }
                            }
                        }
                        viewBinding.ivPic.layoutParams = constraintParams

                        // On tall screens the duration text is 14dip with up to 4 lines; otherwise
                        // it is 12dip with 2 lines.
                        val size = if (LocaleResources.isTallScreen(getBoundItem()!!)) 14f else 12f

                        viewBinding.durationText.apply {
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)

                            maxLines = if (LocaleResources.isTallScreen(getBoundItem()!!)) 4 else 2
                        }

                        // Course taps are taken on llContent and forwarded through onItemClick to
                        // onCourseClick.
                        viewBinding.llContent.throttleClicks(action = CourseClickCallback(this))

                        onItemClick = { item ->
                            this@CourseListAdapter.onCourseClick?.invoke(item)
                        }
                    }
            }
            R.layout.holder_item_course_card_lock -> {
                holder =
                    LockedCourseCardViewHolder(
                        HolderItemCourseCardLockBinding::class.java.getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.java
                        ).invoke(null, parent.getLayoutInflater(), parent, false) as HolderItemCourseCardLockBinding
                    ).apply {
                        // The locked card gets the same 80% width and ratio height on
                        // contentLayout, and no click handling.
                        fun getViewHeight(): Int {
                            return (app.getLongestSide() * MyCourseCardView.cardHeightRatio).toInt()
                        }

                        val cardWidth =
                            (app.getShortestSide() * 0.8).toInt()

                        val params = FrameLayout.LayoutParams(cardWidth, getViewHeight())
                        viewBinding.contentLayout.layoutParams = params
                    }
            }
            R.layout.holder_item_network_state -> {
                // The footer holder receives onRetry for its retry action.
                holder = NetworkStateHolder.create(parent, onRetry)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
        return holder
    }

    /** Binds every row again, so a new selectedPosition shows. */
    fun refresh() = notifyDataSetChanged()

    /**
     * The footer exists for any non-null state other than Idle; both getItemCount and
     * getItemViewType depend on this test.
     */
    fun hasFooter(): Boolean {
        return loadState != null && loadState != LoadState.Idle
    }
}
