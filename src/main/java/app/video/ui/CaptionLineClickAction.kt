/*
 * Reports the row's adapter position and caption line to onCaptionClick, and silently skips the
 * tap when either is unavailable.
 */
package app.video.ui

class CaptionLineClickAction(private val holder: CaptionLineViewHolder) : () -> Unit {

    override fun invoke() {
        val captionLine = holder.captionLine ?: return
        val position = holder.getPositionOrNull() ?: return
        holder.onCaptionClick?.invoke(position, captionLine)
    }
}
