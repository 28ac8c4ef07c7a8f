/*
 * Captures CampaignAnnouncementData as a runtime Type for Gson to decode JSON into.
 */
package app.cache

import com.google.gson.reflect.TypeToken
import org.garratra.mvvm.model.data.app.CampaignAnnouncementData

internal class CampaignAnnouncementTypeToken : TypeToken<CampaignAnnouncementData>()
