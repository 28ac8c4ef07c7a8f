// Stand-in for OneSignal's received-notification result: the payload handed to an extender service.
package com.onesignal;

public class OSNotificationReceivedResult {
    public OSNotificationPayload payload;
}
