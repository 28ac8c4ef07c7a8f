/*
 * RequestHelper specialized for ReferralData responses, adding no behavior.
 */
package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.ReferralData

class ReferralDataCallback : RequestHelper<ReferralData>()
