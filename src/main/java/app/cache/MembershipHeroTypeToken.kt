package app.cache

import org.garratra.mvvm.model.data.hero.user.MembershipHeroData
import w6.u37f

/**
 * The subclass keeps MembershipHeroData as its superclass type argument, readable at runtime.
 */
class MembershipHeroTypeToken : u37f<MembershipHeroData>()
