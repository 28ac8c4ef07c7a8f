/*
 * Binds parameters for compiled SQL. Unlike the other methods, bindBlob takes the value before the
 * index.
 */
package app.sqlite

import java.io.Closeable

interface SupportSQLiteProgram : Closeable {
    fun bindNull(index: Int)
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindString(index: Int, value: String)
    fun bindBlob(value: ByteArray, index: Int)
}
