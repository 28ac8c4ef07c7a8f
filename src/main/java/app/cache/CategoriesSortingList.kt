package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.category.CategoriesSortingData

/**
 * Type token for [CategoriesSortingData]
 */
class CategoriesSortingList : TypeToken<CategoriesSortingData>()
