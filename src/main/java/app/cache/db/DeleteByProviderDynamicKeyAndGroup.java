/*
 * Holds a reusable Room statement that deletes cache_table rows only where providerKey, dynamicKey
 * and dynamicKeyGroup all match, bound at indices 1, 2 and 3.
 */
package app.cache.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByProviderDynamicKeyAndGroup extends SharedSQLiteStatement {
    public DeleteByProviderDynamicKeyAndGroup(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM cache_table WHERE providerKey = ? and dynamicKey = ? and dynamicKeyGroup = ?";
    }
}
