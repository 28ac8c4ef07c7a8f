/*
 * Implements the network cache's data access on a Room database. Inserts and deletes run inside a
 * transaction, and a lookup by primary key maps each matching row of cache_table to an entity. The
 * constructor builds one adapter per write statement on the same database. delete and clearAll
 * share one helper, which takes the compiled statement, binds an argument if one is given,
 * executes it in a transaction and hands the statement back to its adapter. Each path first
 * asserts it is not called inside a suspending transaction.
 */
package app.cache.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * The NetworkCacheDao that Room would generate: the statements come from the adapters beside it.
 */
public final class NetworkCacheDao_Impl implements NetworkCacheDao {
    private final RoomDatabase database;
    private final CacheEntryInsertAdapter insertAdapter;
    private final DeleteByPrimaryKey deleteByPrimaryKey;
    private final DeleteAll deleteAll;

    public NetworkCacheDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new CacheEntryInsertAdapter(database);
        this.deleteByPrimaryKey = new DeleteByPrimaryKey(database);
        this.deleteAll = new DeleteAll(database);
    }

    @Override
    public void insert(NetworkCacheEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            // Without setTransactionSuccessful, the endTransaction in the finally block rolls the
            // insert back, so a failing insert leaves the table unchanged.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList<NetworkCacheEntity> queryByKey(String primaryKey) {
        // The query has one placeholder, bound below, and it comes from a pool, so it is released
        // in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cache_table WHERE primaryKey = ?", 1);
        query.bindString(1, primaryKey);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // The list is sized to the row count, so an unknown key gives an empty list rather
            // than null.
            ArrayList<NetworkCacheEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are looked up by name, so the table's column order does not matter, but
                // a missing column throws.
                result.add(new NetworkCacheEntity(
                        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "expiredAtMillisecond")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "primaryKey")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "providerKey")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "dynamicKey")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "dynamicKeyGroup")),
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "content"))));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void delete(NetworkCacheEntity entity) {
        run(deleteByPrimaryKey, entity.getPrimaryKey());
    }

    @Override
    public void clearAll() {
        // A null argument means nothing is bound, which fits the delete-all statement with no
        // placeholder.
        run(deleteAll, null);
    }

    private void run(androidx.room.SharedSQLiteStatement statement, String argument) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement compiled = statement.acquire();
        // Only statements with one placeholder get an argument; delete passes the entity's primary
        // key here.
        if (argument != null) {
            compiled.bindString(1, argument);
        }
        database.beginTransaction();
        try {
            compiled.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Releasing hands the compiled statement back to its adapter for reuse, even when the
            // update throws.
            statement.release(compiled);
        }
    }
}
