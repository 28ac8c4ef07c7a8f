/*
 * Builds the session-entry event for a video on top of the aliased EventTracker, whose buildEvent
 * and prefix supply the base event. The video is always the first object, and a channel is added
 * as the second only when a slot id exists.
 */
package analytics

import app.analytics3.AnalyticsTracker as EventTracker

import app.analytics.StepStartTimeKeys

import app.analytics3.AnalyticsUploader

import app.base.CoreApplication

import app.settings.UserInfo

import com.midalia.core.mvvm.model.data.pool.CoreMidaLiaAnalyticsEventData

import org.garratra.constant.Constant

class VideoAnalyticsTracker(
    app: CoreApplication,
    constant: Constant,
    repository: UserInfo,
    val sessionTracker: StepStartTimeKeys,
    uploader: AnalyticsUploader
) : EventTracker(app, constant, repository, sessionTracker, uploader) {

    fun createSessionEnterEvent(
        mediaId: Int, index: String?, slotId: String?
    ): CoreMidaLiaAnalyticsEventData {
        // A null index is written by the template as the text "null" at the end of the event name.
        val data = buildEvent("$prefix:enterSession:$index")
        data.object1Type = "video"
        if (slotId != null) {
            data.object2Type = "channel"
        }
        data.object1Value = mediaId.toString()
        // Both second-object fields are set only for a non-null slotId, so the type and value are
        // present together or not at all; mediaId 42 becomes object1Value "42".
        if (slotId != null) {
            data.object2Value = slotId
        }
        return data
    }
}
