package app.cache

import org.garratra.mvvm.model.data.setting.PromotionsPortalsData
import w6.u37f

/**
 * The subclass keeps PromotionsPortalsData as its superclass type argument, readable at runtime.
 */
class PromotionsPortalsTypeToken : u37f<PromotionsPortalsData>()
