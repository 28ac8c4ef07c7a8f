/*
 * Request helper for sorting data; its body adds nothing.
 */
package app.category

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.category.CategoriesSortingData

class CategoriesSortingViewModel : RequestHelper<CategoriesSortingData>()
