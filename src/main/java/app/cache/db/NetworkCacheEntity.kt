/*
 * Mutable cache row holding content together with its key fields and an expiry time in
 * milliseconds. Equality and hashing cover all six stored fields, and expiredAt only reads
 * expiredAtMillisecond.
 */
package app.cache.db

/**
 * 簡單添加網路的快取
 *
 * [providerKey]: 快取key的種類，自訂
 * [dynamicKey]: 動態key的內容，自訂
 * [content]: 快取內容
 */
class NetworkCacheEntity(var expiredAtMillisecond: Long,
                         var primaryKey: String,
                         var providerKey: String,
                         var dynamicKey: String?,
                         var dynamicKeyGroup: String?,
                         var content: String) {

    /** The expiry (ms) under the name the membership cache reads. */
    val expiredAt: Long get() = expiredAtMillisecond

    /**
     * No-argument form: expiry 0, empty key and content strings, and null dynamic keys.
     */
    constructor() : this(0L, "", "", null, null, "")

    /**
     * Compares each stored field in turn and returns at the first difference; expiredAt is derived
     * and is not compared separately.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NetworkCacheEntity) {
            return false
        }
        if (primaryKey != other.primaryKey) {
            return false
        }
        if (providerKey != other.providerKey) {
            return false
        }
        if (dynamicKey != other.dynamicKey) {
            return false
        }
        if (dynamicKeyGroup != other.dynamicKeyGroup) {
            return false
        }
        if (expiredAtMillisecond != other.expiredAtMillisecond) {
            return false
        }
        if (content != other.content) {
            return false
        }
        return true
    }

    /**
     * Uses the same fields as equals with a multiplier of 31, with null dynamic keys counting as
     * 0. Because every field is a var, changing one after the entity is placed in a hash-based
     * collection leaves it filed under a stale hash.
     */
    override fun hashCode(): Int {
        var result = primaryKey.hashCode()
        result = result * 31 + providerKey.hashCode()
        result = result * 31 + (dynamicKey?.hashCode() ?: 0)
        result = result * 31 + (dynamicKeyGroup?.hashCode() ?: 0)
        result = result * 31 + expiredAtMillisecond.hashCode()
        result = result * 31 + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoreNetworkCacheEntity(primaryKey=$primaryKey, providerKey=$providerKey, dynamicKey=$dynamicKey" +
                ", dynamicKeyGroup=$dynamicKeyGroup, expiredAtMillisecond=$expiredAtMillisecond, content=$content)"
    }

}
