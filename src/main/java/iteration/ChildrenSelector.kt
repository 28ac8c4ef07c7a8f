/*
 * Supplies children to a visitor: a record's own children, or its parent's children when recursive
 * is set; a null target gives an empty list.
 */
package iteration

import types.ItemRecord
import visit.Visitor.ChildSource

class ChildrenSelector<N>(
    private val recursive: Boolean
) : ChildSource {
    override fun getChildren(target: Any?): Iterable<out Any?> {
        val node = (target as ItemRecord<N, *>?)?.let {
            if (recursive) it.parent else it
        }
        return (node as? ItemRecord<N, *>)?.children ?: emptyList<N>()
    }
}
