package app.cache

import org.garratra.mvvm.model.data.hero.user.ReferralData
import w6.u37f

/**
 * The subclass keeps ReferralData as its superclass type argument, readable at runtime.
 */
class ReferralTypeToken : u37f<ReferralData>()
