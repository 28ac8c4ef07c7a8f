// Stand-in for OneSignal 5's notification: its title and additional data.
package com.onesignal.notifications;

import org.json.JSONObject;

public interface INotification {
    String getTitle();

    JSONObject getAdditionalData();
}
