/*
 * A request helper for a single remote announcement that also holds its own NetworkMonitor.
 */
package app.startup

import app.network.module.RequestHelper
import app.network.NetworkMonitor
import org.garratra.mvvm.model.data.app.RemoteAnnouncementData

class AnnouncementLiveData : RequestHelper<RemoteAnnouncementData.Announcement>() {
    val announcementRepository: NetworkMonitor = NetworkMonitor()
}
