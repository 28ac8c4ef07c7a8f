// Stand-in for OneSignal 5's received-notification event.
package com.onesignal.notifications;

public interface INotificationReceivedEvent {
    INotification getNotification();
}
