/*
 * Stores an optional key and a required value with value-based equality and hashing. Serialization
 * goes through SerializedForm, whose readResolve calls the constructor again, so key normalization
 * also applies to objects read back.
 */
package app.identity

import java.io.Serializable
import util.Utility

class IdentityPair(key: String?, value: String) : Serializable {

    /**
     * Keys that Utility.isNullOrEmpty accepts are stored as null, so an empty key and a null key
     * give the same state.
     */
    private val key: String? = if (Utility.isNullOrEmpty(key)) null else key
    private val value: String

    init {
        this.value = value
    }

    /**
     * 序列化
     */
    private fun writeReplace(): Any = SerializedForm(key, value)

    override fun equals(other: Any?): Boolean {
        if (other !is IdentityPair) return false
        return (Utility.areEqual(other.key, key)
                && Utility.areEqual(other.value, value))
    }

    override fun hashCode(): Int {
        var result = 0
        // A null key adds 0, leaving just value.hashCode().
        result = result xor (key?.hashCode() ?: 0)
        result = result xor value.hashCode()
        return result
    }

    class SerializedForm (private val key: String?, private val value: String) : Serializable {

        /**
         * deserialize
         */
        private fun readResolve(): Any = IdentityPair(key, value)

        companion object {
            private const val serialVersionUID = -2488473066578201069L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
