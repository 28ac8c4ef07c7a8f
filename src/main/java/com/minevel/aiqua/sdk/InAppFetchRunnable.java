/*
 * Converts in-app content JSON into an InAppContent off the UI thread and caches its resources
 * through the coordinator's shared in-app manager. It then hands the content to the activity's UI
 * thread for display.
 */
package com.minevel.aiqua.sdk;

import dispatch.JsonMapper;

import app.resource.Preconditions;

import android.app.Activity;

import com.minevel.aiqua.sdk.inapp.model.InAppContent;

import java.io.IOException;

import org.json.JSONObject;

class InAppFetchRunnable implements Runnable {
    final JSONObject params;
    final Activity activity;

    public InAppFetchRunnable(Coordinator coordinator, JSONObject params, Activity activity) {
        this.params = params;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // If parsing throws IOException, caching and display are both skipped.
            InAppContent content =
                    (InAppContent) JsonMapper.fromJson(params.toString(), Preconditions.toType(InAppContent.class));
            Coordinator.getInAppManager().cacheResources(content);
            // Display is posted only after caching has finished.
            activity.runOnUiThread(new InAppShowRunnable(this, content));
        } catch (IOException e) {
            SdkUtils.logException(e, "Coordinator", "Failed to fetch resources");
        }
    }
}
