/*
 * A page-selected callback that ignores the position and does nothing.
 */
package app.dialog

object NoOpPageListener : (Int) -> Unit { override fun invoke(position: Int) {} }
