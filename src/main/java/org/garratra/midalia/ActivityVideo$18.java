/*
 * Receives the per-record map loaded from the server, makes it the activity's recordedOnServer,
 * and then calls access$8200.
 */
package org.garratra.midalia;

import android.util.Log;

import com.google.gson.Gson;

import java.util.HashMap;

import org.garratra.api.video.RecordListListener;

final class ActivityVideo$18 implements RecordListListener {
    final /* synthetic */ ActivityVideo video;

    ActivityVideo$18(ActivityVideo activity) {
        this.video = activity;
    }

    @Override
    public final void onRecordListLoaded(HashMap<String, Boolean> val$mapRecordList) {
        Gson gson = new Gson();
        Log.i("mapRecordList", gson.toJson(this.video.recordedOnServer));
        this.video.recordedOnServer = val$mapRecordList;
        // Called with 0. The next and previous handlers in ActivityVideo$21 and ActivityVideo$22
        // call it with 1 and -1.
        ActivityVideo.access$8200(this.video, 0);
    }
}
