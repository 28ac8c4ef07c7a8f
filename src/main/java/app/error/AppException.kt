/*
 * Wraps any throwable in an app Exception, keeping it as the cause.
 */
package app.error

class AppException(e: Throwable) : Exception(e)
