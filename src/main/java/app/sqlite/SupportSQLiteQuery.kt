/*
 * A query's SQL text, plus bindTo, which binds its arguments onto a program.
 */
package app.sqlite

interface SupportSQLiteQuery {
    fun getSql(): String
    fun bindTo(statement: SupportSQLiteProgram)
}
