/*
 * Pairs updated energy point info with an EnergyFunction that may be null.
 */
package org.garratra.mvvm.model.data.energy

data class RewardEnergyPointsResult(
    val energyPointsUserInfo: EnergyUserInfoData,
    val energyFunction: EnergyFunction?
)
