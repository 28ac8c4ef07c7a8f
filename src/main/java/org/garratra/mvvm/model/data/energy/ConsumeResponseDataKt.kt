@file:JvmName("ConsumeResponseDataKt")

package org.garratra.mvvm.model.data.energy

/**
 * ConsumeResponseData 輔助擴充函式
 */

/** 解析 status 為 ConsumeStatus 列舉 */
val ConsumeResponseData.statusEnum: ConsumeStatus
    get() = ConsumeStatus.fromValue(status)

/** 便捷判斷：是否成功 */
val ConsumeResponseData.isSuccess: Boolean
    get() = status == ConsumeStatus.SUCCEED.value

/** 便捷判斷：是否重複消耗 */
val ConsumeResponseData.isDuplicate: Boolean
    get() = status == ConsumeStatus.DUPLICATE.value

/** 便捷判斷：是否無點數 */
fun ConsumeResponseData.hasNoPoints(): Boolean =
    status == ConsumeStatus.NO_POINTS.value

/** 安全取得 lastConsumeType 為 ConsumableFunction 列舉 */
val ConsumeResponseData.consumableFunctionEnum: ConsumableFunction?
    get() = ConsumableFunction.fromValue(lastConsumeType)

/** 安全取得 lastConsumeType 為 ConsumableFunction 列舉 */
fun ConsumeResponseData.getLastConsumeType(): ConsumableFunction? =
    ConsumableFunction.fromValue(lastConsumeType)

/** 安全取得 remainPoints，null 時回傳 0 */
fun ConsumeResponseData.getRemainPoints(): Int =
    remainPoints ?: 0

/** 安全取得 maxPoints，null 時回傳 0 */
fun ConsumeResponseData.getMaxPoints(): Int =
    maxPoints ?: 0

/** 轉換為 EnergyUserInfoData */
fun ConsumeResponseData.toEnergyUserInfoData(): EnergyUserInfoData {
    // This is the same mapping as EnergyUserInfoEntity.toData(). Nulls are kept, and toInt()
    // narrows the Long timestamp to its low 32 bits. lastConsumeType and status are not carried
    // over.
    return EnergyUserInfoData(
        remainPoints = remainPoints,
        maxPoints = maxPoints,
        endIncrementTimestamp = endIncrementTimestamp?.toInt()
    )
}
