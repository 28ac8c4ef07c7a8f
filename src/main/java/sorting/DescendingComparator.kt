/*
 * Orders Comparable values in reverse by swapping operands; reversed() returns
 * AscendingComparator.
 */
package sorting

object DescendingComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return AscendingComparator
    }
}
