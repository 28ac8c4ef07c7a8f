/*
 * Function object that returns the record carried by a content item.
 */
package iteration

import types.ContentItem

object ChildrenMapper: (ContentItem<*>) -> Any? {
    override fun invoke(item: ContentItem<*>): Any? = item.record
}
