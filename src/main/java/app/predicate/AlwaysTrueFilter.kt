package app.predicate

/**
 *  Answers true, with or without an argument.
 */
object AlwaysTrueFilter : () -> Boolean, (Any) -> Boolean {
    override fun invoke(): Boolean = true

    /**
     * Any non-null argument gives true; it is never read.
     */
    override fun invoke(ignored: Any): Boolean = true
}
