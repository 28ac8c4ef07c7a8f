/*
 * Carries a page of products along with the totalItem, perPage and pageNum counts.
 */
package com.minevel.aiqua.api.model

class ProductsResponse(
    val items: List<Product> = listOf(),
    val message: String = "",
    val scenarioId: String = "",
    val modelId: String = "",
    val recId: String = "",
    val expType: String = "normal",
    val totalItem: Int = 0,
    val perPage: Int = 0,
    val pageNum: Int = 0
) {
    /**
     * Not a constructor parameter, so it stays false unless assigned after construction.
     */
    var hasNextPage: Boolean = false
}
