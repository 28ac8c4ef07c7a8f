package org.garratra.mvvm.view.holder.video.featured

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.setVisible
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.video.VideoFeaturedInfoData

/**
 * A featured word of the video (R.layout.item_video_featured): the word, what it means and the line
 * it is said in. A tap on the row plays that stretch of the video, a tap on the word looks it up,
 * and a tap on its quotes opens the video its extra links.
 */
class VideoFeaturedViewHolder(val activity: Activity, view: View) : RecyclerView.ViewHolder(view) {

    class Binding(view: View) {
        val flItem: FrameLayout = view.findViewById(R.id.flItem)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvSubtitle: TextView = view.findViewById(R.id.tvSubtitle)
        val tvExplain: TextView = view.findViewById(R.id.tvExplain)
    }

    val binding: Binding? = Binding(view)
    var item: VideoFeaturedInfoData.Data.Item? = null
    var onRequireRange: ((Float, Float) -> Unit)? = null
    var onRequireVideo: ((Int) -> Unit)? = null
    var onTextSearch: ((String) -> Unit)? = null

    init {
        binding!!.flItem.setOnClickListener {
            val explain = item?.explain ?: return@setOnClickListener
            if (explain.start != null && explain.end != null) onRequireRange?.invoke(explain.start, explain.end)
        }
        binding.tvTitle.setOnClickListener { item?.let { onTextSearch?.invoke(it.word) } }
        binding.tvExplain.setOnClickListener { item?.additional?.let { onRequireVideo?.invoke(it.videoId) } }
    }

    fun bindItem(item: VideoFeaturedInfoData.Data.Item) {
        binding!!.tvTitle.text = item.word
        binding.tvSubtitle.text = item.desc
        binding.tvSubtitle.setVisible(!item.desc.isNullOrEmpty())
        binding.tvExplain.text = item.quote.orEmpty().joinToString("\n")
    }
}
