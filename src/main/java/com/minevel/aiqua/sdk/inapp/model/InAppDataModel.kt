/*
 * Mirrors InApp's fields: a mutable campaign list, empty by default, and version zero.
 */
package com.minevel.aiqua.sdk.inapp.model

data class InAppDataModel constructor(
    val campaigns: MutableList<Campaign> = mutableListOf(),
    val versionNo: Long = 0
)
