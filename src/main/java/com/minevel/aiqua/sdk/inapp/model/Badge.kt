/*
 * Holds badge placement, defaulting to "topLeft" and reassignable, plus a deep-link flag.
 */
package com.minevel.aiqua.sdk.inapp.model

data class Badge constructor(
    var align: String = "topLeft",
    val asDeepLink: Boolean = false
)
