/*
 * Tap handler whose effect depends on selection: a selected row sends the tapped text and caption
 * id to onWordClick, and any other row sends its position and line to onCaptionClick. Lines
 * lacking an original-text id ignore taps in both cases.
 */
package app.video.ui

class CaptionTextActionHandler(private val holder: CaptionLineViewHolder) : (String) -> Unit {

    override fun invoke(text: String) {
        val captionLine = holder.captionLine ?: return
        val captionId = captionLine.originalText?.id ?: return
        val position = holder.getPositionOrNull() ?: return
        if (holder.selected) {
            holder.onWordClick?.invoke(text, captionId)
        } else {
            holder.onCaptionClick?.invoke(position, captionLine)
        }
    }
}
