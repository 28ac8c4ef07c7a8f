/*
 * RequestHelper specialized for ReferralRewardData responses, adding no behavior.
 */
package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.ReferralRewardData

class ReferralRewardCallback : RequestHelper<ReferralRewardData>()
