/*
 * Accepts entries whose item type is a DescribedType carrying a TypeDescriptor descriptor; null
 * types fail.
 */
package filter

import entries.FilterEntry
import types.DescribedType
import types.TypeDescriptor

object ArticleTypeFilter : (FilterEntry) -> Boolean {
    override fun invoke(entry: FilterEntry): Boolean {
        val itemType = entry.itemInfo.type

        return itemType != null && itemType is DescribedType && itemType.descriptor is TypeDescriptor
    }
}
