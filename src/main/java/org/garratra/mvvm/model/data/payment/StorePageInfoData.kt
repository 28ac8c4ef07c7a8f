/*
 * Pairs the store list with its extra banner data in one value.
 */
package org.garratra.mvvm.model.data.payment

data class StorePageInfoData(
    val storeListData: StoreListData,
    val storeExtraData: StoreExtraData
)
