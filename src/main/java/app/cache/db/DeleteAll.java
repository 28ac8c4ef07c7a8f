package app.cache.db;

import n0.u52e;
import n0.u58f;

/**
 * Has no WHERE clause and no parameters, so every row in cache_table is removed.
 */
public final class DeleteAll extends u58f {
    public DeleteAll(u52e database) {
        super(database);
    }

    @Override // n0.u58f
    public final String Ԩ() {
        return "DELETE FROM cache_table";
    }
}
