/*
 * Realm stores this open class as a playback record: video id, title, channel, playing time,
 * source page name and a force-membership-update flag.
 */
package org.garratra.mvvm.model.data.video

import fb.RealmDump

import io.realm.RealmObject

open class VideoPlaybackInfo(
        var realmObjectId:Int=1,
        var videoId:Int=0,
        var videoTitle:String="",
        var channel:String="",
        var forceMembershipUpdate:Boolean=false,
        var playingTime:Float=0.0f,
        var fromPageName:String=""
):RealmObject() {
    /**
     * Appends the RealmDump.dump output on a new line after the default RealmObject text.
     */
    override fun toString(): String {
        return super.toString() + "\n" + RealmDump.dump(this)
    }
}
