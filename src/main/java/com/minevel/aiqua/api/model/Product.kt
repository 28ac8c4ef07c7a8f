/*
 * Holds one recommended product; every field has a default (empty strings, zero score and
 * position), so any subset of fields can be supplied.
 */
package com.minevel.aiqua.api.model

data class Product(
    val id: String = "",
    val availability: String = "",
    val price: String = "",
    val originalPrice: String = "",
    val title: String = "",
    val description: String = "",
    val image: String = "",
    val url: String = "",
    val category: String = "",
    val currency: String = "",
    val score: Float = 0f,
    val position: Int = 0,
    val rawJson: String = ""
)
