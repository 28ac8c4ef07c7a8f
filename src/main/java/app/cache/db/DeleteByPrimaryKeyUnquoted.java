package app.cache.db;

import n0.u52e;
import n0.u58f;

/**
 * Deletes the same rows as DeleteByPrimaryKey. Only the backtick quoting differs.
 */
public final class DeleteByPrimaryKeyUnquoted extends u58f {
    public DeleteByPrimaryKeyUnquoted(u52e database) {
        super(database);
    }

    @Override // n0.u58f
    public final String Ԩ() {
        return "DELETE FROM cache_table WHERE primaryKey = ?";
    }
}
