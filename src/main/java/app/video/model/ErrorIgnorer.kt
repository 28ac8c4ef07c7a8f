/*
 * Error handler that drops every throwable it receives and returns Unit.
 */
package app.video.model

object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(action: Throwable) = Unit
}
