package com.midalia.core.module.network

import Ib.u788

/**
 * Formats one header as "headers : key:value", with the label right-aligned to 14 characters,
 * giving 4 leading spaces.
 */
class HeaderLogFormatter(val request: u788): (String) -> String {
    override fun invoke(key: String): String {
        return String.format("%14s%s", "headers : ", "$key:${request.ԩ.Ԩ(key)}")
    }
}
