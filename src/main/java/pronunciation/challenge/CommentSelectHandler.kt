/*
 * Passes the holder's comment to onSelect, and does nothing without a comment.
 */
package pronunciation.challenge

class CommentSelectHandler(val holder: CommentItemHolder) : () -> Unit {
    override fun invoke() {
        holder.comment?.let { holder.onSelect?.invoke(it) }
    }
}
