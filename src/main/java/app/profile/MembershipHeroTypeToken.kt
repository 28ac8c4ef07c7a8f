/*
 * Declares a RequestHelper typed for MembershipHeroData that adds no members of its own.
 */
package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.MembershipHeroData

class MembershipHeroTypeToken : RequestHelper<MembershipHeroData>() {

}
