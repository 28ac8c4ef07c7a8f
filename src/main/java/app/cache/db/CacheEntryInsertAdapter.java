package app.cache.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CacheEntryInsertAdapter extends EntityInsertionAdapter {
    public CacheEntryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // This column order fixes the bind indices used in bind, from 1 for primaryKey to 6 for
        // content. OR REPLACE makes a clashing entry overwrite the stored row instead of failing.
        return "INSERT OR REPLACE INTO `cache_table` (`primaryKey`,`providerKey`,`dynamicKey`,`dynamicKeyGroup`,`expiredAtMillisecond`,`content`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        // Any object that is not a NetworkCacheEntity throws ClassCastException here.
        NetworkCacheEntity networkCacheEntity = (NetworkCacheEntity) entity;
        String primaryKey = networkCacheEntity.getPrimaryKey();
        // For each string column, null goes through bindNull and a value goes through bindString at
        // the same index.
        if (primaryKey == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, primaryKey);
        }
        String providerKey = networkCacheEntity.getProviderKey();
        if (providerKey == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, providerKey);
        }
        String dynamicKey = networkCacheEntity.getDynamicKey();
        if (dynamicKey == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, dynamicKey);
        }
        String dynamicKeyGroup = networkCacheEntity.getDynamicKeyGroup();
        if (dynamicKeyGroup == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, dynamicKeyGroup);
        }
        // Unlike the string columns, index 5 is bound with no null branch.
        supportSQLiteStatement.bindLong(5, networkCacheEntity.getExpiredAtMillisecond());
        String content = networkCacheEntity.getContent();
        if (content == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, content);
        }
    }
}
