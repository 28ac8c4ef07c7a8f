/*
 * Gives Gson the RemoteAnnouncementData type as a runtime type argument.
 */
package app.cache

import org.garratra.mvvm.model.data.app.RemoteAnnouncementData
import com.google.gson.reflect.TypeToken

class RemoteAnnouncementTypeToken : TypeToken<RemoteAnnouncementData>()
