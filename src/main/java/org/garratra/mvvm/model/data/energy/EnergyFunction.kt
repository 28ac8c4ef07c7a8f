/*
 * Common contract giving each energy feature type its API string.
 */
package org.garratra.mvvm.model.data.energy

/**
 * 能量相關功能類型的共同基礎介面
 */
interface EnergyFunction {
    val value: String
}
