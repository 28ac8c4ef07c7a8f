// Stand-in for OneSignal's notification-received event: the notification, and the one the app lets show.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private OSNotification shown;
    private boolean completed;

    public OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() { return notification; }

    /** The notification to show, or null to show none; only the first call counts. */
    public synchronized void complete(OSNotification notification) {
        if (completed) return;
        completed = true;
        shown = notification;
    }
}
