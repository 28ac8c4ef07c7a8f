/*
 * Shows fetched in-app content on the fetch runnable's activity through the shared in-app manager,
 * running on that activity's UI thread.
 */
package com.minevel.aiqua.sdk;

import com.minevel.aiqua.sdk.inapp.model.InAppContent;

class InAppShowRunnable implements Runnable {
    final InAppFetchRunnable fetchRunnable;
    final InAppContent content;

    public InAppShowRunnable(InAppFetchRunnable fetchRunnable, InAppContent content) {
        this.fetchRunnable = fetchRunnable;
        this.content = content;
    }

    @Override
    public void run() {
        Coordinator.getInAppManager().showCampaign(fetchRunnable.activity, content, true);
    }
}
