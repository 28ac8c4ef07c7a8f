/*
 * Shares its match through the Ref supplied by the caller, so the caller can read it directly
 * after traversal as well as through result.
 */
package iteration

import kotlin.jvm.internal.Ref
import types.ItemRecord
import visit.Visitor.VisitorBase

// Keeps the first visited record that matches the predicate.
class FirstMatchVisitor(
    private val resultRef: Ref.ObjectRef<ItemRecord<*, *>>,
    private val predicate: (ItemRecord<*, *>) -> Boolean
) : VisitorBase() {
    override val result: Any? get() = resultRef.element
    override fun visit(current: ItemRecord<*, *>) {
        // Once a match is set it is never replaced, and the predicate is no longer run on later
        // records.
        if (resultRef.element == null && predicate(current)) {
            resultRef.element = current
        }
    }

    /**
     * Returns true until a match has been stored.
     */
    override fun hasNoResult(current: ItemRecord<*, *>): Boolean = resultRef.element == null
}
