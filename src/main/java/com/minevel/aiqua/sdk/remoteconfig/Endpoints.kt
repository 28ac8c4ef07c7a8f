/*
 * Holds the optional endpoint strings of a fetched remote configuration.
 */
package com.minevel.aiqua.sdk.remoteconfig

data class Endpoints(
    val dback: String? = null,
    val user: String? = null,
    val personalization: String? = null,
    val recommendation: String? = null
)
