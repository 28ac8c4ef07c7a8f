/*
 * Holds a reusable Room statement that deletes cache_table rows matching providerKey (index 1) and
 * dynamicKey (index 2). It removes only rows whose dynamicKeyGroup is not null, so ungrouped rows
 * stay.
 */
package app.cache.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByProviderAndDynamicKeyWithGroup extends SharedSQLiteStatement {
    public DeleteByProviderAndDynamicKeyWithGroup(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM cache_table WHERE providerKey = ? and  dynamicKey = ? and dynamicKeyGroup is not null";
    }
}
