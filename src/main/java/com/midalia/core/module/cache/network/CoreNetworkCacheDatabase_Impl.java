/*
 * Room database backed by one table, cache_table. Its rows hold string content under a primaryKey,
 * together with provider and dynamic keys and an expiry time in milliseconds. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, validates and opens the schema at version 1, then
 * hands it to the configured SQLite open-helper factory. When the database opens, onOpen stores it
 * and starts the invalidation tracker on cache_table. The DAO is created lazily and shared, and
 * clearAllTables empties the table inside a transaction.
 */
package com.midalia.core.module.cache.network;

import app.cache.db.NetworkCacheDao;
import app.cache.db.NetworkCacheDao_Impl;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

public final class CoreNetworkCacheDatabase_Impl extends CoreNetworkCacheDatabase {
    /**
     * Volatile so that the unsynchronized first read in getNetworkCacheDao sees an instance fully
     * published by another thread.
     */
    public volatile NetworkCacheDao_Impl cacheDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow or view tables, so both maps are empty and only cache_table is
        // tracked for change notifications.
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "cache_table");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration,
                new RoomOpenHelper.Delegate(1) {
                    @Override // androidx.room.RoomOpenHelper.Delegate
                    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                    }

                    @Override // androidx.room.RoomOpenHelper.Delegate
                    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                        // Drops the only data table. Room calls this when it rebuilds the schema
                        // destructively, and createAllTables then recreates the table.
                        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `cache_table`");
                        CoreNetworkCacheDatabase_Impl roomDatabase = CoreNetworkCacheDatabase_Impl.this;
                        if (roomDatabase.mCallbacks != null) {
                            int size = roomDatabase.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                roomDatabase.mCallbacks.get(i).getClass();
                            }
                        }
                    }

                    @Override // androidx.room.RoomOpenHelper.Delegate
                    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cache_table` (`primaryKey` TEXT NOT NULL, `providerKey` TEXT NOT NULL, `dynamicKey` TEXT, `dynamicKeyGroup` TEXT, `expiredAtMillisecond` INTEGER NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))");
                        // room_master_table stores the identity hash, which must equal the one
                        // handed to RoomOpenHelper so later opens accept the schema. INSERT OR
                        // REPLACE on the fixed id keeps a single row.
                        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7558c1ece75260b600de0d0c84156246')");
                    }

                    @Override // androidx.room.RoomOpenHelper.Delegate
                    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                        CoreNetworkCacheDatabase_Impl roomDatabase = CoreNetworkCacheDatabase_Impl.this;
                        if (roomDatabase.mCallbacks != null) {
                            int size = roomDatabase.mCallbacks.size();
                            for (int i = 0; i < size; i++) {
                                roomDatabase.mCallbacks.get(i).getClass();
                            }
                        }
                    }

                    @Override // androidx.room.RoomOpenHelper.Delegate
                    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                        // mDatabase is set first because the invalidation tracker set up next is
                        // given this database. Registered callbacks are notified only after both
                        // steps.
                        CoreNetworkCacheDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                        CoreNetworkCacheDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                        List<? extends RoomDatabase.Callback> list = CoreNetworkCacheDatabase_Impl.this.mCallbacks;
                        if (list != null) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                CoreNetworkCacheDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                            }
                        }
                    }

                    @Override // androidx.room.RoomOpenHelper.Delegate
                    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                        HashMap map = new HashMap(6);
                        // Each Column gives the name, the SQL type, whether it is NOT NULL, and
                        // its position in the primary key. primaryKey alone has position 1,
                        // matching PRIMARY KEY(`primaryKey`) in createAllTables. dynamicKey and
                        // dynamicKeyGroup are the only nullable columns.
                        map.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1));
                        map.put("providerKey", new TableInfo.Column("providerKey", "TEXT", true, 0, null, 1));
                        map.put("dynamicKey", new TableInfo.Column("dynamicKey", "TEXT", false, 0, null, 1));
                        map.put("dynamicKeyGroup", new TableInfo.Column("dynamicKeyGroup", "TEXT", false, 0, null, 1));
                        map.put("expiredAtMillisecond", new TableInfo.Column("expiredAtMillisecond", "INTEGER", true, 0, null, 1));
                        map.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                        HashSet foreignKeys = new HashSet(0);
                        HashSet indices = new HashSet(0);
                        TableInfo tableInfo = new TableInfo("cache_table", map, foreignKeys, indices);
                        // The expected table is compared with what is actually on disk. For
                        // example, a table on disk that lacks expiredAtMillisecond gives an
                        // invalid result whose message shows both descriptions, and RoomOpenHelper
                        // then rejects the open.
                        TableInfo existingTableInfo = TableInfo.read(supportSQLiteDatabase, "cache_table");
                        if (!tableInfo.equals(existingTableInfo)) {
                            return new RoomOpenHelper.ValidationResult(false, "cache_table(com.midalia.core.module.cache.network.CoreNetworkCacheEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                "7558c1ece75260b600de0d0c84156246", "e75abcd950edea3f1fb937e2516935b7"
        );
        // The context must be non-null. It and the database name feed the configuration, with the
        // two trailing flags left false, and the factory held in databaseConfiguration builds the
        // real helper.
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(
                context,
                databaseConfiguration.name,
                openHelper,
                false,
                false
        );
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries are allowed. The delete
        // runs in a transaction, so it either commits fully or, if an exception skips
        // setTransactionSuccessful, is rolled back by endTransaction.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `cache_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so this returns an empty list and no specs are
        // required.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        map.put(NetworkCacheDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final NetworkCacheDao getNetworkCacheDao() {
        NetworkCacheDao_Impl dao;
        // Double-checked locking: the fast path returns an existing DAO without locking. Otherwise
        // the second null check under the lock ensures that two racing threads create only one
        // NetworkCacheDao_Impl, and both get that instance.
        if (this.cacheDao != null) {
            return this.cacheDao;
        }
        synchronized (this) {
            if (this.cacheDao == null) {
                this.cacheDao = new NetworkCacheDao_Impl(this);
            }
            dao = this.cacheDao;
        }
        return dao;
    }
}
