/*
 * Single checked exception for any precondition JSON that fails parsing or validation.
 */
package com.minevel.aiqua.sdk.inapp.precondition

import androidx.annotation.Keep

@Keep
class IllegalSchemaException : Exception {
    constructor(msg: String) : super(msg)
    constructor(t: Throwable) : super(t)
}
