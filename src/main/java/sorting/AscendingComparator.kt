/*
 * Orders Comparable values naturally; reversed() returns DescendingComparator instead of a
 * wrapping comparator.
 */
package sorting

object AscendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return DescendingComparator
    }
}
