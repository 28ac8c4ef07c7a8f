/*
 * Passes only the comment's id to onCommentIdClick, and does nothing without a comment.
 */
package pronunciation.challenge

class CommentIdClickHandler(val holder: CommentItemHolder) : () -> Unit {
    override fun invoke() {
        holder.comment?.let {
            holder.onCommentIdClick?.invoke(it.id)
        }
    }
}
