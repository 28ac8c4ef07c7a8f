package app.text.item

import kotlin.comparisons.compareValues as compareStrings
import java.util.Comparator

/**
 * Orders strings by compareStrings, the same ordering as StringComparator.
 */
class SortedTextComparator<T> : Comparator<String?> {
  override fun compare(left: String?, right: String?): Int = compareStrings(left, right)
}
