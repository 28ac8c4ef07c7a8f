package app.text.item

import kotlin.comparisons.compareValues
import java.util.Comparator

/**
 * Mode 0 orders strings by compareValues. Any other mode treats all strings as equal, so a stable
 * sort keeps the input order.
 */
class SwitchableComparator(private val comparatorMode: Int) : Comparator<String?> {
  override fun compare(left: String?, right: String?): Int = when (comparatorMode) {
    0 ->  compareValues(left, right)
    else -> 0
  }
}
