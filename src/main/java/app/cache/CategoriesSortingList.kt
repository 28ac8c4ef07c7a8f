package app.cache

import org.garratra.mvvm.model.data.category.CategoriesSortingData

/**
 * Type token for [CategoriesSortingData]
 */
class CategoriesSortingList : w6.u37f<CategoriesSortingData>()
