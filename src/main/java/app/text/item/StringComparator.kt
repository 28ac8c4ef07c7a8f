package app.text.item

import kotlin.comparisons.compareValues
import java.util.Comparator

/**
 * Orders strings by compareValues, the same ordering as SortedTextComparator.
 */
class StringComparator<T> : Comparator<String> {
  override fun compare(left: String, right: String): Int = compareValues(left, right)
}
