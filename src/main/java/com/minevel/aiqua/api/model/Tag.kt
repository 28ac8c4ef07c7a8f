/*
 * Holds one recommended tag; all fields default to empty strings.
 */
package com.minevel.aiqua.api.model

data class Tag(
    val id: String = "",
    val tagName: String = "",
    val alg: String = "",
    val rawJson: String = ""
)
