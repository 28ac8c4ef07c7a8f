package app.resource;

import app.load.Key;
import java.security.MessageDigest;

/**
 * A composite key made of a source key and a signature, used to look up cached data on disk
 * with DiskCache.
 * <p>
 * 由 source key 與 signature 組成的複合 key，用於透過 DiskCache 在磁碟上查找快取資料。
 * </p>
 *
 */
public final class DataCacheKey implements Key {
    public final Key signature;
    public final Key sourceKey;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    // KEY interface override methods
    @Override // app.load.Key
    public void update(MessageDigest messageDigest) {
        // The digest order is sourceKey, then signature. Changing the order changes every disk
        // cache key, and existing entries stop matching.
        sourceKey.update(messageDigest);
        signature.update(messageDigest);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        // instanceof also rejects null.
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) o;
        return sourceKey.equals(dataCacheKey.sourceKey) && signature.equals(dataCacheKey.signature);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For example, a source hash of 2 and a signature hash of 5 give 2 * 31 + 5 = 67.
        return (sourceKey.hashCode() * 31) + signature.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "DataCacheKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
