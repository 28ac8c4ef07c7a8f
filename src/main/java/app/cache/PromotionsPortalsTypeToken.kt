/*
 * Gives Gson the PromotionsPortalsData type as a runtime type argument.
 */
package app.cache

import org.garratra.mvvm.model.data.setting.PromotionsPortalsData
import com.google.gson.reflect.TypeToken

class PromotionsPortalsTypeToken : TypeToken<PromotionsPortalsData>()
