/*
 * Maps a header name to a padded "headers : name:value" line, read from the bound request.
 */
package com.midalia.core.module.network

import okhttp3.Request

class HeaderLogFormatter(val request: Request): (String) -> String {
    override fun invoke(key: String): String {
        return String.format("%14s%s", "headers : ", "$key:${request.header(key)}")
    }
}
