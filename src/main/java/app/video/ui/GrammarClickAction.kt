package app.video.ui

class GrammarClickAction(private val holder: CaptionLineViewHolder) : () -> Unit {
    override fun invoke() {
        // Dropped when no line is bound or the line has no grammar note.
        val captionLine = holder.captionLine ?: return
        if (captionLine.grammarId == 0) return
        holder.onGrammarClick?.invoke(captionLine)
    }
}
