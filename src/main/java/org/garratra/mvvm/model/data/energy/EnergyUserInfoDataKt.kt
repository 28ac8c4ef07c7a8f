package org.garratra.mvvm.model.data.energy

/**
 * 檢查是否有剩餘點數
 */
fun EnergyUserInfoData.hasPoints(): Boolean = getRemainingPoints() > 0

/**
 * 獲取剩餘點數，如果為 null 則返回 0
 */
fun EnergyUserInfoData.getRemainingPoints(): Int = remainPoints ?: 0
