/*
 * An Exception that carries its own message along with the throwable that caused it.
 */
package app.error

class AppMessageException(message: String, cause: Throwable) : Exception(message, cause)
