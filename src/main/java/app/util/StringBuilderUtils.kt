package app.util

object StringBuilderUtils {
    /** The parts' texts one after another. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun join(vararg parts: Any?): String = concat(*parts)
}
