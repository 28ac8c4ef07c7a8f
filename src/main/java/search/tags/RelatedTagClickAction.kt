/*
 * Click handler that passes the holder's tag name to onTagClick.
 */
package search.tags

class RelatedTagClickAction(
    private val holder: RelatedTagViewHolder
) : () -> Unit {

    override fun invoke() {
        holder.tag?.name?.let {
            holder.onTagClick?.invoke(it)
        }
    }

}
