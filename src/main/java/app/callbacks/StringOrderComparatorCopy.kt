/*
 * Compares two values in natural String order; a null or non-String argument makes the cast throw.
 */
package app.callbacks

import kotlin.comparisons.compareValues

import java.util.Comparator

class StringOrderComparatorCopy<T> : Comparator<Any?>{
    override fun compare(s1: Any?, s2:Any?): Int {
        return compareValues(s1 as String, s2 as String)
    }
}
