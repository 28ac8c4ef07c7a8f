/*
 * Groups conditions under an event name and an operator string, all defaulting to empty.
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.aiqua.sdk.inapp.Condition

data class WhenCondition constructor(
    val eventName: String = "",
    val operator: String = "",
    val conditions: MutableList<Condition> = mutableListOf()
)
