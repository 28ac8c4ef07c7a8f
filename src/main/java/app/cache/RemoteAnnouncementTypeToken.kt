package app.cache

import org.garratra.mvvm.model.data.app.RemoteAnnouncementData
import w6.u37f

/**
 * The subclass keeps RemoteAnnouncementData as its superclass type argument, readable at runtime.
 */
class RemoteAnnouncementTypeToken : u37f<RemoteAnnouncementData>()
