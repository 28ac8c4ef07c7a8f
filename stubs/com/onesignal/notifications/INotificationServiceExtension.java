// Stand-in for OneSignal 5's notification service extension (the app's hook for a received push).
package com.onesignal.notifications;

public interface INotificationServiceExtension {
    void onNotificationReceived(INotificationReceivedEvent event);
}
