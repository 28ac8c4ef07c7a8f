/*
 * Carries a list of tags with the same metadata as ProductsResponse, but without paging fields.
 */
package com.minevel.aiqua.api.model

data class TagsResponse(
    val items: List<Tag> = listOf(),
    val message: String = "",
    val scenarioId: String = "",
    val modelId: String = "",
    val recId: String = "",
    val expType: String = "normal"
)
