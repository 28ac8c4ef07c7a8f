package app.captionlist

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import org.garratra.midalia.databinding.HolderItemVideoBinding
import org.garratra.mvvm.model.data.video.VideoListData

/**
 * The videos that extend the one on the Video Pro screen (its landing and learning pages): a
 * row each with cover, title and length; a tap hands the video on.
 */
class ExtendedVideosAdapter(private val screenName: String?, private val activity: Activity) :
    RecyclerView.Adapter<ExtendedVideosAdapter.Holder>() {

    constructor(activity: Activity) : this(null, activity)

    /** Where the list stands on its page. */
    enum class VideoViewMode { Normal, ExtendedTop }

    var videoViewMode = VideoViewMode.Normal
    var items: List<VideoListData.Video> = emptyList()
    var onVideoClick: ((VideoListData.Video) -> Unit)? = null

    fun updateItems(videos: List<VideoListData.Video>?) {
        items = videos ?: emptyList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (VideoListData.Video) -> Unit) {
        onVideoClick = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(HolderItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val video = items[position]
        holder.binding.titleText.text = video.title
        holder.binding.durationText.text = video.durationText
        ImageLoader(activity).load(video.imageUrl, holder.binding.thumbnailImage)
        holder.binding.root.setOnClickListener { onVideoClick?.invoke(video) }
    }

    class Holder(val binding: HolderItemVideoBinding) : RecyclerView.ViewHolder(binding.root)
}
