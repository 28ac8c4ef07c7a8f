/*
 * Names a visibility level and ranks it against others by its position in VisibilityOrder.order.
 */
package types

abstract class Visibility internal constructor(val name: String, val isVisible: Boolean) {
    final override fun toString(): String {
        return displayName()
    }

    /**
     * The same instance gives 0, and a side missing from the order gives null.
     */
    open fun compareVisibility(visibility: Visibility): Int? {
        if (this === visibility) return 0
        val thisPosition: Int? = VisibilityOrder.order[this]
        val specifiedPosition: Int? = VisibilityOrder.order[visibility]
        if (thisPosition == null || specifiedPosition == null) return null
        // Equal positions on different instances count as incomparable; otherwise positions 3 and
        // 1 give 2.
        return if (thisPosition == specifiedPosition) null else thisPosition - specifiedPosition
    }

    open fun displayName(): String {
        return name
    }

    open fun normalize(): Visibility {
        return this
    }
}
