package app.base

/**
 * Empty open class with no members.
 */
open class VoidResult
