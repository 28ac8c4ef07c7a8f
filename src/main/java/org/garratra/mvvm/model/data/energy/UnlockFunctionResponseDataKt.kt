/*
 * Interprets unlock responses: the boolean checks compare the raw status string, so a null or
 * unknown status makes each of them false, while getStatusEnum maps that same status to SUCCEED;
 * toEnergyUserInfoData copies the points fields across.
 */
package org.garratra.mvvm.model.data.energy

/**
 * 檢查解鎖是否成功
 */
fun UnlockFunctionResponseData.isSuccess(): Boolean = status == UnlockStatus.SUCCEED.value

/**
 * 檢查點數是否不足
 */
fun UnlockFunctionResponseData.hasNoPoints(): Boolean = status == UnlockStatus.NO_POINTS.value

/**
 * 檢查功能是否已解鎖
 */
fun UnlockFunctionResponseData.isAlreadyUnlocked(): Boolean =
    status == UnlockStatus.ALREADY_UNLOCKED.value

/**
 * 獲取解鎖狀態的枚舉值
 */
fun UnlockFunctionResponseData.getStatusEnum(): UnlockStatus = UnlockStatus.fromValue(status)

/**
 * 獲取解鎖的功能枚舉值
 */
fun UnlockFunctionResponseData.getLastUnlockedFunctionAsEnum(): UnlockableFunction? =
    lastUnlockedFunction?.let { UnlockableFunction.fromValue(it) }

/**
 * 轉換為能量用戶信息
 */
fun UnlockFunctionResponseData.toEnergyUserInfoData(): EnergyUserInfoData {
    // The Long timestamp is narrowed with toInt, and a null timestamp stays null.
    return EnergyUserInfoData(
        remainPoints = this.remainPoints,
        maxPoints = this.maxPoints,
        endIncrementTimestamp = this.endIncrementTimestamp?.toInt()
    )
}

/**
 * 檢查用戶是否有剩餘點數
 */
fun UnlockFunctionResponseData.hasRemainingPoints(): Boolean {
    // A null remainPoints counts as zero, so it yields false.
    return (remainPoints ?: 0) > 0
}
