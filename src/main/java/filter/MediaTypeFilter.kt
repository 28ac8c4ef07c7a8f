/*
 * Accepts entries whose item type is either a TypeDescriptor or a DescribedType; a null type
 * fails.
 */
package filter

import entries.FilterEntry
import types.DescribedType
import types.TypeDescriptor

object MediaTypeFilter : (FilterEntry) -> Boolean {
    override fun invoke(entry: FilterEntry): Boolean {
        val itemType = entry.itemInfo.type
        return itemType != null && (itemType is TypeDescriptor || itemType is DescribedType)
    }
}
