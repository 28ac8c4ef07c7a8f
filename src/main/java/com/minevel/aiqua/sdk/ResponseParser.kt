/*
 * Contract for turning a response body stream into a typed value, reporting failure as
 * IOException.
 */
package com.minevel.aiqua.sdk

import java.io.IOException
import java.io.InputStream

interface ResponseParser<T> {
    @Throws(IOException::class)
    fun parse(inputStream: InputStream): T
}
