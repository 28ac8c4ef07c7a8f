/*
 * Holds a reusable Room statement that deletes cache_table rows by providerKey (index 1) and
 * dynamicKeyGroup (index 2). A bound null matches no row, since = NULL is never true.
 */
package app.cache.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByProviderAndGroup extends SharedSQLiteStatement {
    public DeleteByProviderAndGroup(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM cache_table WHERE providerKey = ? and  dynamicKeyGroup = ?";
    }
}
