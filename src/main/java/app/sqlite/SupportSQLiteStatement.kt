/*
 * A compiled statement that, once bound, runs as an insert or an update/delete.
 */
package app.sqlite

interface SupportSQLiteStatement : SupportSQLiteProgram {
    fun executeInsert(): Long
    fun executeUpdateDelete(): Int
}
