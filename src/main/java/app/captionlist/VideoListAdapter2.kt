/*
 * Shows a list of videos in a RecyclerView, one VideoHolder per item, and forwards every item
 * click and level click from a holder to the single onVideoClick callback. All holders share one
 * VideoListViewModel taken from the activity's ViewModelStore.
 */
package app.captionlist

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.CoreRecyclerAdapter
import app.base.BaseActivity
import app.ui.base.BaseFragment
import app.video.ui.VideoHolder
import app.videolist2.VideoListViewModel
import org.garratra.mvvm.model.data.video.VideoListData

class VideoListAdapter2(
    private val owner: BaseActivity<*>,
    private val tag: String,
) : CoreRecyclerAdapter<RecyclerView.ViewHolder>() {
    private val lifecycleOwner: BaseFragment<*>? = null

    /**
     * Scoped to the activity's ViewModelStore, so every adapter built with the same activity gets
     * the same instance.
     */
    private val viewModel: VideoListViewModel = ViewModelProvider(
        owner.viewModelStore,
        owner.defaultViewModelProviderFactory,
        owner.defaultViewModelCreationExtras
    )[VideoListViewModel::class]

    var videos: MutableList<VideoListData.Video>? = null
    var onVideoClick: ((VideoListData.Video) -> Unit)? = null

    override fun getItemCount(): Int {
        // A null list counts as empty, so no row is bound while videos is null, which is what lets
        // onBindViewHolder use videos!!.
        return videos?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoHolder).bind(videos!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoHolder.Factory.create(
            tag, parent, lifecycleOwner ?: owner,
            viewModel
        ).apply {
            // Both lambdas read onVideoClick when the click happens, so a callback assigned after
            // the holder is created still receives it; the second argument of onItemClick is
            // ignored.
            onItemClick = { video, _ -> onVideoClick?.invoke(video) }
            onLevelClick = { onVideoClick?.invoke(it) }
        }
    }
}
