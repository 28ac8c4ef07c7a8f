/*
 * Defines a SQLite database handle. Through it, callers compile statements, run queries that
 * return a Cursor, execute raw SQL and control transactions. Closing comes from Closeable.
 */
package app.sqlite

import android.database.Cursor
import android.os.CancellationSignal
import java.io.Closeable

interface SupportSQLiteDatabase : Closeable {
    val isOpen: Boolean
    val isDbLockedByCurrentThread: Boolean
    val isReadOnly: Boolean

    fun compileStatement(sql: String): SupportSQLiteStatement

    fun beginTransaction()

    fun beginTransactionNonExclusive()

    fun endTransaction()

    fun setTransactionSuccessful()

    fun query(query: SupportSQLiteQuery?): Cursor

    fun query(query: SupportSQLiteQuery?, cancellationSignal: CancellationSignal?): Cursor

    fun execSQL(sql: String?)
}
