/*
 * Calls onSpeakClick only while the bound line has original text.
 */
package app.video.ui

class SpeakClickAction(private val holder: CaptionLineViewHolder) : () -> Unit {

    override fun invoke() {
        holder.captionLine?.originalText ?: return
        holder.onSpeakClick?.invoke()
    }
}
