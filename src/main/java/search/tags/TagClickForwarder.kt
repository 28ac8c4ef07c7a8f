/*
 * Passes a clicked tag name on to the adapter's current onTagClick.
 */
package search.tags

class TagClickForwarder(
    private val adapter: RelatedTagsAdapter
) : ((String) -> Unit) {

    override fun invoke(text: String) { adapter.onTagClick?.invoke(text) }

}
