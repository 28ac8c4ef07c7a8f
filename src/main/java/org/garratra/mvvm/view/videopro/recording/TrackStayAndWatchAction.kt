/*
 * Sends two tracker events for the current screen. The stay event carries how long the view has
 * been alive, and the watch event carries the playing time. Both events share the same four keys,
 * the formatted session start time, the video id, and the first pro category id as the channel.
 */
package org.garratra.mvvm.view.videopro.recording

import org.garratra.util.LogUtils
import org.garratra.util.formatTime

class TrackStayAndWatchAction(private val view: VideoProRecordingView) : () -> Unit {

    override fun invoke() {
        val analyticsCenter = view.analyticsCenter
        // screenName and videoData must be set, or the !! throws.
        val screenName = view.screenName!!
        val videoId = view.videoData!!.data.id
        // This is the first pro category's id, or null without categories. An empty list gives null.
        val channelId = view.videoData!!.data.proCategories?.firstOrNull()?.id
        val viewAliveDuration = view.viewAliveDuration
        val tracker = analyticsCenter.midaLiaTracker
        LogUtils.log(tracker)
        // A screen named recording gives the event name pro:stay:recording. Each keyN below is
        // paired with the valueN of the same number.
        val stayEvent = tracker.newEvent("pro:stay:$screenName")
        stayEvent.key1 = "duration"
        stayEvent.key2 = "startTime"
        stayEvent.key3 = "video"
        stayEvent.key4 = "channel"
        stayEvent.value1 = viewAliveDuration.toString()
        stayEvent.value2 = formatTime(tracker.session.startTime())
        stayEvent.value3 = videoId.toString()
        stayEvent.value4 = channelId
        tracker.send(stayEvent)

        // The watch block reads the same view values again. It differs only in its event name and
        // its first value, which is the playing time.
        val watchAnalyticsCenter = view.analyticsCenter
        val watchScreenName = view.screenName!!
        val watchVideoId = view.videoData!!.data.id
        val watchChannelId = view.videoData!!.data.proCategories?.firstOrNull()?.id
        val playingTime = view.playingTime
        val watchTracker = watchAnalyticsCenter.midaLiaTracker
        LogUtils.log(watchTracker)
        val watchEvent = watchTracker.newEvent("pro:watch:$watchScreenName")
        watchEvent.key1 = "duration"
        watchEvent.key2 = "startTime"
        watchEvent.key3 = "video"
        watchEvent.key4 = "channel"
        watchEvent.value1 = playingTime.toString()
        watchEvent.value2 = formatTime(watchTracker.session.startTime())
        watchEvent.value3 = watchVideoId.toString()
        watchEvent.value4 = watchChannelId
        watchTracker.send(watchEvent)
    }
}
