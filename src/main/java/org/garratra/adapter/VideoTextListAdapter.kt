/*
 * Binds a list of words to rows, each showing the word, an optional CEFR level and a source link.
 * Taps go to optional listener lambdas that the host sets. Replacing texts does not refresh the
 * rows by itself.
 */
package org.garratra.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.setVisible
import org.garratra.midalia.R
import org.garratra.mvvm.model.data.text.TextListData

/**
 * The video's words (R.layout.item_video_text): each word with its level and where it comes from.
 * A tap on the word picks it, on its level shows the level, on its source opens the caption line
 * (or the video) it was taken from.
 */
class VideoTextListAdapter(val activity: Activity, val screenName: String) : RecyclerView.Adapter<VideoTextListAdapter.TextHolder>() {

    /**
     * Null means zero rows.
     */
    var texts: List<TextListData.Text>? = null
    var onTextClickListener: ((TextListData.Text) -> Unit)? = null
    var onVideoClickListener: ((Int) -> Unit)? = null
    var onCaptionDetailClickListener: ((Int) -> Unit)? = null
    var onCefrLevelClickListener: ((String) -> Unit)? = null

    class TextHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvText: TextView = view.findViewById(R.id.tvText)
        val tvCefrLevel: TextView = view.findViewById(R.id.tvCefrLevel)
        val tvSource: TextView = view.findViewById(R.id.tvSource)
    }

    override fun getItemCount(): Int = texts?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextHolder =
        TextHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_text, parent, false))

    override fun onBindViewHolder(holder: TextHolder, position: Int) {
        // The !! holds because getItemCount reports 0 while texts is null, so no row is bound
        // then.
        val text = texts!![position]
        holder.tvText.text = text.text
        holder.tvText.setOnClickListener { onTextClickListener?.invoke(text) }
        holder.tvCefrLevel.text = text.CEFRLevel
        // Hidden when the level is null or empty, so the level listener fires only for a shown
        // level.
        holder.tvCefrLevel.setVisible(!text.CEFRLevel.isNullOrEmpty())
        holder.tvCefrLevel.setOnClickListener { onCefrLevelClickListener?.invoke(text.CEFRLevel) }
        val captionDetailId = text.resources?.captionsDetailId
        val videoId = text.resources?.videoId
        holder.tvSource.setVisible(captionDetailId != null || videoId != null)
        holder.tvSource.setOnClickListener {
            // A caption line wins over a video. With captionsDetailId 12 and videoId 5, only
            // onCaptionDetailClickListener fires, with 12. With neither id, the source view is
            // hidden.
            if (captionDetailId != null) onCaptionDetailClickListener?.invoke(captionDetailId) else videoId?.let { onVideoClickListener?.invoke(it) }
        }
    }
}
