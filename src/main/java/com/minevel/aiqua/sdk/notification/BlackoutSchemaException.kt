/*
 * Signals a malformed blackout definition, built from a message or wrapping its cause.
 */
package com.minevel.aiqua.sdk.notification

internal class BlackoutSchemaException : Exception {
    constructor(msg: String) : super(msg)
    constructor(t: Throwable) : super(t)
}
