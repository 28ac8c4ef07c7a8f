/*
 * Describes one campaign; only inApp has no default, so every construction must supply it.
 */
package com.minevel.aiqua.sdk.inapp.model

data class Campaign constructor(
    val rno: Int = 0,
    val inApp: InAppContent,
    val notificationId: Long = -1,
    val source: String = "",
    val type: String = "",
    val ttl: Long = 0
)
