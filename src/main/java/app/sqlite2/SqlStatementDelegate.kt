/*
 * Extends the program wrapper with statement execution calls forwarded to the platform
 * SQLiteStatement.
 */
package app.sqlite2

import android.database.sqlite.SQLiteStatement

import app.sqlite.SupportSQLiteStatement

/**
 * A separately typed reference is kept because the parent holds its delegate privately as a plain
 * SQLiteProgram, which lacks the execute methods.
 */
internal class SqlStatementDelegate(private val statement: SQLiteStatement) :
        SqlProgramDelegate(statement), SupportSQLiteStatement {

    override fun executeUpdateDelete() = statement.executeUpdateDelete()

    override fun executeInsert() = statement.executeInsert()
}
