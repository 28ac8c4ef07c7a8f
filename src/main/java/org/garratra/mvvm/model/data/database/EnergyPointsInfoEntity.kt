/*
 * One Realm record for energy-point costs, increments and promotion points, with promotion points
 * kept as JSON text.
 */
package org.garratra.mvvm.model.data.database

import io.realm.RealmObject

open class EnergyPointsInfoEntity(
    var id: Int = 1,
    var costInfo: CostInfoEntity? = null,
    var incrementInfo: IncrementInfoEntity? = null,
    var promotionPointsJson: String? = null,
    var lastUpdatedAt: Long = 0L
) : RealmObject()
