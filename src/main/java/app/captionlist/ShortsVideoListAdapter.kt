/*
 * Turns a list of shorts into video pages, with an optional extra last row that shows a load state
 * through NetworkStateHolder. Items are diffed by youtubeId, and view types are layout ids. The
 * extra row exists only while adConfig holds a state other than LOADED. Each video holder's click
 * callbacks forward to the adapter's own nullable callbacks, and onPositionChanged asks for a full
 * rebind of that row. All drawing happens on an empty payload list; partial updates are ignored.
 */
package app.captionlist

import android.util.SparseBooleanArray
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.DiffListAdapter
import app.base.BaseActivity
import app.helper.CefrResources
import app.paging.LoadState
import app.shorts.ui.ShortVideoViewHolder
import app.shorts3.ShortsFeedViewModel2
import app.ui.holder.NetworkStateHolder
import app.ui2.ContextUtils
import app.ui2.setVisible
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.shorts.ShortExtraInfo
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData

class ShortsVideoListAdapter(
    private val screenName: String,
    private val lifecycleOwner: BaseActivity<*>,
    private val viewModel: ShortsFeedViewModel2,
    val onRetry: () -> Unit
) : DiffListAdapter<ShortsVideoListData.Data, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * These are read when a click happens, not when holders are created, so assigning or replacing
     * them after the list is shown still reaches holders that already exist.
     */
    var onShortClick: ((ShortsVideoListData.Data) -> Unit)? = null
    var onChannelClick: ((String) -> Unit)? = null
    var onInfoClick: ((ShortExtraInfo) -> Unit)? = null
    var onQuizClick: ((ShortExtraInfo) -> Unit)? = null
    var onMoreClick: ((String) -> Unit)? = null

    // FooterAd
    var adConfig: LoadState? = null //null = 不顯示廣告
    /**
     * Layout resource ids double as view types; as ids of two distinct layouts they cannot
     * collide.
     */
    private val VIEW_TYPE_FOOTER_AD = R.layout.holder_item_network_state

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShortsVideoListData.Data>() {
            override fun areItemsTheSame(oldItem: ShortsVideoListData.Data, newItem: ShortsVideoListData.Data): Boolean {
                // Identity is the YouTube id, so two items with the same youtubeId are treated as
                // one row that moved or changed. Contents compare with equals on the whole item,
                // so any differing field triggers a rebind.
                return oldItem.youtubeId == newItem.youtubeId
            }
            override fun areContentsTheSame(oldItem: ShortsVideoListData.Data, newItem: ShortsVideoListData.Data): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        //廣告
        VIEW_TYPE_FOOTER_AD -> {
            val holder = NetworkStateHolder(parent, onRetry)
            holder
        }
        //建立影片
        R.layout.holder_item_shorts_video -> {
            val holder = ShortVideoViewHolder(parent, screenName, viewModel, lifecycleOwner)
                .apply {
                    onShortClick = { data ->
                        this@ShortsVideoListAdapter.onShortClick?.invoke(data)
                    }
                    onInfoClick = { shortInfo ->
                        this@ShortsVideoListAdapter.onInfoClick?.invoke(shortInfo)
                    }
                    onQuizClick = { shortInfo ->
                        this@ShortsVideoListAdapter.onQuizClick?.invoke(shortInfo)
                    }
                    onChannelClick = { channelId ->
                        this@ShortsVideoListAdapter.onChannelClick?.invoke(channelId)
                    }
                    onMoreClick = { shortId ->
                        this@ShortsVideoListAdapter.onMoreClick?.invoke(shortId)
                    }
                    // notifyItemChanged without a payload leads to a full bind of that position,
                    // redrawing the page from its current item.
                    this.onPositionChanged = { position ->
                        this@ShortsVideoListAdapter.notifyItemChanged(position)
                    }
                }
            holder
        }
        else -> throw IllegalArgumentException("unknown view type $viewType")
    }

    /**
     * hasAd() is true only for a non-null adConfig other than LOADED. null gives null == false,
     * which is false; LOADED gives true == false, also false; any other state gives false ==
     * false, true. With 10 items and such a state the count is 11.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasAd()) 1 else 0

    /**
     * The extra row is always last: with 10 items plus the footer, position 10 is the footer and 0
     * to 9 are videos.
     */
    override fun getItemViewType(position: Int): Int = if (hasAd() && position == itemCount - 1) {
        VIEW_TYPE_FOOTER_AD
    } else {
        R.layout.holder_item_shorts_video
    }

    /**
     * Not used for binding here; the payload overload below does all of it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A non-empty payload list reaches the empty branch, so payload-only notifications leave
        // rows as drawn.
        holder.also { holder2 ->
            when (payloads.isEmpty()) {
                //初始化
                true -> {
                    when (holder2) {
                        is ShortVideoViewHolder -> {
                            // Only list positions reach this branch, since the footer position
                            // gets a NetworkStateHolder; getItem's nullable result is asserted
                            // non-null.
                            val data = getItem(position)!!
                            holder2.data = data
                            holder2.shortExtraInfo = ShortExtraInfo(data.shortId, data.title, data.CEFRLevel?.value, data.youtubeId)
                            holder2.isChannelSubscribed = data.userChannelSubscribed
                            // A recycled holder may carry the previous video's state, so playing
                            // and paused flags, the cover, the animation progress and the quiz
                            // flag are reset on every full bind.
                            holder2.isPlaying = false
                            holder2.isPaused = false
                            with(holder2.viewBinding) {
                                ivShortsCover.setVisible(true)
                                // The quiz button needs productType "none" and at least one
                                // question; a null questionList hides it. The class button depends
                                // only on productType "vclass".
                                btnStartQuiz.setVisible(data.productType == "none" && data.questionList?.isNotEmpty() == true)
                                btnVclass.setVisible(data.productType == "vclass")
                                btnVclass.text = data.productContent?.promoteTitle
                                holder2.imageLoader.load(data.thumbnailUrl, ivShortsCover)
                                holder2.imageLoader.loadAvatar(data.channelAvatar, ivChannelAvatar)
                                thirdAnimation.progress = 0f
                                // Sets the divider to zero width and a height of 1 dp, converted
                                // to pixels.
                                val params = FrameLayout.LayoutParams(0, ContextUtils.dpToPxInt(holder2.getBoundItem()!!, 1))
                                secondDivider.layoutParams = params
                                holder2.isQuizVisible = false
                                //秀出title
                                tvIconPlayOrPause.setVisible(false)
                                tvHashtags.setVisible(false)
                                secondText.also {
                                    it.maxLines = 1
                                    it.text = data.title
                                }
                                //建立tag
                                holder2.tagsText = "\n"
                                // Tags ["cat", "dog"] give "\n#cat #dog ", a newline followed by
                                // each tag with a leading hash and trailing space; with null tags
                                // tagsText stays "\n".
                                data.tags?.forEach { tagString ->
                                    holder2.tagsText = holder2.tagsText + "#" + tagString + " "
                                }
                                // Replaces the title-only text set above. maxLines is still 1 from
                                // that block, so only the title line shows, while the tags sit on
                                // the hidden second line.
                                secondText.text = data.title + holder2.tagsText
                                tvHashtags.text = holder2.tagsText
                                //建立cefr
                                val cefrTag = data.CEFRLevel
                                // The badge is hidden when the level is null, but its icon and
                                // name are still requested with that null.
                                tvCEFRLevel.setVisible(cefrTag != null)
                                tvCEFRLevel.background = CefrResources.getCefrIcon(cefrTag)
                                tvCEFRLevel.text = CefrResources.getCefrName(cefrTag)
                                //影片id
                                val youtubeId = data.youtubeId
                                holder2.shortExtraInfo?.apply {
                                    this.youtubeId = youtubeId
                                }
                                //初始化進度條
                                holder2.youTubePlayer?.cueVideo(youtubeId, 0f)
                            }
                            //影片id change
                            holder2.bindData(data)
                        }
                        //廣告
                        is NetworkStateHolder -> {
                            // The footer draws whatever adConfig holds when it is bound.
                            holder2.bindState(adConfig)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    private val positionSet = SparseBooleanArray()

    ///////////////////////////////////////////////////////////////////////////
    // private methods
    ///////////////////////////////////////////////////////////////////////////
    fun hasAd() = adConfig?.let { it == LoadState.LOADED } == false

    /** Points the user at the first short: its hint animation plays once the list is laid out. */
    fun showInstruction(recyclerView: RecyclerView) {
        (recyclerView.findViewHolderForAdapterPosition(0) as? ShortVideoViewHolder)?.viewBinding?.thirdAnimation?.playAnimation()
    }
}
