/*
 * Immutable pair of a name and a boolean value, compared by both.
 */
package app.gate

data class GateKeeper(val name : String, val value : Boolean)
