/*
 * Serialized form of an enum entries list that keeps only the enum class and rebuilds the entries
 * through the factory on deserialization.
 */
package app.enums

import enumsupport.EnumEntriesFactory
import java.io.Serializable

class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 0
    }

    /**
     * Taken from the array's component type, so it is known even when the array is empty.
     */
    private val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    /**
     * Java deserialization returns this fresh entries list in place of the serialized object.
     */
    private fun readResolve(): Any = EnumEntriesFactory.enumEntries(enumClass.enumConstants)
}
