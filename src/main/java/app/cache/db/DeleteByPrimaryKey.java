/*
 * Holds a reusable Room statement that deletes the cache_table rows whose primaryKey equals the
 * value bound at index 1.
 */
package app.cache.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByPrimaryKey extends SharedSQLiteStatement {
    public DeleteByPrimaryKey(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `cache_table` WHERE `primaryKey` = ?";
    }
}
