/*
 * Long-press handler that ignores the pressed text and reports the whole bound line to
 * onLineSelected.
 */
package app.video.ui

class CaptionLongClickAction(private val holder: CaptionLineViewHolder) : (String?) -> Unit {

    override fun invoke(text: String?) {
        val captionLine = holder.captionLine ?: return
        holder.onLineSelected?.invoke(captionLine)
    }
}
