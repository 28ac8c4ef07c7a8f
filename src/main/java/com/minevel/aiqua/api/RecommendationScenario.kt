/*
 * Describes a recommendation scenario, identified by scenarioId, that fetches products or tags for
 * a Request and reports the outcome through success and error callbacks.
 */
package com.minevel.aiqua.api

import com.minevel.aiqua.api.model.ProductsResponse
import com.minevel.aiqua.api.model.TagsResponse
import com.minevel.aiqua.api.request.Request

interface RecommendationScenario {
    val scenarioId: String
    
    fun getProducts(
        request: Request,
        onSuccess: (ProductsResponse) -> Unit,
        onError: (Throwable) -> Unit
    )
    
    fun getTags(
        request: Request,
        onSuccess: (TagsResponse) -> Unit,
        onError: (Throwable) -> Unit
    )
}
