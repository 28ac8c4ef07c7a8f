/*
 * Passes the holder's comment to onCommentClick, and does nothing without a comment.
 */
package pronunciation.challenge

class CommentClickHandler(val holder: CommentItemHolder) : () -> Unit {
    override fun invoke() {
        holder.comment?.let { holder.onCommentClick?.invoke(it) }
    }
}
