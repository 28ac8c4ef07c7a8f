/*
 * Defines how a database is opened. A Factory builds a helper from a Configuration2, which holds
 * the context, file name, in-memory flag and a Callback. The helper then exposes the writable
 * database. The Callback carries a version number and receives each lifecycle hook with the
 * concrete DatabaseImpl.
 */
package app.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.sqlite.impl.DatabaseImpl
import java.io.Closeable
import java.io.File

interface SupportSQLiteOpenHelper : Closeable {
    class Configuration2(
        @JvmField val context: Context,
        @JvmField val name: String?,
        @JvmField val callback: SupportSQLiteOpenHelper.Callback,
        @JvmField val inMemory: Boolean
    )

    fun setWriteAheadLoggingEnabled(enabled: Boolean)
    interface Factory {
        fun create(configuration: Configuration2): SupportSQLiteOpenHelper
    }
    abstract class Callback(@JvmField val version: Int) {
        abstract fun onCreate(db: DatabaseImpl)
        abstract fun onUpgrade(db: DatabaseImpl, oldVersion: Int, newVersion: Int)
        abstract fun onDowngrade(db: DatabaseImpl, oldVersion: Int, newVersion: Int)
        abstract fun onOpen(db: DatabaseImpl)
        abstract fun onConfigure(db: DatabaseImpl)
        companion object {
            // Deletes a database file by path. It returns early for ":memory:" in any letter case
            // and for names that are blank after trimming. Any exception from the delete is caught
            // and dropped, so callers get no error signal.
            @JvmStatic
            fun deleteDatabase(filename: String) {
                // In-memory databases and blank names have no file to delete
                if (filename.equals(":memory:", ignoreCase = true) || filename.trim { it <= ' ' }.isEmpty()) {
                    return
                }
                try {
                    SQLiteDatabase.deleteDatabase(File(filename))
                } catch (ex: Exception) {}
            }
        }
    }

    val writableDatabase: SupportSQLiteDatabase
}
