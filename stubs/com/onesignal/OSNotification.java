// Stand-in for OneSignal's received notification (the SDK is not served): the fields the app reads.
package com.onesignal;

import org.json.JSONObject;

/**
 * Holds only four fields, while OneSignal's notification also carries title, body and others from
 * the push.
 */
public class OSNotification {
    private final String notificationId;
    private final JSONObject additionalData;
    private final String launchURL;
    private final String bigPicture;

    public OSNotification(String notificationId, JSONObject additionalData, String launchURL, String bigPicture) {
        this.notificationId = notificationId;
        this.additionalData = additionalData;
        this.launchURL = launchURL;
        this.bigPicture = bigPicture;
    }

    public String getNotificationId() { return notificationId; }

    public JSONObject getAdditionalData() { return additionalData; }

    public String getLaunchURL() { return launchURL; }

    public String getBigPicture() { return bigPicture; }
}
