/*
 * Holds a reusable Room statement that deletes cache_table rows whose expiry is strictly earlier
 * than the bound value. Binding 1000 removes 999 but keeps 1000.
 */
package app.cache.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteExpired extends SharedSQLiteStatement {
    public DeleteExpired(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM cache_table WHERE expiredAtMillisecond < ?";
    }
}
