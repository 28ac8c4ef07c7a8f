/*
 * Declares an exception type for in-app errors that carries only a message.
 */
package com.minevel.aiqua.sdk.inapp

internal class InAppException(msg: String) : Exception(msg)
