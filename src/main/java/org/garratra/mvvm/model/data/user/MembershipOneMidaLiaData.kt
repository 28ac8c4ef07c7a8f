/*
 * Mutable holder that groups three non-null membership models (subscription, MidaLia and hero)
 * into one value.
 */
package org.garratra.mvvm.model.data.user

import org.garratra.mvvm.model.data.hero.user.MembershipHeroData

data class MembershipOneMidaLiaData(
    var membershipSubscriptionData: MembershipSubscriptionData,

    var membershipMidaLiaData: MembershipMidaLiaData,

    var membershipHeroData: MembershipHeroData
)
