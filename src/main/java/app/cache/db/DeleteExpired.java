package app.cache.db;

import n0.u52e;
import n0.u58f;

/**
 * Uses strict less-than. A bound of 1000 deletes a row at 999 but keeps one at 1000.
 */
public final class DeleteExpired extends u58f {
    public DeleteExpired(u52e database) {
        super(database);
    }

    @Override // n0.u58f
    public final String Ԩ() {
        return "DELETE FROM cache_table WHERE expiredAtMillisecond < ?";
    }
}
