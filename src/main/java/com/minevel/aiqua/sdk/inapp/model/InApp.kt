/*
 * Holds a mutable campaign list and a version number, the same shape as InAppDataModel.
 */
package com.minevel.aiqua.sdk.inapp.model

data class InApp constructor(
    val campaigns: MutableList<Campaign> = mutableListOf(),
    val versionNo: Long = 0
)
