/*
 * Record of a keyed, tagged entry with a timestamp, a persistent flag and an expiry; every field
 * is final except sent, which starts false.
 */
package app.dispatch3;

public final class CacheEntry {
    public final String key;
    public final String tag;
    public final long timestamp;
    public boolean sent;
    public final boolean persistent;
    public final long expiry;

    public CacheEntry(String key, String tag, long timestamp, boolean persistent, long expiry) {
        this.key = key;
        this.tag = tag;
        this.timestamp = timestamp;
        this.sent = false;
        this.persistent = persistent;
        this.expiry = expiry;
    }

    /**
     * Shorthand for a non-persistent entry with an expiry of 0.
     */
    public CacheEntry(String key, String tag, long timestamp) {
        this(key, tag, timestamp, false, 0L);
    }
}
