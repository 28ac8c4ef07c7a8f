/*
 * Defines one shared integer constant, ZERO, whose value is 0.
 */
package app.constants

object Constants {
    const val ZERO = 0
}
