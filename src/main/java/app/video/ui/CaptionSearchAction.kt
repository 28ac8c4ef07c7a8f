/*
 * Sends a keyword with the line's original-text id to onWordClick, and drops null keywords and
 * lines without that id.
 */
package app.video.ui

class CaptionSearchAction(private val holder: CaptionLineViewHolder) : (String?) -> Unit {

    override fun invoke(keyword: String?) {
        keyword ?: return
        val captionId = holder.captionLine?.originalText?.id ?: return
        holder.onWordClick?.invoke(keyword, captionId)
    }
}
