/*
 * Passes the holder's comment to onAction, but only when a fragment context exists and can
 * interact.
 */
package pronunciation.challenge

class CommentActionHandler(val holder: CommentItemHolder) : () -> Unit {
    override fun invoke() {
        if (holder.fragmentContext()?.canInteract() != true) return
        holder.comment?.let { holder.onAction?.invoke(it) }
    }
}
