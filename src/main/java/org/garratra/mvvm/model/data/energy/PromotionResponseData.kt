/*
 * Bundles a promotion type, the completed key and the resulting energy point state.
 */
package org.garratra.mvvm.model.data.energy

data class PromotionResponseData(
    val promoteType: PromoteType,
    val completedKey: String,
    val energyUserInfo: EnergyUserInfoData
)
