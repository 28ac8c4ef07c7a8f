/*
 * Receives Firebase Cloud Messaging messages and hands each one to the Coordinator; when the
 * Coordinator reports it did not handle a message, a debug line is logged with a value taken from
 * that message.
 */
package com.minevel.aiqua.sdk;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class QGFcmListenerService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (!Coordinator.getInstance(this.getApplicationContext()).onRemoteMessage(remoteMessage)) {
            SdkUtils.logMessage(LogLevel2.DEBUG, "QGFcmListenerService", "Received unexpected message: " + remoteMessage.ࢠ());
        }
    }
}
