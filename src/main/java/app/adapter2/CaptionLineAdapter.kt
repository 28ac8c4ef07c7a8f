/*
 * Lists a video's caption lines in a RecyclerView that the adapter attaches itself to when it is
 * built, making each row in code as a vertical layout with the original text above a grey
 * translation. currentPosition marks the playing line: setCurrentPosition rebinds the old and new
 * rows, so only one row is highlighted, and it scrolls when isSyncCaption is set.
 * previousCaptionLine and nextCaptionLine read the neighbours of that position. Language
 * visibility and text size are read only at bind time, so a change needs a rebind, which
 * updateLanguageVisibility does for all rows.
 */
package app.adapter2

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.garratra.mvvm.model.data.hero.video.CaptionLine

/**
 * The caption lines of a course video, each with its original text and its translation. The line
 * at the current position is highlighted; with sync on, the list scrolls to it. A tap on a line or
 * on its text is handed to the screen.
 */
class CaptionLineAdapter(host: Activity, private val recyclerView: RecyclerView) : RecyclerView.Adapter<CaptionLineAdapter.Holder>() {

    enum class Update { CAPTION_SIZE_CHANGED }

    /**
     * Replacing the list sends no notify call; the caller must refresh the adapter.
     */
    var captionLines: ArrayList<CaptionLine> = arrayListOf()
    var enableWordClick = true
    var courseId = -1
    var captionTextSize = 16f
    var isSyncCaption = true
    var isLoaded = false
    var onCaptionLineClick: ((CaptionLine) -> Unit)? = null
    var onCaptionTextClick: ((String, Int) -> Unit)? = null

    /**
     * -1 means no line, so previousCaptionLine reads index -2 and gets null, while nextCaptionLine
     * reads index 0 and gets the first line.
     */
    private var currentPosition = -1
    private var showOriginal = true
    private var showTranslated = true

    init {
        recyclerView.layoutManager = LinearLayoutManager(host)
        recyclerView.adapter = this
    }

    class Holder(val row: LinearLayout, val original: TextView, val translated: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(24, 12, 24, 12)
        }
        val original = TextView(parent.context)
        val translated = TextView(parent.context).apply { setTextColor(Color.GRAY) }
        row.addView(original)
        row.addView(translated)
        return Holder(row, original, translated)
    }

    override fun getItemCount(): Int = captionLines.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val line = captionLines[position]
        // The same joined string is what onCaptionTextClick receives.
        val text = line.captions.originalTexts.joinToString(" ")
        holder.original.text = text
        holder.original.setTextSize(TypedValue.COMPLEX_UNIT_SP, captionTextSize)
        holder.original.setTextColor(if (position == currentPosition) Color.BLACK else Color.DKGRAY)
        holder.translated.text = line.captions.translatedText
        holder.original.visibility = if (showOriginal) TextView.VISIBLE else TextView.GONE
        // The translation is hidden when it is switched off or when the line has none.
        holder.translated.visibility = if (showTranslated && line.captions.translatedText != null) TextView.VISIBLE else TextView.GONE
        holder.row.setBackgroundColor(if (position == currentPosition) 0xFFFFF3C4.toInt() else Color.TRANSPARENT)
        holder.row.setOnClickListener { onCaptionLineClick?.invoke(line) }
        holder.original.setOnClickListener {
            // With word clicks off, a tap on the text acts like a tap on the row.
            if (enableWordClick) onCaptionTextClick?.invoke(text, position) else onCaptionLineClick?.invoke(line)
        }
    }

    /** Highlights the line at the position (-1 for none) and, with sync on, scrolls to it. */
    fun setCurrentPosition(position: Int) {
        val old = currentPosition
        currentPosition = position
        // The old row is rebound only while it is still in range, for example after the list has
        // shrunk.
        if (old in captionLines.indices) notifyItemChanged(old)
        if (position in captionLines.indices) {
            notifyItemChanged(position)
            if (isSyncCaption) recyclerView.scrollToPosition(position)
        }
    }

    /** Payload of a rebind for a new caption size. */
    enum class Change { CAPTION_SIZE_CHANGED }

    fun previousCaptionLine(): CaptionLine? = captionLines.getOrNull(currentPosition - 1)

    fun nextCaptionLine(): CaptionLine? = captionLines.getOrNull(currentPosition + 1)

    fun updateLanguageVisibility(showOriginal: Boolean, showTranslated: Boolean) {
        this.showOriginal = showOriginal
        this.showTranslated = showTranslated
        // Rebinds every row so that the new visibility takes effect.
        notifyItemRangeChanged(0, itemCount)
    }
}
