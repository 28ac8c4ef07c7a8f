/*
 * Lays out a paged video list. Each item becomes a video row or one of three ad-row kinds, chosen
 * by its banner type, and one network-state row trails the list while the load state is set and
 * not LOADED. View types are layout ids, so getItemViewType and onCreateViewHolder must agree on
 * them. Video holders get click, level and save handlers that point back to this adapter, and they
 * share the fragment's VideoListViewModel. A CaptionResumeObserver is added to the fragment's
 * lifecycle when the adapter is made.
 */
package app.captionlist

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads.AdBanner.AdBannerType
import ads.AdBannerViewHolder
import ads.CplAdBannerViewHolder
import ads.GdnAdBannerViewHolder
import app.adapter3.DiffListAdapter
import app.base.BaseActivity
import app.lanmevan.LanmeVanInfoStore
import app.paging.LoadState
import app.ui.base.BaseFragment
import app.ui.holder.NetworkStateHolder
import app.video.ui.VideoHolder
import app.videolist2.VideoListViewModel
import androidx.lifecycle.ViewModelProvider
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData
import org.garratra.mvvm.model.data.video.VideoListData.Video

/**
 * The paged video list of a list screen (watch tab, saved and watched videos): video rows, the
 * ad rows the data source inserts, and a footer row for the load state.
 */
class CaptionAdapterHost(
    val screenName: String,
    activity: BaseActivity<*>,
    private val fragment: BaseFragment<*>,
    val pageName: String?,
    private val enableSaveFeature: Boolean,
    private val enableSwipeToDelete: Boolean,
    private val showAds: Boolean,
    val onRetry: () -> Unit
) : DiffListAdapter<Video, RecyclerView.ViewHolder>(VideoListAdapter.diffCallback) {

    /** The list an ad row belongs to; the ad holders read the matching allowance. */
    enum class Section { VideoList, YourVideos, PronunciationChallenge }

    companion object {
        /** The challenge list's ad row. */
        val PronunciationChallenge = Section.PronunciationChallenge
    }

    var onVideoClick: ((Video, Int) -> Unit)? = null
    var onShortClick: ((Int, ShortsVideoListData.Data) -> Unit)? = null
    var loadState: LoadState? = null

    /** Where a video's saved state is kept. */
    val repository = LanmeVanInfoStore

    /**
     * The view model is scoped to the fragment's store, so every holder shares one
     * VideoListViewModel.
     */
    private val viewModel = ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory,
        fragment.defaultViewModelCreationExtras)[VideoListViewModel::class.java]

    init {
        fragment.lifecycle.addObserver(CaptionResumeObserver(this))
    }

    /**
     * A null or LOADED state shows no footer. With 20 videos and any other state, getItemCount is
     * 21 and position 20 is the footer.
     */
    fun hasExtraRow(): Boolean = loadState != null && loadState != LoadState.LOADED

    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // The footer is checked first, because getItem has no item at that extra last position.
        if (hasExtraRow() && position == itemCount - 1) return R.layout.holder_item_network_state
        val item = getItem(position)!!
        return when {
            // Ordinary videos come first; among inserted banners, CPL and GDN get their own
            // layouts and any other type gets the default banner.
            !item.isInsertedAdBanner -> R.layout.holder_item_video
            item.adBannerType == AdBannerType.CPL -> R.layout.holder_item_ad_banner_cpl
            item.adBannerType == AdBannerType.GDN -> R.layout.holder_item_ad_banner_gdn
            else -> R.layout.holder_item_ad_banner
        }
    }

    /**
     * Each branch matches a type from getItemViewType; the remaining type is the network-state
     * footer, whose retry calls onRetry.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.holder_item_video -> VideoHolder.create(screenName, parent, fragment, viewModel, enableSaveFeature).apply {
            onItemClick = { video, position -> onVideoClick?.invoke(video, position) }
            onLevelClick = CaptionCefrClickHandler(this, this@CaptionAdapterHost)
            onSaveClick = CaptionSaveClickHandler(this, this@CaptionAdapterHost)
        }
        R.layout.holder_item_ad_banner_cpl -> CplAdBannerViewHolder(parent, screenName)
        R.layout.holder_item_ad_banner_gdn -> GdnAdBannerViewHolder(parent, screenName)
        R.layout.holder_item_ad_banner -> AdBannerViewHolder(parent, screenName)
        else -> NetworkStateHolder.Factory.create(parent, onRetry)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payload 1 refreshes a video's saved state, payload 2 hides the rows deleted by a swipe.
        if (payloads.isEmpty() || holder !is VideoHolder) return onBindViewHolder(holder, position)
        val video = getItem(position) ?: return
        // Only the first payload decides, and any value other than 1 or 2 binds nothing.
        when (payloads[0]) {
            1 -> holder.observeSavedState(video)
            2 -> holder.applyHidden(video.id)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VideoHolder -> getItem(position)?.let { video ->
                holder.bind(video)
                // With swipe-to-delete on, a fully rebound row reapplies the hidden state for its
                // video's id.
                if (enableSwipeToDelete) holder.applyHidden(video.id)
            }
            is AdBannerViewHolder -> holder.showAd(Section.VideoList, showAds)
            is CplAdBannerViewHolder -> holder.updateVisibility(Section.VideoList, showAds)
            is GdnAdBannerViewHolder -> holder.updateVisibility(Section.VideoList, showAds)
            is NetworkStateHolder -> holder.bindState(loadState)
        }
    }
}
