/*
 * Holds a reusable Room statement that deletes cache_table rows by the primaryKey bound at index
 * 1. The names are unquoted, which SQLite treats the same as backtick quoting.
 */
package app.cache.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByPrimaryKeyUnquoted extends SharedSQLiteStatement {
    public DeleteByPrimaryKeyUnquoted(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM cache_table WHERE primaryKey = ?";
    }
}
