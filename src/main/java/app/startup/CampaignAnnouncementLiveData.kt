/*
 * A request helper typed for campaign announcement data, with no members.
 */
package app.startup

import app.network.module.RequestHelper
import org.garratra.mvvm.model.data.app.CampaignAnnouncementData

class CampaignAnnouncementLiveData : RequestHelper<CampaignAnnouncementData>()
