package app.cache.db;

import n0.u52a;
import n0.u52e;
import app.sqlite.u52b;

public final class CacheEntryInsertAdapter extends u52a {
    public CacheEntryInsertAdapter(u52e database) {
        super(database);
    }

    @Override
    public final String Ԩ() {
        // This column order fixes the bind indices used in Ԫ, from 1 for primaryKey to 6 for
        // content. OR REPLACE makes a clashing entry overwrite the stored row instead of failing.
        return "INSERT OR REPLACE INTO `cache_table` (`primaryKey`,`providerKey`,`dynamicKey`,`dynamicKeyGroup`,`expiredAtMillisecond`,`content`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void Ԫ(u52b supportSQLiteStatement, Object obj) {
        // Any object that is not a NetworkCacheEntity throws ClassCastException here.
        NetworkCacheEntity networkCacheEntity = (NetworkCacheEntity) obj;
        String str = networkCacheEntity.primaryKey;
        // For each string column, null goes through ࢢ and a value goes through ށ at the same
        // index.
        if (str == null) {
            supportSQLiteStatement.ࢢ(1);
        } else {
            supportSQLiteStatement.ށ(1, str);
        }
        String str2 = networkCacheEntity.providerKey;
        if (str2 == null) {
            supportSQLiteStatement.ࢢ(2);
        } else {
            supportSQLiteStatement.ށ(2, str2);
        }
        String str3 = networkCacheEntity.dynamicKey;
        if (str3 == null) {
            supportSQLiteStatement.ࢢ(3);
        } else {
            supportSQLiteStatement.ށ(3, str3);
        }
        String str4 = networkCacheEntity.dynamicKeyGroup;
        if (str4 == null) {
            supportSQLiteStatement.ࢢ(4);
        } else {
            supportSQLiteStatement.ށ(4, str4);
        }
        // Unlike the string columns, index 5 is bound with no null branch.
        supportSQLiteStatement.ޞ(5, networkCacheEntity.expiredAtMillisecond);
        String str5 = networkCacheEntity.content;
        if (str5 == null) {
            supportSQLiteStatement.ࢢ(6);
        } else {
            supportSQLiteStatement.ށ(6, str5);
        }
    }
}
