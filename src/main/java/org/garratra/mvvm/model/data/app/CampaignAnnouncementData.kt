package org.garratra.mvvm.model.data.app

/**
 * The campaign announcement the server sends for the watch hint; its callers read no field of it.
 */
class CampaignAnnouncementData
