/*
 * Adapts a platform SQLiteProgram to the SupportSQLiteProgram interface by forwarding each binding
 * call unchanged. The class is open so a statement wrapper can inherit the binding methods.
 */
package app.sqlite2

import android.database.sqlite.SQLiteProgram

import app.sqlite.SupportSQLiteProgram

open class SqlProgramDelegate(private val delegate: SQLiteProgram) : SupportSQLiteProgram {
    override fun close() = delegate.close()

    override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)

    override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)

    /**
     * The interface takes the value first, so the arguments are swapped back into the platform's
     * index-then-value order.
     */
    override fun bindBlob(value: ByteArray, index: Int) = delegate.bindBlob(index, value)

    override fun bindNull(index: Int) = delegate.bindNull(index)
}
