/*
 * Request helper that both starts and receives category loads.
 */
package app.category

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.category.CategoriesSubscribeData

class CategoriesSubscribeViewModel : RequestHelper<CategoriesSubscribeData>()
