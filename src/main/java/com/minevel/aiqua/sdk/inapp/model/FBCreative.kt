/*
 * Pairs an optional push payload map with an optional push card; both default to null.
 */
package com.minevel.aiqua.sdk.inapp.model

data class FBCreative constructor(
    val fbPushPayload: Map<String, Any>? = null,
    val fbPushCard: FbPushCard? = null
)
