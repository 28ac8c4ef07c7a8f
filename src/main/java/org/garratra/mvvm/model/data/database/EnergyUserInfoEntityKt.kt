/*
 * Converts between the cached energy record and the data model. Reading drops id and lastUpdatedAt
 * and narrows the timestamp to Int. Writing widens it back, always sets id 1 and stamps
 * lastUpdatedAt with the current time.
 */
@file:JvmName("EnergyUserInfoEntityKt")

package org.garratra.mvvm.model.data.database

import org.garratra.mvvm.model.data.energy.EnergyUserInfoData

/**
 * EnergyUserInfoEntity 轉換成 EnergyUserInfoData 對應層
 */
fun EnergyUserInfoEntity.toData(): EnergyUserInfoData {
    return EnergyUserInfoData(
        remainPoints = remainPoints,
        maxPoints = maxPoints,
        endIncrementTimestamp = endIncrementTimestamp?.toInt()
    )
}

/**
 * EnergyUserInfoData 轉換成 EnergyUserInfoEntity
 */
fun EnergyUserInfoData.toEntity(): EnergyUserInfoEntity {
    return EnergyUserInfoEntity(
        id = 1,
        remainPoints = remainPoints,
        maxPoints = maxPoints,
        endIncrementTimestamp = endIncrementTimestamp?.toLong(),
        lastUpdatedAt = System.currentTimeMillis()
    )
}
