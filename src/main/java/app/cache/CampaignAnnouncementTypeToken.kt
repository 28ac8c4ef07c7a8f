package app.cache

import org.garratra.mvvm.model.data.app.CampaignAnnouncementData

/**
 * Concrete subclass, so CampaignAnnouncementData stays recorded in its generic supertype at
 * runtime.
 */
internal class CampaignAnnouncementTypeToken : w6.u37f<CampaignAnnouncementData>()
