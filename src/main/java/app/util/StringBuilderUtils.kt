/*
 * Joins values into one string without separators; join and concatStrings forward to concat, and a
 * null part becomes "null".
 */
package app.util

object StringBuilderUtils {
    /** The parts' texts one after another. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun join(vararg parts: Any?): String = concat(*parts)

    @JvmStatic
    fun concatStrings(a: String?, b: String?, c: String?, d: String?): String = concat(a, b, c, d)
}
