package app.cache

import org.garratra.mvvm.model.data.user.MembershipSubscriptionData
import w6.u37f

/**
 * The subclass keeps MembershipSubscriptionData as its superclass type argument, readable at
 * runtime.
 */
class MembershipSubscriptionTypeToken : u37f<MembershipSubscriptionData>()
