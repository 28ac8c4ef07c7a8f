package org.garratra.mvvm.model.data.energy

/**
 * 檢查是否有解鎖的功能
 */
fun VideoUnlockedInfoData.hasUnlockedFunctions(): Boolean = !unlockedFunctions.isNullOrEmpty()

/**
 * 檢查特定功能是否已解鎖
 */
fun VideoUnlockedInfoData.isUnlocked(function: UnlockableFunction): Boolean =
    unlockedFunctions?.contains(function.value) == true

/**
 * 獲取解鎖的功能列表（枚舉形式）
 */
fun VideoUnlockedInfoData.getUnlockedFunctionsAsEnum(): List<UnlockableFunction> =
    unlockedFunctions?.mapNotNull { UnlockableFunction.fromValue(it) } ?: emptyList()
