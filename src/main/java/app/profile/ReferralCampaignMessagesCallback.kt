/*
 * RequestHelper specialized for ReferralCampaignMessagesData responses, adding no behavior.
 */
package app.profile

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.hero.user.ReferralCampaignMessagesData

class ReferralCampaignMessagesCallback : RequestHelper<ReferralCampaignMessagesData>()
